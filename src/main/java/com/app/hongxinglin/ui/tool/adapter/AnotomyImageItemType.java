/*
 * Adapter type for image cells: each item's toString() is handed to ImageLoader.loadImageDefault
 * as the image source for the cell's ImageView, and a tap reports the cell's position to the
 * ItemEventListener supplied by the caller.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import app.common.ImageLoader;

public class AnotomyImageItemType extends ViewHolderAdapter<AnotomyImageItemType.ViewHolder> {

  public Context context;
  public final ItemEventListener itemClickListener;

  public AnotomyImageItemType(Context context, ItemEventListener listener) {
    this.context = context;
    this.itemClickListener = listener;
  }

  @Override
  public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return new ViewHolder(inflater.inflate(R.layout.type_anatomy_image_item, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    ViewHolder holder1 = (ViewHolder) holder;
    ImageLoader.loadImageDefault(context,
      item.toString(),
      holder1.img);

    holder1.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The position is read when the click happens, not at bind time, so it stays current after
        // items above are inserted or removed.
        itemClickListener.onItemClick(holder.getAdapterPosition());
      }
    });
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img)
    public ImageView img;
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
