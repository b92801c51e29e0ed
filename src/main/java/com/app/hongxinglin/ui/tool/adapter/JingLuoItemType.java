/*
 * Adapter for FindMeridianAcupoint rows that shows each acupoint name and, when a row is tapped,
 * opens XueWeiDetailActivity for that acupoint. onCreateViewHolder inflates the row and
 * ButterKnife binds txtName. onBindViewHolder sets the text and replaces the row's click listener
 * on every bind.
 */
package com.app.hongxinglin.ui.tool.adapter;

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
import com.app.hongxinglin.ui.model.entity.FindMeridianAcupoint;
import com.app.hongxinglin.ui.tool.activity.XueWeiDetailActivity;

import ui.adapter.ViewHolderAdapter;

public class JingLuoItemType extends ViewHolderAdapter<JingLuoItemType.ViewHolder> {

    /**
     * Used both to build the Intent and to start the activity.
     */
    public Context context;

    public JingLuoItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.type_jingluo_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        ViewHolder holder = (ViewHolder) viewHolder;
        FindMeridianAcupoint acupoint = (FindMeridianAcupoint) object;
        holder.txtName.setText(acupoint.getAcupointName());
        // A new listener on each bind replaces the one for the holder's previous item, so a
        // recycled row opens the acupoint it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, XueWeiDetailActivity.class);
                intent.putExtra("title", acupoint.getAcupointName());
                // The id is sent as a String under the key pulseId, made by concatenation, so an
                // id of 42 arrives as "42".
                intent.putExtra("pulseId",acupoint.getId()+"");
                context.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
