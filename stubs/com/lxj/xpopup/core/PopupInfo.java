// Replacement for XPopup's PopupInfo (not served): the settings given through XPopup.Builder.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public Boolean hasShadowBg = true;
    public int maxWidth;
    public boolean isDestroyOnDismiss;
}
