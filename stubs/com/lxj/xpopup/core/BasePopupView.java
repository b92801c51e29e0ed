// Replacement for XPopup's BasePopupView (not served): a popup whose content is inflated from
// getImplLayoutId(), shown in a full-window Dialog over a dimmed background. onCreate runs once
// after the content is inflated, onShow and onDismiss at each show and dismiss; a tap on the
// background dismisses.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    protected static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private View implView;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        // A tap on the dim background always dismisses in this stub, while XPopup lets the builder
        // turn this off through dismissOnTouchOutside.
        setOnClickListener(v -> dismiss());
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The inflated content (the layout of getImplLayoutId()). */
    public View getPopupImplView() {
        return implView;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    /** Places the inflated content inside this view; subclasses choose where. */
    protected abstract void addContent(View content);

    /** Sets the size and position of the dialog window. */
    protected void layoutWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (!created) {
            removeAllViews();
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            implView.setClickable(true); // taps on the content do not reach the background
            addContent(implView);
            created = true;
            onCreate();
        }
        setBackgroundColor(Boolean.FALSE.equals(info().hasShadowBg) ? Color.TRANSPARENT : SHADOW_COLOR);
        if (dialog == null) {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> {
                onDismiss();
                if (info().isDestroyOnDismiss) {
                    dialog = null;
                    created = false;
                }
            });
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setGravity(Gravity.TOP | Gravity.START);
            }
        }
        Window window = dialog.getWindow();
        if (window != null) {
            layoutWindow(window);
        }
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
