/*
 * Sets the holder's img field from the item view when the binding is built and clears it on
 * unbind, which may run only once.
 */
package com.app.hongxinglin.ui.clock.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

/**
 * Binds img, the grid cell's picture; it is required, so a missing id fails at bind time.
 */
public class ClockImageItemType$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Null after unbind; the null marks the binding as cleared.
    */
   public ClockImageItemType.ViewHolder target;

   @UiThread
   public ClockImageItemType$ViewHolder_ViewBinding(ClockImageItemType.ViewHolder target, View source) {
      this.target = target;
      target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ClockImageItemType.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The binding's own reference is cleared first, so a second unbind hits the null check
         // and throws.
         this.target = null;
         target.img = null;
      }
   }
}
