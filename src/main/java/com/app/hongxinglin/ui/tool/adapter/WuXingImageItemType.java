/*
 * Shows one image with its caption in a row and hands taps back to the owner as an adapter
 * position. It keeps no selection or other state; the listener given at construction decides what
 * a tap means. Used as the item type for WuXingImgBean in a nested horizontal list.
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

import app.callback.ItemEventListener;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.ui.model.entity.WuXingImgBean;
import com.baijiayun.liveuiee.R;

public class WuXingImageItemType extends ViewHolderAdapter<WuXingImageItemType.ViewHolder> {

    public Context context;
    public ItemEventListener listener;

    public WuXingImageItemType(Context context, ItemEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_wuxing_image_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, Object item) {
        ViewHolder holder = (ViewHolder) baseViewHolder;
        WuXingImgBean bean = (WuXingImgBean) item;
        holder.txtName.setText(bean.name);
        // loadImageDefault uses the adapter's context, not the row view's, to load bean.imaUrl
        // into the row.
        ImageLoader.loadImageDefault(context, bean.imaUrl, holder.img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time, so it follows later
                // inserts or moves. The listener must be non-null, because it is called without a
                // check.
                listener.onItemClick(baseViewHolder.getAdapterPosition());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtName)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
