/* Stand-in for the live-class SDK's UI base module: a small view query helper (find a view by id
 * under a root, then change it). */
package com.baijiayun.liveuibase.base;

import android.view.View;
import android.widget.TextView;

public class QueryPlus {

    private final View root;
    private View view;

    private QueryPlus(View root) {
        this.root = root;
        this.view = root;
    }

    public static QueryPlus with(View root) {
        return new QueryPlus(root);
    }

    public QueryPlus id(int id) {
        view = root.findViewById(id);
        return this;
    }

    public View view() {
        return view;
    }

    public QueryPlus clicked(View.OnClickListener listener) {
        if (view != null) view.setOnClickListener(listener);
        return this;
    }

    public QueryPlus enable(boolean enabled) {
        if (view != null) view.setEnabled(enabled);
        return this;
    }

    public QueryPlus gone() {
        if (view != null) view.setVisibility(View.GONE);
        return this;
    }

    public QueryPlus visible() {
        if (view != null) view.setVisibility(View.VISIBLE);
        return this;
    }

    public QueryPlus text(CharSequence text) {
        if (view instanceof TextView) ((TextView) view).setText(text);
        return this;
    }
}
