/*
 * The wrapper's options are the state; the views only show them. Every tap calls toggle on the
 * option objects, then rebinds every row so each view reads its state again, and only then tells
 * the listener. Rows of the package's CheckBox get the option plus a circle mark for single choice
 * or a square one for multiple choice. Any other CompoundButton row is given the title and checked
 * state directly.
 */
package com.app.hongxinglin.view.checkgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.view.checkgroup.entity.CheckOptionIterf;
import com.app.hongxinglin.view.checkgroup.entity.OptionWrapper;

import java.util.Collections;
import java.util.List;

/**
 * List of options that can be checked, one at a time when the wrapper is single-choice or any
 * number otherwise. Each option is shown with the item layout given as defaultItem (in XML the
 * "defaultItem" attribute), whose root is a {@link CheckBox}; without one a plain check box is
 * used. Tapping an option updates the option objects themselves and then calls the change
 * listener with the row view, the option's position and this group's id. In single-choice mode
 * tapping the checked option leaves it checked.
 */
public class CheckGroup extends RecyclerView {

    public interface OnChangeListener {
        void onChange(View view, int position, int groupId);
    }

    /**
     * May be null; the group then shows no rows.
     */
    private OptionWrapper optionWrapper;
    /**
     * 0 means no layout was given and the default Android check box is used.
     */
    private int defaultItem;
    private OnChangeListener onChangeListener;
    private final OptionAdapter adapter = new OptionAdapter();

    public CheckGroup(@NonNull Context context) {
        this(context, null);
    }

    public CheckGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // Matches the attribute by its bare name in any namespace. A value that is not a
                // resource reference gives 0.
                if ("defaultItem".equals(attrs.getAttributeName(i))) {
                    defaultItem = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        setLayoutManager(new LinearLayoutManager(context));
        // Stops the list from scrolling on its own, so it can scroll along with an outer scrolling
        // view.
        setNestedScrollingEnabled(false);
        setAdapter(adapter);
    }

    public OptionWrapper getOptionWrapper() {
        return optionWrapper;
    }

    public void setOptionWrapper(OptionWrapper optionWrapper) {
        this.optionWrapper = optionWrapper;
        // Rebinds every row, because the new wrapper can have a different count and a different
        // single or multiple mode.
        adapter.notifyDataSetChanged();
    }

    public int getDefaultItem() {
        return defaultItem;
    }

    public void setDefaultItem(int defaultItem) {
        this.defaultItem = defaultItem;
        adapter.notifyDataSetChanged();
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.onChangeListener = listener;
    }

    private List<? extends CheckOptionIterf> options() {
        // Both a missing wrapper and a wrapper with no list count as no options.
        if (optionWrapper == null || optionWrapper.getOptions() == null) {
            return Collections.emptyList();
        }
        return optionWrapper.getOptions();
    }

    private boolean isSingle() {
        return optionWrapper != null && optionWrapper.isSingle();
    }

    private void onOptionClicked(View view, int position) {
        List<? extends CheckOptionIterf> options = options();
        // getAdapterPosition is -1 when the row has been removed before the click is handled.
        if (position < 0 || position >= options.size()) {
            return;
        }
        CheckOptionIterf option = options.get(position);
        // Example: with A checked and B not, tapping B turns A off and B on. Tapping the checked A
        // changes nothing. Every checked option is turned off, so several checked options set from
        // outside collapse to one.
        if (isSingle()) {
            if (!option.isCheck()) {
                for (CheckOptionIterf other : options) {
                    if (other.isCheck()) {
                        other.toggle();
                    }
                }
                option.toggle();
            }
        } else {
            option.toggle();
        }
        // Rebinds all rows, since in single mode a tap can change another row too.
        adapter.notifyDataSetChanged();
        if (onChangeListener != null) {
            // Passes getId so one listener can tell several groups apart. A group without an id
            // passes View.NO_ID.
            onChangeListener.onChange(view, position, getId());
        }
    }

    /**
     * Depth first; returns the first CheckButton found, or null when the layout has none.
     */
    private static CheckButton findCheckButton(View view) {
        if (view instanceof CheckButton) {
            return (CheckButton) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CheckButton found = findCheckButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView;
            if (defaultItem != 0) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(defaultItem, parent, false);
            } else {
                // The default Android check box is a CompoundButton, so it is bound by the second
                // branch.
                itemView = new android.widget.CheckBox(parent.getContext());
                itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CheckOptionIterf option = options().get(position);
            View itemView = holder.itemView;
            // This is the package's own CheckBox, not android.widget.CheckBox.
            if (itemView instanceof CheckBox) {
                ((CheckBox) itemView).setOption(option);
                // The mark is set directly: CheckBox.setShape needs its button looked up first.
                CheckButton mark = findCheckButton(itemView);
                if (mark != null) {
                    mark.setShape(isSingle() ? CheckButton.SHAPE_CIRCLE : CheckButton.SHAPE_SQUARE);
                }
            } else if (itemView instanceof CompoundButton) {
                CompoundButton button = (CompoundButton) itemView;
                button.setText(option.getTitle());
                button.setChecked(option.isCheck());
            }
            // The position is read when the click happens rather than when the row is bound, so
            // rows that have moved since binding still report the right option.
            itemView.setOnClickListener(v -> onOptionClicked(v, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // The row count follows the wrapper's list at each call.
            return options().size();
        }
    }
}
