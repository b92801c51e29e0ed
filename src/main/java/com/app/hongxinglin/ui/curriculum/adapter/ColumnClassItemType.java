/*
 * Binds one goods item in a course's material list: a cover image, its name, a price prefixed with
 * the yuan sign and, when non-zero, a second price shown in a PriceView. ButterKnife looks up the
 * holder's views when the holder is built, and onBindViewHolder only writes data into them.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.CurriculumGoodssBean;
import com.app.hongxinglin.view.PriceView;

import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class ColumnClassItemType extends ViewHolderAdapter<ColumnClassItemType.ViewHolder> {

    /**
     * Passed to ImageLoader on every bind.
     */
    public Context context;

    public ColumnClassItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_column_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object object) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final CurriculumGoodssBean object1 = (CurriculumGoodssBean) object;
        // Every item loads the same fixed asset name, with R.mipmap.pic_defult given as the error
        // image, so the cover does not depend on the bean.
        ImageLoader.loadWithError(context, "app_icon_goods_default.png", viewHolder.imgHeader, R.mipmap.pic_defult);
        viewHolder.txtTitle.setText(object1.getGoodsName());
        // The number is joined to the yuan sign by string concatenation, so a price of 59 shows as
        // ￥59.
        viewHolder.txtPrice.setText("￥" + object1.getGoodsPrice());
        // A zero second price clears the text instead of showing ￥0. Setting empty text also wipes
        // whatever a recycled holder showed before.
        if (object1.getGoodsScribingPrice() != 0) {
            viewHolder.txtPriceView.setText("￥" + object1.getGoodsScribingPrice());
        } else {
            viewHolder.txtPriceView.setText("");
        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        public ImageView imgHeader;
        @BindView(R.id.txt_title)
        public TextView txtTitle;
        @BindView(R.id.txt_price)
        public TextView txtPrice;
        @BindView(R.id.txt_price_view)
        public PriceView txtPriceView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
