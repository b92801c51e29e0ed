/*
 * Renders an option row made of a title and, when the option carries images, a three-column grid
 * of image tiles. onBindViewHolder splits the option's image path string into full URLs and builds
 * a nested adapter map that sends MassageSelectBean items to MassageMoreItemType. It hands that
 * map, with the option's select list, to CommonUtils2.setupAdapter. A tap on a tile reaches the
 * outer listener with the option, this row's position and the tile position. A long press opens an
 * ImageBrowser over the URL list.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.MassageOptionsBean;
import com.app.hongxinglin.ui.model.entity.MassageSelectBean;
import com.app.hongxinglin.view.MyItemDecortion;
import com.app.hongxinglin.view.photoView.ImageBrowser;
import com.baijiayun.liveuiee.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.CommonUtils2;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class MassageMoreType extends ViewHolderAdapter<MassageMoreType.ViewHolder> {
    public Context context;
    public final ItemEventListener listener;


    public MassageMoreType(Context context, ItemEventListener listener) {
        this.context = context;
        this.listener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title1)
        public TextView txtTitle1;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_massage_more, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MassageOptionsBean bean = (MassageOptionsBean) item;

        viewHolder.txtTitle1.setText(bean.getName());
        // With an empty imgUrl the grid is hidden, so a recycled row does not
        // show an old grid.
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            // imgUrl holds several relative image paths separated by ':'
            String[] s=bean.getImgUrl().split(":");

            // Example: with imgUrl "a.jpg:b.jpg", imageUrls becomes [baseUrl+"a.jpg",
            // baseUrl+"b.jpg"].
            List<String> imageUrls = new ArrayList<>();
            for (int i=0;i<s.length;i++){
                imageUrls.add(ImageLoader.baseUrl+s[i]);
            }

            // split drops trailing empty strings, so an imgUrl made only of ':' characters yields
            // no URLs and this block is skipped.
            if (imageUrls.size()>0){

                viewHolder.recyclerView.setVisibility(View.VISIBLE);
                // The map is rebuilt on every bind so the inner listener captures this row's bean
                // and imageUrls.
                Map<Class<?>,ViewHolderAdapter<?> > adapterMap =new HashMap<>();
                adapterMap.put(MassageSelectBean.class,new MassageMoreItemType(context, new ItemEventListener() {
                    @Override
                    public void onItemClick(int pos) {
                        listener.onItemClick(bean,holder.getAdapterPosition(),pos);
                    }

                    @Override
                    public void onLongClick(int pos) {
                        // pos is used as an index into imageUrls, so the browser opens on the URL
                        // at the tapped tile's position.
                        ImageBrowser imageBrowser = new ImageBrowser(context);
                        imageBrowser.setImageList(imageUrls, pos);
                        imageBrowser.show();
                    }
                }));

                // Item decorations accumulate, so adding one only when none exists keeps a
                // recycled row's spacing from growing on each bind.
                if (viewHolder.recyclerView.getItemDecorationCount() == 0) {
                    viewHolder.recyclerView.addItemDecoration(new MyItemDecortion(10, 10, 10, 10));
                }

                // The grid shows bean.getMessageSelectBeanList(), not imageUrls; a new
                // three-column GridLayoutManager is passed on each bind.
                CommonUtils2.setupAdapter(viewHolder.recyclerView, bean.getMessageSelectBeanList(),adapterMap, new GridLayoutManager(context,3));
            }
        } else {
            viewHolder.recyclerView.setVisibility(View.GONE);
        }


    }
}
