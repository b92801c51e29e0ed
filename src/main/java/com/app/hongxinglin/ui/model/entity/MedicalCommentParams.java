/*
 * Mutable comment request holding the id of the item commented on, the text, and three int codes.
 * Each int starts at 0, so a caller that skips status, commentType or source leaves it at 0.
 */
package com.app.hongxinglin.ui.model.entity;

public class MedicalCommentParams {

    private int sourceId;
    private String comment;
    private int status;
    private int commentType;
    private int source;

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
