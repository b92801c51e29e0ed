/*
 * Shows a record row with its question name and creation time. A tap on the row is reported to the
 * ItemEventListener with the record bean. The click goes through handleItemClick, which drops taps
 * that CommonUtils2.isFastClick flags.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.MassageRecordBean;
import com.baijiayun.liveuiee.R;

import app.common.CommonUtils2;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class MassageRecordItemType extends ViewHolderAdapter<MassageRecordItemType.ViewHolder> {

    public ItemEventListener listener;

    public MassageRecordItemType(Context context, ItemEventListener listener) {
        this.listener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_time)
        public TextView txtTime;
        @BindView(R.id.txt_illnessName)
        public TextView txtIllnessName;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_medical_massage_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MassageRecordBean bean = (MassageRecordBean) item;


        // Both texts come straight from the bean; getCreateTime is shown as returned, without
        // formatting here.
        viewHolder.txtIllnessName.setText(bean.getQuestionName());
        viewHolder.txtTime.setText(bean.getCreateTime());

        // The listener is set on every bind so the lambda captures the bean now shown in this
        // recycled row.
        viewHolder.itemView.setOnClickListener(view -> handleItemClick(bean,view));
    }

    private void handleItemClick(MassageRecordBean bean, View view) {
        if (CommonUtils2.isFastClick())
            return;

        // Both position arguments are fixed at 0, so the receiver can tell records apart only by
        // the bean, not by row index.
        listener.onItemClick(bean, 0, 0);
    }
}
