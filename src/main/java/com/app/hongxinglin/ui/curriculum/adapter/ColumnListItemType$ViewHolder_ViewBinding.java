/*
 * Binds the ten view fields of a ColumnListItemType.ViewHolder to the views inside one list row,
 * and clears them again. The constructor looks up each field by resource id under the given root
 * view. unbind() drops the holder reference and nulls every field, and it can succeed only once
 * per binding.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.view.CountDownTextView;

public class ColumnListItemType$ViewHolder_ViewBinding implements Unbinder {
  public ColumnListItemType.ViewHolder holder;

  @UiThread
  public ColumnListItemType$ViewHolder_ViewBinding(ColumnListItemType.ViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is absent under source or if the view has another
    // type, and the quoted field name goes into that error, so a layout lacking any of these ids
    // fails at bind time instead of later.
    holder.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    holder.txtClassName = Utils.findRequiredViewAsType(source, R.id.txtClassName, "field 'txtClassName'", TextView.class);
    holder.imgType = Utils.findRequiredViewAsType(source, R.id.imgType, "field 'imgType'", ImageView.class);
    holder.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    holder.txtTryPlay = Utils.findRequiredViewAsType(source, R.id.txtTryPlay, "field 'txtTryPlay'", TextView.class);
    // txtLastRecord is declared as a plain View in the holder, so no type cast is requested for
    // it.
    holder.txtLastRecord = Utils.findRequiredView(source, R.id.txtLastRecord, "field 'txtLastRecord'");
    holder.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", CountDownTextView.class);
    holder.linList = Utils.findRequiredViewAsType(source, R.id.linList, "field 'linList'", LinearLayout.class);
    holder.linExam = Utils.findRequiredViewAsType(source, R.id.linExam, "field 'linExam'", LinearLayout.class);
    holder.txtExamName = Utils.findRequiredViewAsType(source, R.id.txtExamName, "field 'txtExamName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnListItemType.ViewHolder holder = this.holder;
    // A second unbind() finds holder already null and throws instead of silently succeeding.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.txtType = null;
    holder.txtClassName = null;
    holder.imgType = null;
    holder.txtTime = null;
    holder.txtTryPlay = null;
    holder.txtLastRecord = null;
    holder.txtStatus = null;
    holder.linList = null;
    holder.linExam = null;
    holder.txtExamName = null;
  }
}
