/*
 * Shows a list of MeridianMaterial images as a swipeable banner inside one list row.
 * onBindViewHolder receives the whole list as the row's bean, ties the banner to the host's
 * lifecycle, adds a circle indicator, and hands the list to BannerAdp, which loads each item's
 * filePath into the banner's image view. displayMode, set at construction, decides in the holder
 * constructor whether the banner height is enlarged.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import app.common.DensityUtil;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.ui.model.entity.MeridianMaterial;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class MeridianMaterialsType extends ViewHolderAdapter<MeridianMaterialsType.ViewHolder> {
    public Context context;
    /**
     * Read only when a ViewHolder is built, so changing it later affects new holders only.
     */
    public int displayMode = 1;

    public MeridianMaterialsType(Context context, int mode) {
        super();
        this.context = context;
        this.displayMode = mode;
    }

    @Override
    public MeridianMaterialsType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_meridian_acupoint_detail_materials, parent, false);
        return new MeridianMaterialsType.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object bean) {
        final ViewHolder mHolder = (ViewHolder) holder;
        // Unchecked cast: the bean passed for this row type must be a List of MeridianMaterial.
        List< MeridianMaterial > datas = (List< MeridianMaterial >) bean;

        // context must also be a LifecycleOwner, such as an activity, or this cast throws
        // ClassCastException.
        mHolder.banner.addBannerLifecycleObserver((LifecycleOwner) context)
                .setIndicator(new CircleIndicator(context))
                .setAdapter(new BannerAdp(datas));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        public Banner banner;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // mode 1 uses a taller banner
            if(displayMode==1){
                // The cast requires the banner's parent to be a LinearLayout; the fixed height of
                // 532 dp is converted to pixels for the current screen density.
                LinearLayout.LayoutParams  layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
                layoutParams.height= DensityUtil.dp2px(532);
                banner.requestLayout();
            }
        }
    }


    public class BannerAdp extends BannerImageAdapter<MeridianMaterial>{

        public BannerAdp(List<MeridianMaterial> datas) {
            super(datas);
        }

        @Override
        public void onBindView(BannerImageHolder holder, MeridianMaterial data, int position, int size) {
            ImageLoader.loadImageDefault(holder.itemView.getContext(),data.filePath,holder.imageView);
        }
    }
}
