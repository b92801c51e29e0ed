/*
 * Implements a selectable row that binds to a CheckOptionIterf: setOption and toggle update the
 * option and then push its checked state, input hint and visibility rules into a check button and
 * an optional EditText. Child views are looked up by id at construction and again lazily when
 * first needed, with a tag lookup as a fallback for the text. Text typed in the EditText is
 * written back to the option through a shared watcher, which is registered on lookup and
 * re-registered or removed as the view attaches and detaches.
 */
package com.app.hongxinglin.view.checkgroup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.R;

import com.app.hongxinglin.view.SimpleTextWatcher;
import com.app.hongxinglin.view.checkgroup.entity.CheckOptionIterf;

public class CheckBox extends ConstraintLayout {
    private CheckButton mCheckButton;
    private TextView mTextView;
    private View mExtView;
    private CheckOptionIterf checkOption;
    public final String NAME_SPACE = "http://schemas.android.com/apk/res/android";
    public int mDefaultSize ;
    /**
     * Copies each edit into the bound option's extra data, storing "" for empty input; it does
     * nothing while no option is bound.
     */
    private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(@NonNull Editable s) {
            super.afterTextChanged(s);
            if (checkOption != null) {
                checkOption.setExtData(TextUtils.isEmpty(s) ? "" : s.toString());
            }
        }
    };
    public CheckBox(Context context) {
        this(context, null);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The shorter constructors end here with defStyleAttr -1, so the default size is set before
     * any child lookup happens.
     */
    public CheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDefaultSize = dp2px(context,10);
        initView(context, attrs);
    }

    public int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    public void onViewAdded(View childView) {
        super.onViewAdded(childView);
    }



    private void initView(Context context, AttributeSet attrs) {
        // The one-argument constructor passes null attrs; the view is then clickable by default.
        setClickable(attrs == null || attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "clickable", true));
        // At construction these lookups can return null, so setText, setCheckStatus and getExtView
        // each repeat their lookup later when the field is still null.
        mTextView = findViewById(R.id.text);
        mCheckButton = findViewById(R.id.checkBtn);
        mExtView = findViewById(R.id.edit_text);
    }


    public void setCheckedColor(int color) {
        mCheckButton.setCheckedColor(color);
    }

    public void setShape(int shape) {
        mCheckButton.setShape(shape);
    }

    public void setText(CharSequence text) {
        if(mTextView==null){
            // If no child has the text id, a child tagged "text" is used instead, and the label
            // update is skipped when neither exists.
            mTextView = findViewWithTag("text");
        }
        if (mTextView != null) {
            mTextView.setText(text);
        }
    }

    public String getText(String itemName) {
        return mTextView.getText().toString();
    }

    /**
     * A null option is stored but leaves the label and check state unchanged.
     */
    public void setOption(CheckOptionIterf option) {
        this.checkOption = option;
        if (option != null) {
            setText(option.getTitle());
            setCheckStatus();
        }
    }

    public void showExtView() {
        if (mExtView != null) {
            mExtView.setVisibility(VISIBLE);
        }
    }

    public void hideExtView() {
        if (mExtView != null) {
            mExtView.setVisibility(GONE);
        }
    }

    /**
     * The option holds the checked state; this view only mirrors it, so toggling without an option
     * does nothing.
     */
    public void toggle() {
        if (checkOption != null) {
            checkOption.toggle();
            setCheckStatus();
        }
    }

    /**
     * Callers must have a non-null checkOption, since it is read without a check.
     */
    private void setCheckStatus() {
        if(mCheckButton==null){
            mCheckButton = findViewById(R.id.checkBtn);
        }
        if (mCheckButton != null) {
            mCheckButton.toggle(checkOption.isCheck());
        }
        if(getExtView()!=null&&getExtView() instanceof EditText){
            ((EditText) getExtView()).setHint(checkOption.getInputHint());
            // A checked option focuses the input but makes it visible only when the option is
            // required, while an unchecked one always hides it.
            if (checkOption.isCheck()) {
                getExtView().requestFocus();
                if(checkOption.isRequired()){
                    getExtView().setVisibility(VISIBLE);
                }
            } else {
                getExtView().clearFocus();
                getExtView().setVisibility(GONE);
            }
        }
    }
    public View getExtView() {
        // The watcher is attached only on the lookup that first fills mExtView, so calling this
        // again never adds it twice.
        if(mExtView==null) {
            mExtView = findViewById(R.id.edit_text);
            if(mExtView!=null&&mExtView instanceof EditText){
                ((EditText) mExtView).addTextChangedListener(textWatcher);
            }
        }
        return mExtView;
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps exactly one registration when the view is attached again
        // after a detach.
        if(mExtView!=null&&mExtView instanceof EditText){
            ((EditText) mExtView).removeTextChangedListener(textWatcher);
            ((EditText) mExtView).addTextChangedListener(textWatcher);
        }
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(mExtView!=null&&mExtView instanceof EditText){
            ((EditText) mExtView).removeTextChangedListener(textWatcher);
        }
        // After detaching, the watcher is removed; it is added again when the view is re-attached.
    }
}
