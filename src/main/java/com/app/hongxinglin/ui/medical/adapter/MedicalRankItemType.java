/*
 * Renders one entry of a ranked list: rank number, avatar, nickname and count text, with the
 * signed-in user's row marked. The user is read from AppPreferences once in the constructor and is
 * compared with each bean's user id on bind. Every style the bind changes is either set on both
 * branches or reset first, so recycled holders do not carry over rank colours or the 'me' mark.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.ClockSortBean;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.google.android.material.imageview.ShapeableImageView;

import app.common.AppPreferences;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class MedicalRankItemType extends ViewHolderAdapter<MedicalRankItemType.ViewHolder> {

    public Context context;
    /**
     * May be null when no user info is stored; then no row is marked.
     */
    public UserInfoBean currentUser;
    public MedicalRankItemType(Context context) {
        this.context = context;
        this.currentUser = AppPreferences.getInstance().getUserInfo();
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.type_clock_runk_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(root);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ClockSortBean bean = (ClockSortBean) data;

        viewHolder.txtName.setText(bean.getNickName());
        ImageLoader.loadCircleImage(context,bean.getHeadUrl(),viewHolder.img);
        viewHolder.txtSort.setText(bean.getSort()+"");
        // A count of 12 shows as 12个医案.
        viewHolder.txtTime.setText(bean.getMateData() + "个医案");

        // 高亮显示当前用户
        if (currentUser != null && currentUser.getPuid() == bean.getUserId()) {
            // The avatar stroke and the tvIsMe tag are set on a match and cleared otherwise, so
            // both branches must stay paired.
            viewHolder.img.setStrokeWidth(4f);
            viewHolder.tvIsMe.setVisibility(View.VISIBLE);
        } else {
            viewHolder.img.setStrokeWidth(0f);
            viewHolder.tvIsMe.setVisibility(View.GONE);
        }

        // The text colour is reset before the rank checks because only rank 1 overrides it.
        // Without this reset, a holder recycled from a rank-1 row would keep white text at rank 2
        // or below.
        viewHolder.txtSort.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(),R.color.text_primary));

        // Ranks 1 to 3 get their own background colours. Other ranks get back the background the
        // layout gave the rank view.
        if (bean.getSort() == 1) {
            viewHolder.txtSort.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(),R.color.red_main));
            viewHolder.txtSort.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(),R.color.white_text));

        }else if (bean.getSort() == 2) {
            viewHolder.txtSort.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(),R.color.rank_second));

        }else if (bean.getSort() == 3) {
            viewHolder.txtSort.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(),R.color.rank_third));

        }else {
            // Restores the drawable captured when the holder was built, which undoes a colour left
            // by an earlier top-three row.
            viewHolder.txtSort.setBackground(viewHolder.defaultSortBackground);
        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvIsMe)
        public TextView tvIsMe;

        @BindView(R.id.txtSort)
        public TextView txtSort;
        @BindView(R.id.img)
        public ShapeableImageView img;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtTime)
        public TextView txtTime;

        private Drawable defaultSortBackground;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Captured right after binding and before any onBindViewHolder call can change it, so
            // it holds the layout's own background.
            defaultSortBackground = txtSort.getBackground();
        }

    }
}
