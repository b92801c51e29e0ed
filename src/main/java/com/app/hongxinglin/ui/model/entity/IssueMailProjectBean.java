package com.app.hongxinglin.ui.model.entity;

/**
 * Project option of the dean's mailbox.
 */
public class IssueMailProjectBean {

    private String label;

    public String getLabel() {
        return label;
    }
}
