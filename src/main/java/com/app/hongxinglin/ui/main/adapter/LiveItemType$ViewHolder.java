/*
 * Holds the views of a live-course row: host avatar, name, live status, title, time and an
 * AudioWaveView; the constructor binds nothing, so the fields are set only by
 * LiveItemType$ViewHolder_ViewBinding.
 */
package com.app.hongxinglin.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.AudioWaveView;

/**
 * 直播课列表
 */

public class LiveItemType$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.img_header)
  public ImageView imgHeader;
  @BindView(R.id.txt_name)
  public TextView txtName;
  @BindView(R.id.txt_is_live)
  public TextView txtIsLive;
  @BindView(R.id.txt_title)
  public TextView txtTitle;
  @BindView(R.id.txt_time)
  public TextView txtTime;

  @BindView(R.id.audio_wave_view)
  public AudioWaveView audioWaveView;
  protected LiveItemType$ViewHolder(View itemView) {
    super(itemView);
  }
}
