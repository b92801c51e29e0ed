package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.view.CountDownTextView;

/**
 * Fills the holder's fields from the inflated row by view id. A missing view or a wrong view type
 * throws at bind time, not later at use.
 */
public class ColumnListItemType$ViewHolder_ViewBinding implements Unbinder {
  public ColumnListItemType.ViewHolder holder;

  @UiThread
  public ColumnListItemType$ViewHolder_ViewBinding(ColumnListItemType.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.txtType = Utils.findRequiredViewAsType(source, 2131298888, "field 'txtType'", TextView.class);
    holder.txtClassName = Utils.findRequiredViewAsType(source, 2131298635, "field 'txtClassName'", TextView.class);
    holder.imgType = Utils.findRequiredViewAsType(source, 2131297303, "field 'imgType'", ImageView.class);
    holder.txtTime = Utils.findRequiredViewAsType(source, 2131298868, "field 'txtTime'", TextView.class);
    holder.txtTryPlay = Utils.findRequiredViewAsType(source, 2131298887, "field 'txtTryPlay'", TextView.class);
    holder.txtLastRecord = Utils.findRequiredView(source, 2131298736, "field 'txtLastRecord'");
    holder.txtStatus = Utils.findRequiredViewAsType(source, 2131298845, "field 'txtStatus'", CountDownTextView.class);
    holder.linList = Utils.findRequiredViewAsType(source, 2131297512, "field 'linList'", LinearLayout.class);
    holder.linExam = Utils.findRequiredViewAsType(source, 2131297496, "field 'linExam'", LinearLayout.class);
    holder.txtExamName = Utils.findRequiredViewAsType(source, 2131298679, "field 'txtExamName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws. Clearing this.holder first makes any second call fail fast.
    ColumnListItemType.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Fields are nulled so the holder keeps no references to the row's views after unbinding.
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
