/*
 * Handles HTML anchor tags during parsing: the opening tag drops a zero-length marker holding its
 * href and data-list at the current end of the output. The closing tag finds that marker and
 * replaces it with a link span covering the text written in between. The custom flag picks
 * DictSpan over ASpan.
 */
package com.app.hongxinglin.view.html;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;

import app.dict.span.DictSpan;

import org.xml.sax.Attributes;

public class TagA extends HtmlTag {
    private boolean custom;

    public TagA(Context context, boolean custom) {
        super(context);
        this.custom = custom;
    }

    @Override
    public void startHandleTag(Editable output, Attributes attributes) {
        startA(output, attributes);
    }

    @Override
    public void endHandleTag(Editable output) {
        endA(output);
    }

    private void startA(Editable output, Attributes attributes) {
        // Both attributes are read with an empty namespace URI, and either may be null.
        String list = attributes.getValue("", "data-list");
        String href = attributes.getValue("", "href");
        start(output, new TagAttribute(href, list));
    }

    private void endA(Editable output) {
        TagAttribute obj = getLast(output, TagAttribute.class);
        if (obj != null) {
            // A span is added only when at least one of href or data-list was present.
            if (obj.mDataList != null || obj.mHref != null) {
                if (custom) {
                    setSpanFromMark(output, obj, new DictSpan(obj.mDataList, obj.mHref));
                } else {
                    setSpanFromMark(output, obj, new ASpan(obj.mDataList, obj.mHref));
                }
            }
        }
    }

    /**
     * If the marker sits at 4 and the output is now 8 long, each span covers 4 to 8. Empty anchor
     * text leaves where equal to len, so no span is set.
     */
    private void setSpanFromMark(Spannable text, Object mark, Object... spans) {
        int where = text.getSpanStart(mark);
        text.removeSpan(mark);
        int len = text.length();
        if (where != len) {
            for (Object span : spans) {
                text.setSpan(span, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private void start(Editable text, Object mark) {
        int len = text.length();
        // SPAN_MARK_MARK keeps the zero-length marker at its start position as text is appended
        // after it.
        text.setSpan(mark, len, len, Spannable.SPAN_MARK_MARK);
    }

}
