/*
 * Shows a row of video frame thumbnails that grows one entry at a time. addVideo appends a
 * VideoEditInfo and announces just that insertion. Each bind loads the image at the entry's path
 * into the thumbnail. Every ThumbViewHolder forces its image view to the fixed itemWidth given at
 * construction.
 */
package com.app.hongxinglin.ui.clock.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.ui.model.entity.VideoEditInfo;
import com.baijiayun.liveuiee.R;

import java.util.ArrayList;
import java.util.List;

import app.common.ImageLoader;

public class TrimVideoAdapter extends RecyclerView.Adapter {
   public Context context;
   public LayoutInflater inflater;
   /**
    * This is the width in pixels applied to each thumbnail's layout params. It is read when a
    * holder is created, so a later change affects only holders created afterwards.
    */
   public int itemWidth;
   public List<VideoEditInfo> videos = new ArrayList();


   public TrimVideoAdapter(Context context, int itemWidth) {
      this.context = context;
      inflater = LayoutInflater.from(context);
      this.itemWidth = itemWidth;
   }

   public void addVideo(VideoEditInfo info) {
      videos.add(info);
      // After the add, the new entry's index is size minus 1. Notifying only that insertion leaves
      // the existing thumbnails unrebound.
      notifyItemInserted(videos.size() - 1);
   }

   @Override
   public int getItemCount() {
      return videos.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ThumbViewHolder viewHolder = (ThumbViewHolder) holder;
      Log.d("handleMessage---", "加载了");
      // position indexes videos directly, so the list must still hold every entry that has been
      // announced as inserted.
      ImageLoader.loadImagePlain(context, videos.get(position).path, viewHolder.thumb);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

      return new ThumbViewHolder(inflater.inflate(R.layout.item_trim_video, parent, false));
   }


   public final class ThumbViewHolder extends RecyclerView.ViewHolder {
      public ImageView thumb;

      public ThumbViewHolder(View itemView) {
         super(itemView);

         thumb = itemView.findViewById(R.id.thumb);
         // The cast requires the thumb view's parent in item_trim_video to be a LinearLayout;
         // otherwise holder construction throws ClassCastException.
         LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) thumb.getLayoutParams();
         layoutParams.width = itemWidth;
         thumb.setLayoutParams(layoutParams);
      }
   }
}
