/*
 * Holds the views of one course row as public fields: cover image, title, time, person count, free
 * label and address. The companion binding class fills these fields by id. The constructor only
 * passes the view on, so the fields are null until that binding runs.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.liveuiee.R;

public class ColumnCourseItemType$ViewHolder extends RecyclerView.ViewHolder {

  /**
   * The image id comes from the imported R class, the other ids from the app's own R.
   */
  @BindView(R.id.img) public ImageView img;
  @BindView(com.app.hongxinglin.R.id.txt_title)
  public TextView txtTitle;
  @BindView(com.app.hongxinglin.R.id.txt_time)
  public TextView txtTime;
  @BindView(com.app.hongxinglin.R.id.txt_personCount)
  public TextView txtPersonCount;
  @BindView(com.app.hongxinglin.R.id.txt_isFree)
  public TextView txtIsFree;
  @BindView(com.app.hongxinglin.R.id.txt_address)
  public TextView txtAddress;

  /**
   * Hands the row's view to the superclass.
   */
  protected ColumnCourseItemType$ViewHolder(View itemView) {
    super(itemView);
  }
}
