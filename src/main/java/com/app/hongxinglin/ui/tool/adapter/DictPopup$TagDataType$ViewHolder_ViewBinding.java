/*
 * Binds the tv_desc, tv_title and tv_query TextViews of a dictionary popup row into
 * DictPopup.TagDataType.ViewHolder; ButterKnife.bind locates this class from the holder's binary
 * name DictPopup$TagDataType$ViewHolder plus "_ViewBinding", so the nesting must stay as it is.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class DictPopup$TagDataType$ViewHolder_ViewBinding implements Unbinder {
  public DictPopup.TagDataType.ViewHolder target;

  @UiThread
  public DictPopup$TagDataType$ViewHolder_ViewBinding(DictPopup.TagDataType.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvQuery = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'tvQuery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DictPopup.TagDataType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    target.tvDesc = null;
    target.tvTitle = null;
    target.tvQuery = null;
  }
}
