/*
 * Holds the views of a fill-in question row: a title, a cover image with a play icon, a nested
 * list and a frame. The constructor only stores the row view, and
 * ExamFillType$ViewHolder_ViewBinding fills the fields.
 */
package com.app.hongxinglin.ui.exam.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.liveuiee.R;

public class ExamFillType$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(com.app.hongxinglin.R.id.txtTitle1)
  public TextView txtTitle1;
  @BindView(com.app.hongxinglin.R.id.imgCover)
  public ImageView imgCover;
  @BindView(com.app.hongxinglin.R.id.imgPlay)
  public ImageView imgPlay;
  /**
   * This id comes from the R class imported at the top, while the other four fields name
   * com.app.hongxinglin.R explicitly.
   */
  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  @BindView(com.app.hongxinglin.R.id.frameLayout)
  public FrameLayout frameLayout;

  protected ExamFillType$ViewHolder(View itemView) {
    super(itemView);
  }
}
