/*
 * Tree node that the illness picker reads through TreeNodeModel. The constructor sets id, name and
 * type. childs has no setter, so it stays null unless it is filled elsewhere.
 */
package com.app.hongxinglin.ui.model.entity;

import com.app.hongxinglin.view.illness.TreeNodeModel;

import java.util.List;

/**
 * Node of the illness tree picker, with its child nodes; type 1 is a category, 2 a leaf (the illness).
 */
public class IllnessTreeNode implements TreeNodeModel {

    private String id;
    private String name;
    private int type;
    private List<IllnessTreeNode> childs;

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

    @Override
    @SuppressWarnings("unchecked")
    public List<TreeNodeModel> getChilds() {
        // The double cast hands back the same list, not a copy, so only IllnessTreeNode instances
        // may be added through the returned view.
        return (List<TreeNodeModel>) (List<? extends TreeNodeModel>) childs;
    }
}
