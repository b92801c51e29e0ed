// Replacement for XPopup's PartShadowPopupView (not served): a panel that drops down right under
// the builder's atView, with the shadow over the screen below it; the area above the anchor stays
// visible and usable.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addContent(View content) {
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
    }

    @Override
    protected void layoutWindow(Window window) {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int top = 0;
        View atView = info().atView;
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            // The panel always opens below the anchor here, while XPopup opens a part-shadow popup
            // upward when the anchor sits in the lower part of the screen.
            top = location[1] + atView.getHeight();
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = 0;
        params.y = top;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = Math.max(0, screenHeight - top);
        window.setAttributes(params);
    }
}
