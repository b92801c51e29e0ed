/*
 * Holds the title and description views of a row. The annotated fields stay null until
 * MeridianContentType$ViewHolder_ViewBinding assigns them, because the constructor only passes the
 * view to super.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.liveuiee.R;

/**
 * 经络
 *
 */
public
class MeridianContentType$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_title) public TextView tvTitle;
  @BindView(R.id.tv_description) public TextView tvDescription;

  /**
   * Passes the row's view to super.
   */
  protected MeridianContentType$ViewHolder(View itemView) {
    super(itemView);
  }
}
