/*
 * A meridian group carrying a type name, a code, an explanation and its acupoint list. Only
 * getters exist, and the list is returned as held, not copied, so changes made by callers affect
 * this group.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

/**
 * Meridian group with its acupoints; typeExplain starts with the index letter.
 */
public class FindMeridian {

    private String typeName;
    private String typeCode;
    private String typeExplain;
    private List<FindMeridianAcupoint> idxStudyAcupointDetails;

    public String getTypeName() {
        return typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeExplain() {
        return typeExplain;
    }

    public List<FindMeridianAcupoint> getIdxStudyAcupointDetails() {
        return idxStudyAcupointDetails;
    }
}
