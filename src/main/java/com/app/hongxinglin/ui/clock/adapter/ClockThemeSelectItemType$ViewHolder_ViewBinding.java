/*
 * Attaches the title text view and the selection mark image of a
 * ClockThemeSelectItemType.ViewHolder to the row's views by id. unbind releases both references
 * and the target.
 */
package com.app.hongxinglin.ui.clock.adapter;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClockThemeSelectItemType$ViewHolder_ViewBinding implements Unbinder {
   public ClockThemeSelectItemType.ViewHolder target;

   @UiThread
   public ClockThemeSelectItemType$ViewHolder_ViewBinding(ClockThemeSelectItemType.ViewHolder target, View source) {
      this.target = target;
      target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
      target.imgSelect = Utils.findRequiredViewAsType(source, R.id.imgSelect, "field 'imgSelect'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ClockThemeSelectItemType.ViewHolder target = this.target;
      // A repeat call finds target already null and throws instead of clearing twice.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.txtName = null;
         target.imgSelect = null;
      }
   }
}
