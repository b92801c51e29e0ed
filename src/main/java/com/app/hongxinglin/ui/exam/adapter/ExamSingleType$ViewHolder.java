/*
 * Holds the views of one exam row: a title, a cover and play icon, a video player, a content frame
 * and a nested list. The constructor does not look them up itself;
 * ExamSingleType$ViewHolder_ViewBinding fills these public fields from the row view.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.view.player.HxlSuperPlayerView;
import com.baijiayun.liveuiee.R;

public class ExamSingleType$ViewHolder extends RecyclerView.ViewHolder {
   @BindView(R.id.txtTitle1)
   public TextView txtTitle1;
   @BindView(R.id.frameContent)
   public FrameLayout frameContent;
   @BindView(R.id.imgPlay)
   public ImageView imgPlay;
   @BindView(R.id.imgCover)
   public ImageView imgCover;
   @BindView(R.id.recyclerView)
   public RecyclerView recyclerView;
   /**
    * Bound to the playerView id even though the field is named superPlayerView.
    */
   @BindView(R.id.playerView)
   public HxlSuperPlayerView superPlayerView;

   /**
    * Passes the row's view to super; the fields stay null until a binding assigns them.
    */
   protected ExamSingleType$ViewHolder(View itemView) {
      super(itemView);
   }
}
