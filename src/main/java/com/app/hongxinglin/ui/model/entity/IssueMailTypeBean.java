package com.app.hongxinglin.ui.model.entity;

/**
 * Type option of the dean's mailbox.
 */
public class IssueMailTypeBean {

    private String label;

    public String getLabel() {
        return label;
    }
}
