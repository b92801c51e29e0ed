// Replacement for XPopup's CenterPopupView (not served): the content centred in the window, at
// most maxWidth wide when one is set.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addContent(View content) {
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int width = lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        int maxWidth = info().maxWidth;
        if (maxWidth > 0 && (width == ViewGroup.LayoutParams.MATCH_PARENT || width > maxWidth)) {
            width = maxWidth;
        }
        addView(content, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
    }
}
