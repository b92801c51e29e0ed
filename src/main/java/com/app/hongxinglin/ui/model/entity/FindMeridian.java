package com.app.hongxinglin.ui.model.entity;

/**
 * Meridian group; typeExplain starts with the index letter.
 */
public class FindMeridian {

    private String typeName;
    private String typeCode;
    private String typeExplain;

    public String getTypeName() {
        return typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeExplain() {
        return typeExplain;
    }
}
