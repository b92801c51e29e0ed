package com.app.hongxinglin.view.html;

import android.content.Context;
import android.text.Editable;

import org.xml.sax.Attributes;

/**
 * &lt;br&gt;: starts a new line.
 */
public class TagBR extends HtmlTag {

    public TagBR(Context context) {
        super(context);
    }

    @Override
    public void startHandleTag(Editable output, Attributes attributes) {
        output.append('\n');
    }

    @Override
    public void endHandleTag(Editable output) {
    }
}
