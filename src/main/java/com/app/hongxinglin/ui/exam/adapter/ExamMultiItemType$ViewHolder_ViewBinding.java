/*
 * Connects an ExamMultiItemType.ViewHolder to the views of its row. The constructor looks up four
 * views by id and stores them in the holder's fields, and unbind clears them again.
 * ButterKnife.bind finds this class from the holder's binary name plus _ViewBinding.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ExamMultiItemType$ViewHolder_ViewBinding implements Unbinder {
  public ExamMultiItemType.ViewHolder target;

  @UiThread
  public ExamMultiItemType$ViewHolder_ViewBinding(ExamMultiItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has another type, so
    // the layout must hold all four ids.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.webViewOption = Utils.findRequiredViewAsType(source, R.id.webViewOption, "field 'webViewOption'", WebView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.ivSubjectOption = Utils.findRequiredViewAsType(source, R.id.iv_subjectOption, "field 'ivSubjectOption'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamMultiItemType.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.webViewOption = null;
    target.textView = null;
    target.ivSubjectOption = null;
  }
}
