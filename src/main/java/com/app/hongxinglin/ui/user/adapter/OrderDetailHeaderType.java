/*
 * Shows one OrderDetailsBean as a row in an order's item list. The image is loaded through
 * ImageLoader, the name and total amount go into text views, and a tap calls openCurriculumDetail.
 * That method starts CurriculumDetailActivity through ArmsUtils, passing the line's sourceId as
 * the id extra. The views come from the ViewHolder, which binds them with ButterKnife when the row
 * is inflated.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.ui.curriculum.activity.CurriculumDetailActivity;
import com.app.hongxinglin.ui.model.entity.OrderDetailsBean;
import app.common.ImageLoader;
import com.baijiayun.liveuiee.R;

public class OrderDetailHeaderType extends ViewHolderAdapter<OrderDetailHeaderType.ViewHolder> {

    public Context context;

    public OrderDetailHeaderType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, Object data) {
        final ViewHolder holder = (ViewHolder) baseHolder;
        final OrderDetailsBean dataBean = (OrderDetailsBean) data;
        ImageLoader.loadImageDefault(context, dataBean.getGoodsImg(), holder.img);
        holder.txtName.setText(dataBean.getGoodsName());
        // The amount follows the currency sign in Java's default string form, with no rounding or
        // grouping applied.
        holder.txtPrice.setText("￥" + dataBean.getTotalAmount());
        // The lambda captures this bind's dataBean, so a tap always opens the entry last bound to
        // the holder.
        holder.itemView.setOnClickListener(v -> openCurriculumDetail(dataBean, v));
    }

    /**
     * 打开课程详情
     */
    private void openCurriculumDetail(OrderDetailsBean dataBean, View view) {
        Intent intent = new Intent(context, CurriculumDetailActivity.class);
        // The line's sourceId is the only extra the detail screen receives, under the key id.
        intent.putExtra("id", dataBean.getSourceId());
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtPrice)
        public TextView txtPrice;
        @BindView(R.id.txtName)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
