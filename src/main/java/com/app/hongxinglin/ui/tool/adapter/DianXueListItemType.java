/*
 * Adapter type for a list of VideoBean rows that highlights one selected row. selectedPosition is
 * the shared state: onBindViewHolder styles each row by comparing it with the holder's adapter
 * position, and a tap updates it, restyles the tapped row directly and forwards the bean and
 * position to the ItemEventListener.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.VideoBean;
import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import app.common.DensityUtil;

public class DianXueListItemType extends ViewHolderAdapter<DianXueListItemType.ViewHolder> {

  public ItemEventListener itemClickListener;

  /**
   * Starts at 0, so the first row is shown as playing before any tap.
   */
  public int selectedPosition = 0;

  /**
   * The context argument is not stored.
   */
  public DianXueListItemType(Context context, ItemEventListener listener) {
    this.itemClickListener = listener;
  }

  @Override
  public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new ViewHolder(inflater.inflate(R.layout.type_dianxue_list_item, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    ViewHolder holder1 = (ViewHolder) holder;
    VideoBean detail = (VideoBean) item;
    holder1.txtName.setText(detail.getAcupoint());

    //选中项高亮显示
    if (selectedPosition == holder.getAdapterPosition()) {
      holder1.imgPlay.setBackgroundResource(R.mipmap.icon_video_playing);
      holder1.txtName.setTextColor(DensityUtil.getColor(R.color.red_main));
    }else {
      holder1.imgPlay.setBackgroundResource(R.mipmap.icon_video_play);
      holder1.txtName.setTextColor(DensityUtil.getColor(R.color.text_dark));
    }

    holder1.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only the tapped row's views are changed here; other rows compare against the new
        // selectedPosition when they are next bound.
        selectedPosition = holder.getAdapterPosition();
        holder1.imgPlay.setBackgroundResource(R.mipmap.icon_video_playing);
        holder1.txtName.setTextColor(DensityUtil.getColor(R.color.red_main));
        // Example: tapping the third row sets selectedPosition to 2 and calls onItemClick(detail,
        // 2, 2), since both trailing arguments read the same position.
        itemClickListener.onItemClick(detail, selectedPosition, holder.getAdapterPosition());
      }
    });
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.txt_name)
    public TextView txtName;
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
