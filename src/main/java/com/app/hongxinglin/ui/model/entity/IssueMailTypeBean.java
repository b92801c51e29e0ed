/*
 * Same read-only label/value shape as the project option, kept as its own type for the type list.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Type option of the dean's mailbox: shown label and the value sent.
 */
public class IssueMailTypeBean {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
