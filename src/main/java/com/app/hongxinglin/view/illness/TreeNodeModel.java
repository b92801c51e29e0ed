package com.app.hongxinglin.view.illness;

import java.util.List;

/**
 * A node of a tree shown level by level in a {@link TreeNodePickerView}: nodes match when id and
 * type are equal; a node with no children is a leaf that can be confirmed.
 *
 * @param <T> the node type of the children
 */
public interface TreeNodeModel<T extends TreeNodeModel> {

    String getId();

    String getName();

    int getType();

    List<T> getChilds();
}
