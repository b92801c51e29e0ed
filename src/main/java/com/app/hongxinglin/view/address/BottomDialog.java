/*
 * The constructor builds the dialog in a fixed order: it asks the subclass for its content, sets
 * the window up, then calls initView and initData. Subclasses override those hooks rather than the
 * constructor.
 */
package com.app.hongxinglin.view.address;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * Dialog shown full width at the bottom of the screen. Subclasses give the content in
 * {@link #createContentView()}; the constructor then calls {@link #initView(View)} and
 * {@link #initData()}, so the content views exist as soon as the dialog is built.
 * {@link #onShow(DialogInterface)} runs each time the dialog is shown.
 */
public abstract class BottomDialog extends Dialog implements DialogInterface.OnShowListener {

    public BottomDialog(@NonNull Context context) {
        // Theme 0 lets Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public BottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Runs inside the superclass constructor, before any subclass field initialisers. A
        // subclass that reads its own fields here sees null or zero.
        View contentView = createContentView();
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background means only the content view's own background shows,
            // with no framed dialog box around it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Full width and content height. Set after setContentView, so the window size matches
            // the content's width and height.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
        // Registers the dialog itself, so a subclass overriding onShow is called on every show
        // without adding a listener.
        setOnShowListener(this);
        initView(contentView);
        initData();
    }

    @NonNull
    public abstract View createContentView();

    public void initView(View contentView) {
    }

    public void initData() {
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }
}
