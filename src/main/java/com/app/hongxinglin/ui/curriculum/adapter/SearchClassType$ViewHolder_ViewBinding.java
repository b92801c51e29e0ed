/*
 * Binds the fourteen view fields of SearchClassType.ViewHolder: the constructor finds each view by
 * id in source and casts it to the field's type, and unbind nulls every one. ButterKnife.bind in
 * the holder's constructor finds this class by the holder's binary name plus _ViewBinding, so the
 * two names must stay matched.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class SearchClassType$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses it both to reach the fields and as the flag that binding is
   * still active.
   */
  public SearchClassType.ViewHolder target;

  @UiThread
  public SearchClassType$ViewHolder_ViewBinding(SearchClassType.ViewHolder target, View source) {
    this.target = target;

    // All fourteen lookups are required, so item_search must contain every id, including
    // txtStatus, linLiving, txtTime and linLiveBack, which onBindViewHolder only ever hides.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.linLiving = Utils.findRequiredViewAsType(source, R.id.lin_living, "field 'linLiving'", LinearLayout.class);
    target.linLiveBack = Utils.findRequiredViewAsType(source, R.id.lin_liveBack, "field 'linLiveBack'", LinearLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtSnapStatus = Utils.findRequiredViewAsType(source, R.id.txt_snapStatus, "field 'txtSnapStatus'", TextView.class);
    target.txtTimeHour = Utils.findRequiredViewAsType(source, R.id.txt_timeHour, "field 'txtTimeHour'", TextView.class);
    target.txtTimeMinute = Utils.findRequiredViewAsType(source, R.id.txt_timeMinute, "field 'txtTimeMinute'", TextView.class);
    target.txtTimeSecond = Utils.findRequiredViewAsType(source, R.id.txt_timeSecond, "field 'txtTimeSecond'", TextView.class);
    target.linSnapeTime = Utils.findRequiredViewAsType(source, R.id.lin_snapeTime, "field 'linSnapeTime'", LinearLayout.class);
    target.linSnapeCount = Utils.findRequiredViewAsType(source, R.id.lin_snapeCount, "field 'linSnapeCount'", LinearLayout.class);
    target.txtSnapEnd = Utils.findRequiredViewAsType(source, R.id.txt_snapEnd, "field 'txtSnapEnd'", TextView.class);
    target.txtLiveTitle = Utils.findRequiredViewAsType(source, R.id.txt_liveTitle, "field 'txtLiveTitle'", TextView.class);
    target.txtClassCount = Utils.findRequiredViewAsType(source, R.id.txt_classCount, "field 'txtClassCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchClassType.ViewHolder target = this.target;
    // Fails on a second unbind rather than clearing an already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the lookups above; a new field needs a line in both places.
    target.img = null;
    target.txtStatus = null;
    target.linLiving = null;
    target.linLiveBack = null;
    target.txtTime = null;
    target.txtSnapStatus = null;
    target.txtTimeHour = null;
    target.txtTimeMinute = null;
    target.txtTimeSecond = null;
    target.linSnapeTime = null;
    target.linSnapeCount = null;
    target.txtSnapEnd = null;
    target.txtLiveTitle = null;
    target.txtClassCount = null;
  }
}
