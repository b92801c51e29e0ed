/*
 * Generic page holder; total is stored apart from data, and nothing here checks it against
 * data.size().
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

/**
 * One page of a paged list.
 */
public class PageBean<T> {

    private List<T> data;
    private int total;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
