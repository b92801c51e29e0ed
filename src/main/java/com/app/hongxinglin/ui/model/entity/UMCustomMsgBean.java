/*
 * Describes where a push message leads: a sortLink, a jumpType code, a source code and a sourceId.
 * sourceId is a String here, unlike the int sourceId on TypeRecommentDataBean, so callers
 * comparing the two must convert.
 */
package com.app.hongxinglin.ui.model.entity;

public class UMCustomMsgBean {

    private String sortLink;
    private int jumpType;
    private String sourceId;
    private int source;

    public String getSortLink() {
        return sortLink;
    }

    public void setSortLink(String sortLink) {
        this.sortLink = sortLink;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
