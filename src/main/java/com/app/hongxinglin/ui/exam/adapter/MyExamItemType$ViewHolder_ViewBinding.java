/*
 * Binds and unbinds the four text views of MyExamItemType.ViewHolder, which calls ButterKnife.bind
 * in its constructor; this class is named after that inner class's binary name plus _ViewBinding,
 * which is the name ButterKnife.bind looks up.
 */
package com.app.hongxinglin.ui.exam.adapter;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyExamItemType$ViewHolder_ViewBinding implements Unbinder {
   public MyExamItemType.ViewHolder viewHolder;

   @UiThread
   public MyExamItemType$ViewHolder_ViewBinding(MyExamItemType.ViewHolder holder, View view) {
      this.viewHolder = holder;
      // Each lookup throws an IllegalStateException if the id is missing from the bound view or
      // the view is not a TextView.
      holder.txtExamName = Utils.findRequiredViewAsType(view, R.id.txtExamName, "field 'txtExamName'", TextView.class);
      holder.txtCurrName = Utils.findRequiredViewAsType(view, R.id.txtCurrName, "field 'txtCurrName'", TextView.class);
      holder.txtExamCore = Utils.findRequiredViewAsType(view, R.id.txtExamCore, "field 'txtExamCore'", TextView.class);
      holder.txtTime = Utils.findRequiredViewAsType(view, R.id.txtTime, "field 'txtTime'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      MyExamItemType.ViewHolder holder = this.viewHolder;
      // Unbinding twice throws, because the first call nulls the holder reference.
      if(holder == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.viewHolder = null;
         holder.txtExamName = null;
         holder.txtCurrName = null;
         holder.txtExamCore = null;
         holder.txtTime = null;
      }
   }
}
