/*
 * Forms a category tree: each node keeps its own children list of the same type. The checked flag
 * lets a list record which node is selected.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

/**
 * Course category; children holds the sub-categories.
 */
public class ClassifyDataBean {

    private int id;
    private String typeName;
    private String typeExplain;
    private int source;
    /**
     * Has a setter, so it can be changed in the app while the other fields are read.
     */
    private boolean checked;
    /**
     * Has no setter, and is null for a node whose list was never filled.
     */
    private List<ClassifyDataBean> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeExplain() {
        return typeExplain;
    }

    public void setTypeExplain(String typeExplain) {
        this.typeExplain = typeExplain;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<ClassifyDataBean> getChildren() {
        return children;
    }
}
