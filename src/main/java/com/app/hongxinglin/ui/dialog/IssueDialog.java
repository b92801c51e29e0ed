/*
 * Shows a full-screen confirmation dialog with a title, a content text, positive and negative
 * buttons and a close button. Each setter returns this so calls can be chained. The text and
 * visibility setters write straight into views found by initViews, so they need those views to be
 * bound first, while the listener setters only store callbacks. onClick runs the stored callback
 * for the pressed action button, if there is one, and then dismisses. The close button dismisses
 * without calling either callback.
 */
package com.app.hongxinglin.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.hongxinglin.ui.base.AppBaseDialog;
import com.tencent.liteav.demo.superplayer.R;

public class IssueDialog extends AppBaseDialog {

    public ImageButton closeButton;
    public Button negativeButton;
    public Button positiveButton;
    public TextView titleView;
    public TextView contentView;


    /**
     * Both callbacks are optional; with a null listener the button still dismisses the dialog.
     */
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    public IssueDialog(@NonNull Context context) {
        this(context, R.style.AppDialogStyle);
    }

    public IssueDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        // Unlike the share sheets, the window fills the screen in both directions and keeps its
        // default gravity.
        setContentView(R.layout.layout_issue_dialog_new);
        setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);


    }

    @Override
    public void initViews(View view) {
        closeButton = view.findViewById(com.app.hongxinglin.R.id.btn_close);
        negativeButton = view.findViewById(R.id.btn_negative);
        positiveButton = view.findViewById(R.id.btn_positive);

        titleView = view.findViewById(com.baijiayun.liveuiee.R.id.tv_title);
        contentView = view.findViewById(com.baijiayun.liveuiee.R.id.tv_content);

        // Only the three buttons get click handling; the title and content views only display
        // text.
        closeButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
    }

    public IssueDialog setTitleText(String text) {
        titleView.setText(text);
        return this;
    }

    public IssueDialog setPositiveText(String text) {
        positiveButton.setText(text);
        return this;
    }

    /**
     * Covers only touches outside the window; setCancelableOption below also governs cancelling
     * with the back key.
     */
    public IssueDialog setOutsideTouchCancel(boolean isOutside) {
        setCanceledOnTouchOutside(isOutside);
        return this;
    }


    public IssueDialog setCancelableOption(boolean isOutside) {
        setCancelable(isOutside);
        return this;
    }

    public IssueDialog setPositiveListener(View.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    public IssueDialog setContent(String content) {
        contentView.setText(content);
        return this;
    }

    public IssueDialog setNegativeVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden button gives up its layout space.
        negativeButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    public IssueDialog setNegativeListener(View.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }

    public IssueDialog setNegativeText(String text) {
        negativeButton.setText(text);
        return this;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btn_negative:
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                if (negativeListener != null)
                    negativeListener.onClick(v);
                dismiss();
                break;
            case R.id.btn_positive:
                if (positiveListener != null)
                    positiveListener.onClick(v);
                dismiss();
                break;
            // The close id comes from the app's own R class, unlike the two action buttons, and
            // this path calls neither listener.
            case com.app.hongxinglin.R.id.btn_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
