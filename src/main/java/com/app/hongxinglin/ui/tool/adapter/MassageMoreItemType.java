/*
 * Renders one image tile of an image grid. The tile loads its image through ImageLoader and shows
 * the selected state with a background and a check icon. Taps become position callbacks on the
 * supplied ItemEventListener. A tap is first filtered by CommonUtils2.isFastClick, while a long
 * press is always reported.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.MassageSelectBean;
import com.baijiayun.liveuiee.R;

import app.common.CommonUtils2;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class MassageMoreItemType extends ViewHolderAdapter<MassageMoreItemType.ViewHolder> {
    public Context context;
    public final ItemEventListener listener;


    public MassageMoreItemType(Context context, ItemEventListener listener) {
        this.context = context;
        this.listener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.img_select)
        public ImageView imgSelect;
        @BindView(R.id.frame_back)
        public FrameLayout frameBack;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_massage_more_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MassageSelectBean bean = (MassageSelectBean) item;

        // Both branches set the background and the icon visibility, so a recycled tile never keeps
        // the previous item's selection look.
        if (bean.isCheck) {
            viewHolder.frameBack.setBackgroundResource(R.drawable.app_shape_sffffff_b2d44229_c4);
            viewHolder.imgSelect.setVisibility(View.VISIBLE);
        }else{
            viewHolder.frameBack.setBackgroundResource(R.drawable.app_shape_sffffff_c4);
            viewHolder.imgSelect.setVisibility(View.GONE);
        }

        ImageLoader.loadImageWithBase(context,bean.imgUrl,viewHolder.img);


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils2.isFastClick())
                    return;
                // The position is read when tapped, not captured at bind time, so it stays correct
                // after the list shifts.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onLongClick(holder.getAdapterPosition());
                // Returning true consumes the long press, so the click listener does not also fire
                // for the same touch.
                return true;
            }
        });

    }
}
