/*
 * Shows one attached image of a discussion entry as a grid cell and reports taps by position.
 * onBindViewHolder loads the FileInfoBean's file path into the image view. It also sets a click
 * listener that goes through handleItemClick to the ItemEventListener given at construction.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.FileInfoBean;
import com.baijiayun.liveuiee.R;

import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class ColumnDiscussItemType extends ViewHolderAdapter<ColumnDiscussItemType.ViewHolder> {

	public final ItemEventListener listener;
	public Context context;
	public ColumnDiscussItemType(Context context,ItemEventListener listener) {
        super();
        this.context = context;
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
	    public ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

	/**
	 * Drops the tap when CommonUtils2.isFastClick() returns true. Otherwise it passes the holder's
	 * adapter position, which is RecyclerView.NO_POSITION (-1) when the holder has been removed or
	 * a layout is pending.
	 */
	private void handleItemClick(RecyclerView.ViewHolder holder, View v) {
		if(CommonUtils2.isFastClick()) return;
		listener.onItemClick(holder.getAdapterPosition());
	}

	@Override
	public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new ViewHolder(inflater.inflate(R.layout.type_column_discuss_item, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder mHolder, Object mData) {
		ViewHolder holder = (ViewHolder) mHolder;
		FileInfoBean item = (FileInfoBean) mData;
		ImageLoader.loadImageDefault(context,item.getFilePath(), holder.img);
        holder.itemView.setOnClickListener(v -> handleItemClick(mHolder, v));
	}
}
