/*
 * Write-only request body with the two identifiers of the target; both ints default to 0.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Request body for a like (give) on a clock-in or comment.
 */
public class ClockGiveUp {

    private int sourceId;
    private int source;

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
