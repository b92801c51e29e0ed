/*
 * Read-only triple that carries its own studyCode beside the type code and the type name.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Detail type of a study item.
 */
public class GongYiTypesBean {

    private String studyCode;
    private String typeCode;
    private String typeName;

    public String getStudyCode() {
        return studyCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }
}
