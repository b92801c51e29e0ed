/*
 * Shows one honour badge per list position, choosing between a plain icon and a highlighted icon.
 * The icon is picked by the holder's adapter position from two parallel seven-entry arrays. The
 * highlighted one is used when currentDay, set through setCurrentDay, is greater than the item's
 * getPaterLowDay value. Rows that were bound before setCurrentDay is called keep the icon chosen
 * at that time.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.MedicalHonorBean;
import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;

public class MedicalHonorItemType extends ViewHolderAdapter<MedicalHonorItemType.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Index i here and index i in highlightIcons are the same badge, so the two arrays must keep
     * the same length and order.
     */
    public int[] defaultIcons = new int[]{
            R.mipmap.icon_honor_1,
            R.mipmap.icon_honor_2,
            R.mipmap.icon_honor_3,
            R.mipmap.icon_honor_4,
            R.mipmap.icon_honor_5,
            R.mipmap.icon_honor_6,
            R.mipmap.icon_honor_7
    };

    public int[] highlightIcons = new int[]{
            R.mipmap.icon_honor_1_on,
            R.mipmap.icon_honor_2_on,
            R.mipmap.icon_honor_3_on,
            R.mipmap.icon_honor_4_on,
            R.mipmap.icon_honor_5_on,
            R.mipmap.icon_honor_6_on,
            R.mipmap.icon_honor_7_on
    };

    /**
     * Starts at 0, which highlights only items whose threshold is negative.
     */
    public int currentDay;

    public MedicalHonorItemType(Context context) {

    }

    @Override
    public MedicalHonorItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_medical_honor_item, parent, false);
        return new MedicalHonorItemType.ViewHolder(view);
    }

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        final MedicalHonorItemType.ViewHolder vh = (MedicalHonorItemType.ViewHolder) holder;
        MedicalHonorBean data = (MedicalHonorBean) item;
        // The comparison is strict: with currentDay 7, an item with threshold 7 stays plain and
        // one with threshold 6 is highlighted.
        if (currentDay > data.getPaterLowDay()) {
            // The icon follows the row's position, not the item, so position 0 shows icon_honor_1
            // or icon_honor_1_on whatever bean it holds.
            vh.img.setBackgroundResource(highlightIcons[holder.getAdapterPosition()]);
        } else {
            vh.img.setBackgroundResource(defaultIcons[holder.getAdapterPosition()]);
        }
    }

}
