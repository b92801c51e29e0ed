/*
 * Keeps a flat list of all RadioButton descendants, rebuilt after inflation and whenever a direct
 * child is added. One shared listener on every button routes a check into check(id). check sets
 * each button's state and notifies the group listener only when the checked id changes. The
 * updating flag stops the setChecked calls inside check from re-entering it.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Radio group whose radio buttons may sit inside nested layouts: checking any of them unchecks
 * the others, as a RadioGroup does for its direct children.
 */
public class NestRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestRadioGroup group, int checkedId);
    }

    private final List<RadioButton> buttons = new ArrayList<>();
    /**
     * Stays NO_ID until a button is checked. collectButtons sets it silently from pre-checked
     * buttons, and if several are checked, the last one in traversal order wins.
     */
    private int checkedId = View.NO_ID;
    private boolean updating;
    private OnCheckedChangeListener onCheckedChangeListener;

    /**
     * Unchecks are ignored because check() already unchecks the other buttons itself.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (updating || !isChecked) {
            return;
        }
        check(button.getId());
    };

    public NestRadioGroup(Context context) {
        super(context);
    }

    public NestRadioGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    /**
     * check with NO_ID, or with an id no collected button has, unchecks every button. The listener
     * is called only after all states are set.
     */
    public void check(int id) {
        updating = true;
        for (RadioButton button : buttons) {
            button.setChecked(button.getId() == id);
        }
        updating = false;
        if (checkedId != id) {
            checkedId = id;
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, id);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collectButtons();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // onViewAdded fires only for direct children. A button added later inside a nested layout
        // is not collected until another direct child is added.
        collectButtons();
    }

    private void collectButtons() {
        buttons.clear();
        collect(this);
        for (RadioButton button : buttons) {
            if (button.getId() == View.NO_ID) {
                // check matches buttons by id, so each button without one gets a generated id.
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            if (button.isChecked()) {
                checkedId = button.getId();
            }
        }
    }

    private void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                buttons.add((RadioButton) child);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child);
            }
        }
    }
}
