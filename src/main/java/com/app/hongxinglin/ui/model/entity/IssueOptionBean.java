/*
 * Read-only holder of the project and type option lists for the form; either getter returns null
 * when its list was never filled.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

/**
 * Options of the dean's mailbox form.
 */
public class IssueOptionBean {

    private List<IssueMailProjectBean> dean_mail_project;
    private List<IssueMailTypeBean> dean_mail_type;

    public List<IssueMailProjectBean> getDean_mail_project() {
        return dean_mail_project;
    }

    public List<IssueMailTypeBean> getDean_mail_type() {
        return dean_mail_type;
    }
}
