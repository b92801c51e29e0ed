/*
 * Mutable class entry: a pname and its list of types. The list is kept by reference and is null
 * until set.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class MedicalClassBean {

    private String pname;
    private List<MedicalTypesBean> typesList;

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public List<MedicalTypesBean> getTypesList() {
        return typesList;
    }

    public void setTypesList(List<MedicalTypesBean> typesList) {
        this.typesList = typesList;
    }
}
