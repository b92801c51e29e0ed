/*
 * Fills and clears the editAnswer field of a fill-in row holder. The constructor requires an
 * EditText with that id inside the given view. Unbind nulls both the stored target and the field,
 * and a second call throws IllegalStateException.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ExamFillItemType$ViewHolder_ViewBinding implements Unbinder {
  public ExamFillItemType$ViewHolder target;

  @UiThread
  public ExamFillItemType$ViewHolder_ViewBinding(ExamFillItemType$ViewHolder target, View source) {
    this.target = target;

    // This throws if the view is missing or not an EditText, so a layout without editAnswer fails
    // at bind time.
    target.editAnswer = Utils.findRequiredViewAsType(source, R.id.editAnswer, "field 'editAnswer'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFillItemType$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAnswer = null;
  }
}
