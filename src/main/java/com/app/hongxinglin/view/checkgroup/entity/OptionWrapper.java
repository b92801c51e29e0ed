/*
 * The list is shared with CheckGroup, which changes the options' checked states in place.
 */
package com.app.hongxinglin.view.checkgroup.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a {@link com.app.hongxinglin.view.checkgroup.CheckGroup} and whether only one of
 * them may be checked at a time (single) or any number (multiple).
 */
public class OptionWrapper {

    private final boolean single;
    /**
     * Starts empty and is never null; the list can also be replaced later.
     */
    private List<? extends CheckOptionIterf> options = new ArrayList<>();

    public OptionWrapper(boolean single) {
        this.single = single;
    }

    public boolean isSingle() {
        return single;
    }

    public List<? extends CheckOptionIterf> getOptions() {
        return options;
    }

    public void setOptions(List<? extends CheckOptionIterf> options) {
        // A null argument becomes an empty list. A list that is passed in is kept as given, not
        // copied.
        this.options = options == null ? new ArrayList<CheckOptionIterf>() : options;
    }
}
