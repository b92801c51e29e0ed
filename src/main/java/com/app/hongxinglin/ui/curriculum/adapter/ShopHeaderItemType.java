/*
 * Renders a shop's header row from a ShopDetailBean: the shop name, an optional introduction, and
 * the shop icon, which ImageLoader loads as a circle. onCreateViewHolder inflates the header
 * layout and the holder binds its views through ButterKnife. onBindViewHolder then casts the item
 * and fills those views.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.ShopDetailBean;

import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class ShopHeaderItemType extends ViewHolderAdapter<ShopHeaderItemType.ViewHolder> {

    public Context context;

    public ShopHeaderItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {

        return new ViewHolder(inflater.inflate(R.layout.type_shop_header_item, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder vh = (ViewHolder) holder;
        ShopDetailBean shopDetailBean = (ShopDetailBean) item;
        vh.txtShopName.setText(shopDetailBean.getShopName());
        // Both visibility branches run on every bind, so a recycled header that hid its
        // description shows it again when the next shop has an introduction. A null or empty
        // introduction hides the view instead of leaving an empty gap.
        if (shopDetailBean.getShopIntroduce() != null && !TextUtils.isEmpty(shopDetailBean.getShopIntroduce())) {
            vh.txtDesc.setVisibility(View.VISIBLE);
            vh.txtDesc.setText(shopDetailBean.getShopIntroduce());
        } else {
            vh.txtDesc.setVisibility(View.GONE);
        }
        ImageLoader.loadCircleImage(context, shopDetailBean.getShopIcon(), vh.imgHeader);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgHeader)
        public ImageView imgHeader;
        @BindView(R.id.txtShopName)
        public TextView txtShopName;
        @BindView(R.id.txtDesc)
        public TextView txtDesc;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
