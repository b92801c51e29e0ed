/*
 * Fills the two view fields of a ClassifyItemType.ViewHolder from its item view and clears them
 * again on unbind; each binding may be unbound only once.
 */
package com.app.hongxinglin.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClassifyItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClassifyItemType.ViewHolder target;

  @UiThread
  public ClassifyItemType$ViewHolder_ViewBinding(ClassifyItemType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the layout lacks that id or holds a different view type under it.
    target.imgClassify = Utils.findRequiredViewAsType(source, R.id.img_classify, "field 'imgClassify'", ImageView.class);
    target.txtClassifyName = Utils.findRequiredViewAsType(source, R.id.txt_classify_name, "field 'txtClassifyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyItemType.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the holder's fields are cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClassify = null;
    target.txtClassifyName = null;
  }
}
