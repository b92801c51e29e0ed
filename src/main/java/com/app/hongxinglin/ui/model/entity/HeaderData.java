/*
 * Wraps one CurriculumInfosBean for the header row. It is read-only, so the bean stays null unless
 * set reflectively.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Header item of a course detail page.
 */
public class HeaderData {

    private CurriculumInfosBean columnDetailBean;

    public CurriculumInfosBean getColumnDetailBean() {
        return columnDetailBean;
    }
}
