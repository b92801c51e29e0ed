/*
 * Shows one MeddicalMyBean as a record row with its disease name, complaint and creation time, and
 * reports taps to the listener passed in. A tap hands the bean to listener.onItemClick with
 * position and action both 0. The receiver tells records apart by the bean, not by an index.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.MeddicalMyBean;

import app.common.CommonUtils2;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class MedicaRecordItemType extends ViewHolderAdapter<MedicaRecordItemType.ViewHolder> {

    /**
     * Must be non-null before any row is tapped; the click handler calls it directly.
     */
    public ItemEventListener listener;
    public MedicaRecordItemType(Context context, ItemEventListener listener) {
        this.listener=listener;
    }
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.type_medical_record_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        MeddicalMyBean data= (MeddicalMyBean) item;
        viewHolder.txtIllnessName.setText(data.getWmDiseaseName());
        viewHolder.txtIllnessContent.setText(data.getComplaint());
        viewHolder.txtTime.setText(data.getCreateTime());
        // The click listener is replaced on each bind and captures that bind's bean, so a recycled
        // row reports the record it now shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap for which CommonUtils2.isFastClick returns true is dropped before the
                // listener is called.
                if (CommonUtils2.isFastClick()){
                    return;
                }
                listener.onItemClick(data,0,0);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_illness_name)
        public TextView txtIllnessName;
        @BindView(R.id.txt_illness_content)
        public TextView txtIllnessContent;
        @BindView(R.id.txt_time)
        public TextView txtTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
