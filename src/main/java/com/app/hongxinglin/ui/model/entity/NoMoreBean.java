package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

/**
 * Footer row shown when a list has no more pages.
 */
public class NoMoreBean implements Serializable {

    /** footer of the logistics list */
    public boolean isLogistic;
}
