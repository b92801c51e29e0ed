/*
 * Connects an ExamSingleItemType.ViewHolder to its row. The constructor finds five views by id,
 * including the lin container, and stores them in the holder, and unbind clears them.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ExamSingleItemType$ViewHolder_ViewBinding implements Unbinder {
  public ExamSingleItemType.ViewHolder target;

  @UiThread
  public ExamSingleItemType$ViewHolder_ViewBinding(ExamSingleItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so
    // type_exam_single_item must contain all five views.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.webViewOption = Utils.findRequiredViewAsType(source, R.id.webViewOption, "field 'webViewOption'", WebView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.ivSubjectOption = Utils.findRequiredViewAsType(source, R.id.iv_subjectOption, "field 'ivSubjectOption'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSingleItemType.ViewHolder target = this.target;
    // Since target is nulled before the fields, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.webViewOption = null;
    target.textView = null;
    target.lin = null;
    target.ivSubjectOption = null;
  }
}
