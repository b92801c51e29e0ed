/*
 * Connects a ClockRankItemType.ViewHolder to its row's views. The constructor resolves five views
 * by id into the holder's public fields, typing the avatar as ShapeableImageView so its stroke can
 * be changed later. unbind nulls those fields and the target.
 */
package com.app.hongxinglin.ui.clock.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ClockRankItemType$ViewHolder_ViewBinding implements Unbinder {
   public ClockRankItemType.ViewHolder target;

   @UiThread
   public ClockRankItemType$ViewHolder_ViewBinding(ClockRankItemType.ViewHolder target, View source) {
      this.target = target;
      target.tvIsMe = Utils.findRequiredViewAsType(source, R.id.tvIsMe, "field 'tvIsMe'", TextView.class);
      target.txtSort = Utils.findRequiredViewAsType(source, R.id.txtSort, "field 'txtSort'", TextView.class);
      target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ShapeableImageView.class);
      target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
      target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ClockRankItemType.ViewHolder target = this.target;
      // The first unbind nulls target, so a second call throws IllegalStateException instead of
      // clearing again.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvIsMe = null;
         target.txtSort = null;
         target.img = null;
         target.txtName = null;
         target.txtTime = null;
      }
   }
}
