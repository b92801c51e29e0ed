/*
 * Fills the public fields of an ExamSingleType$ViewHolder from a row view, then clears them again
 * on unbind. The constructor looks up each of the six views by id and expected type. unbind nulls
 * every field and the holder reference, so it can succeed only once per binding object.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.view.player.HxlSuperPlayerView;
import com.baijiayun.liveuiee.R;

public class ExamSingleType$ViewHolder_ViewBinding implements Unbinder {
   public ExamSingleType$ViewHolder viewHolder;

   @UiThread
   public ExamSingleType$ViewHolder_ViewBinding(ExamSingleType$ViewHolder holder, View view) {
      this.viewHolder = holder;
      // findRequiredViewAsType throws an IllegalStateException naming the field if the id is
      // missing or the view has another type, so the bound view must contain all six ids with
      // matching classes.
      holder.txtTitle1 = Utils.findRequiredViewAsType(view, R.id.txtTitle1, "field 'txtTitle1'", TextView.class);
      holder.imgCover = Utils.findRequiredViewAsType(view, R.id.imgCover, "field 'imgCover'", ImageView.class);
      holder.imgPlay = Utils.findRequiredViewAsType(view, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
      holder.superPlayerView = Utils.findRequiredViewAsType(view, R.id.playerView, "field 'superPlayerView'", HxlSuperPlayerView.class);
      holder.frameContent = Utils.findRequiredViewAsType(view, R.id.frameContent, "field 'frameContent'", FrameLayout.class);
      holder.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ExamSingleType$ViewHolder holder = this.viewHolder;
      // A second unbind finds the holder reference already null and throws instead of clearing
      // twice.
      if(holder == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.viewHolder = null;
         holder.txtTitle1 = null;
         holder.imgCover = null;
         holder.imgPlay = null;
         holder.superPlayerView = null;
         holder.frameContent = null;
         holder.recyclerView = null;
      }
   }
}
