/*
 * Holds one shop row's image, name text and container layout as public fields that the companion
 * binding class fills from the row view by id. The constructor only passes the view on, so these
 * fields stay null until that binding runs.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

public class ClassShopItemType$ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_shop)
        public ImageView imgShop;
        @BindView(R.id.txt_shop_name)
        public TextView txtShopName;
        @BindView(R.id.lin_shop)
        public LinearLayout linShop;

        /**
         * Hands the row's view to RecyclerView.ViewHolder.
         */
        protected ClassShopItemType$ViewHolder(View itemView) {
            super(itemView);
        }
    }
