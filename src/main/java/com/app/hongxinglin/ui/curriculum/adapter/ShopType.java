/*
 * Renders a teacher's shop name as a tappable row that opens ShopHomeActivity for that shop. Items
 * must be TeacherBean, because onBindViewHolder casts to it. onCreateViewHolder inflates the row
 * layout, and the ViewHolder binds the name view through ButterKnife.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.curriculum.activity.ShopHomeActivity;
import com.app.hongxinglin.ui.model.entity.TeacherBean;

import ui.adapter.ViewHolderAdapter;

public class ShopType extends ViewHolderAdapter<ShopType.ViewHolder> {
    public Context context;

    public ShopType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.type_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder vh = (ViewHolder) holder;
        TeacherBean teacherBean = (TeacherBean) item;
        vh.txtShopName.setText(teacherBean.getShopName());
        // A fresh listener is set on each bind and captures this bind's teacherBean, so a recycled
        // row opens the shop it shows now rather than an earlier one.
        vh.txtShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopHomeActivity.class);
                // The shop id is the only extra. It uses the key "shopId", the same key
                // SingleDetailHeaderType uses when it opens ShopHomeActivity.
                intent.putExtra("shopId",teacherBean.getShopId());
                context.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtShopName)
        public TextView txtShopName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
