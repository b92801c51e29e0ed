/*
 * One recommendation entry: a display type, a source code with a sourceId and a jumpLink read
 * according to that code, plus a name and an image. Accessors store and return values unchanged,
 * and the showType value -1 is produced on the client rather than parsed from data.
 */
package com.app.hongxinglin.ui.model.entity;

public class TypeRecommentDataBean {

    /** -1 = the "more" item added on the client */
    private int showType;
    /** 1 = category, 3 = link */
    private int source;
    /**
     * Held as an int, while UMCustomMsgBean keeps its sourceId as a String, so comparing the two
     * needs a conversion.
     */
    private int sourceId;
    private String sourceName;
    private String typeImg;
    /**
     * Stored as given; nothing here checks it against the source code.
     */
    private String jumpLink;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public void setTypeImg(String typeImg) {
        this.typeImg = typeImg;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }
}
