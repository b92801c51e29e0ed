/*
 * Displays one meridian per row, with name, alias and an optional bracketed time period, and opens
 * MeridianDetailActivity for that meridian on tap. The click passes the bean to openDetail, which
 * builds the intent from the stored Context.
 */
package com.app.hongxinglin.ui.tool.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.MeridianBean;
import com.app.hongxinglin.ui.tool.activity.MeridianDetailActivity;
import ui.adapter.ViewHolderAdapter;
import com.baijiayun.liveuiee.R;

public class MeridianType extends ViewHolderAdapter<MeridianType.ViewHolder> {
    /**
     * Kept only to build and start the detail intent.
     */
    public Context context;

    public MeridianType(Context context) {
        super();
        this.context = context;
    }

    @Override
    public MeridianType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_meridian, parent, false);
        return new MeridianType.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object bean) {
        final ViewHolder mHolder = (ViewHolder) holder;
        MeridianBean meridianBean = (MeridianBean) bean;

        mHolder.tvName.setText(meridianBean.getMeridianName());
        mHolder.tvAlis.setText(meridianBean.getMeridianAlias());
        // A null or empty period string shows nothing; any other value X is shown as (X).
        mHolder.tvTimePeriod.setText(TextUtils.isEmpty(meridianBean.getTimePeriodStr()) ? "" : String.format("(%s)", meridianBean.getTimePeriodStr()));

        // The bean is captured per bind, so a recycled row opens the meridian it currently shows.
        mHolder.itemView.setOnClickListener(view -> openDetail(meridianBean, view));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tvAlis)
        public TextView tvAlis;
        @BindView(R.id.tvTimePeriod)
        public TextView tvTimePeriod;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The extras carry the meridian name as title, its code, and a category fixed at 1 for this
     * list.
     */
    private void openDetail(MeridianBean meridianBean, View view) {
        Intent intent = new Intent(context, MeridianDetailActivity.class);
        intent.putExtra("title", meridianBean.getMeridianName());
        intent.putExtra("code", meridianBean.getMeridianCode());
        intent.putExtra("category", 1);
        context.startActivity(intent);
    }
}
