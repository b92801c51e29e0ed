/* Stand-in for the live-class SDK's UI base module: the dialog fragment its room panels extend.
 * Inflates getLayoutId() as contentView, calls init() once the view exists and lets the subclass
 * set the window parameters when the dialog starts. */
package com.baijiayun.liveuibase.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {

    protected View contentView;
    private BasePresenter basePresenter;
    private boolean titleBarHidden;
    private boolean backgroundHidden;

    public abstract int getLayoutId();

    public abstract void init(Bundle savedInstanceState, Bundle arguments);

    protected abstract void setWindowParams(WindowManager.LayoutParams lp);

    protected void setBasePresenter(BasePresenter presenter) {
        this.basePresenter = presenter;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState, getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (backgroundHidden) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        setWindowParams(lp);
        window.setAttributes(lp);
    }

    /** The stand-in dialog has no title bar of its own; this records that none is wanted. */
    public BaseDialogFragment hideTitleBar() {
        titleBarHidden = true;
        return this;
    }

    public boolean isTitleBarHidden() {
        return titleBarHidden;
    }

    /** The window background is made transparent when the dialog starts. */
    public BaseDialogFragment hideBackground() {
        backgroundHidden = true;
        return this;
    }

    public BaseDialogFragment contentBackgroundColor(int color) {
        if (contentView != null) {
            contentView.setBackgroundColor(color);
        }
        return this;
    }

    public void showToast(String message) {
        if (getContext() == null || message == null || message.isEmpty()) {
            return;
        }
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        basePresenter = null;
    }
}
