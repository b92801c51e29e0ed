/*
 * Lays out local videos as a grid of square thumbnails, each with a duration label, and forwards
 * taps to an optional OnItemClickListener. The list passed to the constructor or to setData is
 * kept by reference, and setData refreshes every row. Each bind loads a frame from the video's
 * path with Glide. It also registers a click lambda that hands the position and model to the
 * listener if one is set.
 */
package com.app.hongxinglin.ui.clock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.ui.model.entity.LocalVideoModel;
import com.baijiayun.liveuiee.R;
import com.bumptech.glide.Glide;

import java.util.List;

import app.common.DensityUtil;
import lib.base.app.common.MediaUtils;

public class VideoGridAdapter extends RecyclerView.Adapter<VideoGridAdapter.VideoViewHolder> {


    public Context context;
    public List<LocalVideoModel> videos;

    public VideoGridAdapter(Context context, List<LocalVideoModel> videos){
        this.context = context;
        this.videos = videos;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout parameters from item_video; the
        // holder sizes the thumbnail itself instead.
        return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, final int position) {
        final LocalVideoModel video = videos.get(position);
        Glide.with(context).load(MediaUtils.getVideoFrameSource(video.getVideoPath())).into(holder.thumb);
        // Integer division by 1000L comes before formatting, so 65500 becomes 65 and any remainder
        // is dropped.
        holder.duration.setText(MediaUtils.formatDuration(video.getDuration() / 1000L));

        // The lambda keeps the position from this bind, which stays fixed until the row is bound
        // again.
        holder.itemView.setOnClickListener(
                (v) -> onItemClicked(position, video, v));
    }


    private void onItemClicked(int position, LocalVideoModel model, View view) {
        // With no listener set, taps are ignored.
        if (listener != null) {
            listener.onItemClick(position, model);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid can be shown before setData supplies data.
        return videos == null ? 0 : videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public TextView duration;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.iv);
            duration = (TextView) itemView.findViewById(R.id.duration);
            // four thumbnails per screen width
            int width = DensityUtil.getScreenWidth() / 4;
            // The cast requires the thumbnail's parent in item_video to be a FrameLayout. Width
            // and height get the same value, so a 1080-pixel-wide screen yields 270 by 270.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) thumb.getLayoutParams();
            params.width = width;
            params.height = width;
            thumb.setLayoutParams(params);
        }
    }

    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, LocalVideoModel video);
    }

    public void setData(List<LocalVideoModel> videos) {
        // The whole list is replaced and no item-level change is known, so every row is refreshed.
        this.videos = videos;
        notifyDataSetChanged();
    }

}
