/*
 * Renders one purchasable item row in a curriculum list. A holder is created per inflated row, and
 * each bind fills the header image, title and price from a CurriculumGoodssBean.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import com.app.hongxinglin.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.CurriculumGoodssBean;

import app.common.CommonUtils2;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class ColumnPlayClassItemType  extends ViewHolderAdapter<ColumnPlayClassItemType.ViewHolder> {
    public Context context;

    public ColumnPlayClassItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.type_column_pay_class_item, container, false);
        ViewHolder holder = new ViewHolder(root);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        // data must be a CurriculumGoodssBean; any other type throws ClassCastException here.
        final CurriculumGoodssBean bean = (CurriculumGoodssBean) data;

        // The image name is a fixed string, and R.mipmap.app_icon_goods_default is the error
        // image.
        ImageLoader.loadWithError(context, "app_icon_goods_default.png", h.imgHeader, R.mipmap.app_icon_goods_default);
        h.txtTitle.setText(bean.getGoodsName());
        // The price text is the ￥ sign followed by CommonUtils2.formatPrice of the goods price.
        h.txtPrice.setText("￥" + CommonUtils2.formatPrice(bean.getGoodsPrice()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the fields below through ColumnPlayClassItemType$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
        @BindView(R.id.imgHeader)
        public ImageView imgHeader;
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.txtDesc)
        public TextView txtDesc;
        @BindView(R.id.txtPrice)
        public TextView txtPrice;


    }
}
