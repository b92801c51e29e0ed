/*
 * Bottom-anchored comment input built from a view binding in its constructor. initViews routes the
 * submit button to onClick, which checks the trimmed text, hands it to the callback, clears the
 * field and dismisses.
 */
package com.app.core.ui.clock.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.DialogClockEvaluateBinding;
import com.app.hongxinglin.ui.base.AppBaseDialog;

import app.common.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 底部评论输入框：输入内容后点“提交”把文字交给回调并关闭；空内容只提示。
 */
public class CommentDialog extends AppBaseDialog {
    public DialogClockEvaluateBinding binding;
    /**
     * May be null or replaced after construction; onClick reads it at the moment of the click.
     */
    public Function1<String, Unit> onSubmit;

    public CommentDialog(@NonNull Context context, Function1<String, Unit> onSubmit) {
        super(context, R.style.AppDialogTheme2);
        this.onSubmit = onSubmit;
        binding = DialogClockEvaluateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Full width and only as tall as the content, pinned to the bottom edge of the screen.
        setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initViews(View view) {
        binding.tv_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.tv_submit) {
            // Trimmed first, so text of only spaces counts as empty: "   " becomes empty, only the
            // toast shows, and the dialog stays open with the field untouched.
            String content = binding.et_comment.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(getContext(), "请输入内容");
                return;
            }
            if (onSubmit != null) {
                onSubmit.invoke(content);
            }
            // Cleared before dismissing, so the same dialog instance opens empty the next time it
            // is shown.
            binding.et_comment.setText("");
            dismiss();
        }
    }
}
