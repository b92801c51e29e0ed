/*
 * Connects a CurriculumAgreementType.ViewHolder to its row view. The constructor finds txt_content
 * in the source view and assigns it to the holder's txtContent. unbind later clears that field and
 * the stored target, so the holder no longer references the view.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class CurriculumAgreementType$ViewHolder_ViewBinding implements Unbinder {
  public CurriculumAgreementType.ViewHolder target;

  @UiThread
  public CurriculumAgreementType$ViewHolder_ViewBinding(CurriculumAgreementType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumAgreementType.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
  }
}
