/*
 * Read-only label/value pair with no setters or constructor; both getters return null until the
 * fields are filled elsewhere.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Project option of the dean's mailbox: shown label and the value sent.
 */
public class IssueMailProjectBean {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
