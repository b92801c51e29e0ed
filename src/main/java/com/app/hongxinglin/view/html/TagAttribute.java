package com.app.hongxinglin.view.html;

/**
 * Marker left in the text at an opening &lt;a&gt; tag, holding its href and data-list attributes
 * until the closing tag turns the enclosed text into a link.
 */
public class TagAttribute {

    public final String mHref;
    public final String mDataList;

    public TagAttribute(String href, String dataList) {
        this.mHref = href;
        this.mDataList = dataList;
    }
}
