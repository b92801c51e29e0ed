package com.app.hongxinglin.view.html;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;

import org.xml.sax.Attributes;

/**
 * Handler for one HTML tag, registered on an {@link HtmlTagHandler}, which calls it for each
 * opening and closing occurrence of the tag while the text is built.
 */
public abstract class HtmlTag {

    private final Context context;

    public HtmlTag(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void startHandleTag(Editable output, Attributes attributes);

    public abstract void endHandleTag(Editable output);

    /**
     * The most recently added span of the given kind in the text, or null; used to find the
     * marker an opening tag left for its closing tag.
     */
    protected <T> T getLast(Editable text, Class<T> kind) {
        T[] spans = text.getSpans(0, text.length(), kind);
        if (spans.length == 0) {
            return null;
        }
        for (int i = spans.length - 1; i >= 0; i--) {
            if (text.getSpanFlags(spans[i]) == Spanned.SPAN_MARK_MARK) {
                return spans[i];
            }
        }
        return spans[spans.length - 1];
    }
}
