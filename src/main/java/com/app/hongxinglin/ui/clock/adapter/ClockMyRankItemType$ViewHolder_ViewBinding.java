/*
 * Wires a ClockMyRankItemType.ViewHolder to its row's views. The constructor looks up the avatar
 * image and the two text views by id and stores them in the holder's public fields. unbind clears
 * those fields and the target, so the holder no longer refers to the views.
 */
package com.app.hongxinglin.ui.clock.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class ClockMyRankItemType$ViewHolder_ViewBinding implements Unbinder {
   public ClockMyRankItemType.ViewHolder target;

   @UiThread
   public ClockMyRankItemType$ViewHolder_ViewBinding(ClockMyRankItemType.ViewHolder target, View source) {
      this.target = target;
      // findRequiredViewAsType throws if the view with this id is missing from source or has a
      // different type, so a layout without all three ids fails at construction.
      target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
      target.txtMyRunk = Utils.findRequiredViewAsType(source, R.id.txtMyRunk, "field 'txtMyRunk'", TextView.class);
      target.txtClockDay = Utils.findRequiredViewAsType(source, R.id.txtClockDay, "field 'txtClockDay'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ClockMyRankItemType.ViewHolder target = this.target;
      // Once target is nulled, a second unbind finds null here and throws, so each binding can be
      // cleared only once.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.img = null;
         target.txtMyRunk = null;
         target.txtClockDay = null;
      }
   }
}
