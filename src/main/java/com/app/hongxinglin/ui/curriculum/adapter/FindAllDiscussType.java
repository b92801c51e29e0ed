/*
 * Provides a row that opens AllDiscussActivity when tapped anywhere. onCreateViewHolder inflates
 * type_all_discuss. onBindViewHolder casts the item to AdvertBean but attaches the listener only
 * to the holder's itemView, so the item does not affect what is shown or where the tap leads. The
 * holder declares no bound fields, so ButterKnife.bind has nothing to assign.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import com.app.hongxinglin.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.hongxinglin.ui.curriculum.activity.AllDiscussActivity;
import com.app.hongxinglin.ui.model.entity.AdvertBean;

import ui.adapter.ViewHolderAdapter;
import com.jess.arms.utils.ArmsUtils;

public class FindAllDiscussType extends ViewHolderAdapter<FindAllDiscussType.ViewHolder> {

    public FindAllDiscussType(Context context) {

    }

    @Override
    public FindAllDiscussType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_all_discuss, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast throws ClassCastException if this row is given any non-null object other than
        // an AdvertBean.
        AdvertBean advert = (AdvertBean) item;
        // The listener is set again on each bind and always opens the same screen regardless of
        // position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.startActivity(AllDiscussActivity.class);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
