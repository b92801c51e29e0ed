package com.app.hongxinglin.ui.model.entity;

import com.app.hongxinglin.view.illness.TreeNodeModel;

/**
 * Node of the illness tree picker; type 1 is a category, 2 a leaf (the illness).
 */
public class IllnessTreeNode implements TreeNodeModel {

    private String id;
    private String name;
    private int type;

    public IllnessTreeNode(String id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getType() {
        return type;
    }
}
