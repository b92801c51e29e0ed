/*
 * Shows a group row that holds a horizontal list of images. Each tap on an image opens a
 * full-screen browser at that image. Each bind puts a fresh WuXingImageItemType into itemTypes for
 * WuXingImgBean, with a listener that captures the bound bean. It then hands bean.list and that
 * map to CommonUtils2.setupAdapter for the nested RecyclerView.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.ui.model.entity.WuXingImageAllBean;
import com.app.hongxinglin.ui.model.entity.WuXingImgBean;
import com.app.hongxinglin.view.photoView.ImageBrowser;
import com.baijiayun.liveuiee.R;

import java.util.HashMap;
import java.util.Map;

public class WuXingImageType extends ViewHolderAdapter<WuXingImageType.ViewHolder> {

    public Context context;
    /**
     * One map is shared by all rows and keyed by item class. Each bind replaces the WuXingImgBean
     * entry, so the map always holds the handler for the row bound most recently.
     */
    public Map itemTypes = new HashMap();

    public WuXingImageType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_wuxing_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, Object item) {
        ViewHolder holder = (ViewHolder) baseViewHolder;
        WuXingImageAllBean bean = (WuXingImageAllBean) item;
        itemTypes.put(WuXingImgBean.class, new WuXingImageItemType(context, new ItemEventListener() {
            @Override
            public void onItemClick(int adapterPosition) {
                // The tapped position in bean.list is used as the start index into bean.imgList.
                // The two lists are expected to line up, for example a tap on the third image
                // opens the browser at index 2. A null or empty imgList makes the tap do nothing.
                if (bean.imgList != null && bean.imgList.size() > 0) {
                    ImageBrowser imageBrowser = new ImageBrowser(context);
                    imageBrowser.setImageList(bean.imgList, adapterPosition);
                    imageBrowser.show();
                }
            }
        }));
        // With a null list the nested RecyclerView is not set up on this bind.
        if (bean.list != null) {
            CommonUtils2.setupAdapter(holder.recyclerView, bean.list, itemTypes, new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
