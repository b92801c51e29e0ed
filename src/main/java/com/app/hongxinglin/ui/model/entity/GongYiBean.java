/*
 * Read-only study item: a name, the tool code tooleCode, and its list of GongYiTypesBean detail
 * types, returned as held.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

/**
 * Study (profession) item of a tool with its detail types.
 */
public class GongYiBean {

    private String studyName;
    private String tooleCode;
    private List<GongYiTypesBean> detailTypes;

    public String getStudyName() {
        return studyName;
    }

    public String getTooleCode() {
        return tooleCode;
    }

    public List<GongYiTypesBean> getDetailTypes() {
        return detailTypes;
    }
}
