/*
 * Gson fills these objects by matching field names to JSON keys in AddressPickerView, so renaming
 * id, name or children changes what is parsed. The tree nests to any depth; the picker reads no
 * more than three levels.
 */
package com.app.hongxinglin.view.address;

import java.io.Serializable;
import java.util.List;

/**
 * One region of the province / city / area tree loaded from the region service: its id, name and
 * the regions one level below it.
 */
public class AddressEntity implements Serializable {

    private String id;
    private String name;
    private List<AddressEntity> children;

    public AddressEntity() {
    }

    public AddressEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AddressEntity> getChildren() {
        return children;
    }

    /**
     * A missing list and an empty list both mark a leaf, where picking stops early.
     */
    public boolean hasChildren() {
        return children != null && !children.isEmpty();
    }
}
