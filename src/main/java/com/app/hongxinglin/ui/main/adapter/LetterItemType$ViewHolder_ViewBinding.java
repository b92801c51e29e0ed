/*
 * Binds the single letter TextView of a LetterItemType.ViewHolder to the txt id in its row and
 * clears it again on unbind.
 */
package com.app.hongxinglin.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class LetterItemType$ViewHolder_ViewBinding implements Unbinder {
  public LetterItemType.ViewHolder target;

  @UiThread
  public LetterItemType$ViewHolder_ViewBinding(LetterItemType.ViewHolder target, View source) {
    this.target = target;

    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetterItemType.ViewHolder target = this.target;
    // A repeated unbind throws because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt = null;
  }
}
