/*
 * Binds one leaderboard row per ClockSortBean: rank number, avatar, nickname, and a count whose
 * wording depends on mode. The signed-in user is read once from AppPreferences in the constructor
 * and compared by id on each bind. A match outlines the avatar and shows the tvIsMe marker. The
 * ViewHolder saves txtSort's layout background as a ConstantState when it is created, and binding
 * restores a fresh copy of it for ranks past three.
 */
package com.app.hongxinglin.ui.clock.adapter;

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

import com.app.hongxinglin.ui.model.entity.ClockSortBean;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.baijiayun.liveuiee.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.common.AppPreferences;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class ClockRankItemType extends ViewHolderAdapter<ClockRankItemType.ViewHolder> {


    public Context context;
    /**
     * This is a snapshot taken at construction, so a user change afterwards is not seen. A null
     * user disables the own-entry highlight for every row.
     */
    public UserInfoBean user;
    /**
     * 0 shows a day count and 1 shows a case count; any other value leaves txtTime unchanged.
     */
    public int mode;

    public ClockRankItemType(Context context, int mode) {
        this.context = context;
        this.mode = mode;
        user = AppPreferences.getInstance().getUserInfo();
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_clock_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder vh = (ViewHolder) holder;

        ClockSortBean data = (ClockSortBean) item;

        vh.txtName.setText(data.getNickName());

        //加载图片
        ImageLoader.loadCircleImage(context, data.getHeadUrl(), vh.img);

        // Appending an empty string turns the int rank into text; passing the int itself to
        // setText would be read as a string resource id.
        vh.txtSort.setText(data.getSort() + "");
        if (mode == 0) {
            // For example, getMateData() of 12 gives 打卡12天 in mode 0 and 12个医案 in mode 1.
            vh.txtTime.setText("打卡" + data.getMateData() + "天");
        } else if (mode == 1) {
            vh.txtTime.setText(data.getMateData() + "个医案");
        }
        // highlight the current user's own entry
        vh.img.setStrokeWidth(user != null && user.getPuid() == data.getUserId() ? 4.0F : 0.0F);
        vh.tvIsMe.setVisibility(user != null && user.getPuid() == data.getUserId() ? View.VISIBLE : View.GONE);

        // The text color is reset to white on every bind, so only rank 1, which overrides it
        // below, shows a different color after a row is recycled.
        vh.txtSort.setTextColor(ContextCompat.getColor(vh.itemView.getContext(), R.color.white));
        // Only ranks 1 to 3 get a highlight background; other ranks get the layout's original
        // background back, so a recycled row does not keep a top-three background.
        if (data.getSort() == 1) {
            vh.txtSort.setBackgroundColor(ContextCompat.getColor(vh.itemView.getContext(), R.color.color_sort_1));
            vh.txtSort.setTextColor(ContextCompat.getColor(vh.itemView.getContext(), R.color.colorit_txt_title_3));
        } else if (data.getSort() == 2) {
            vh.txtSort.setBackgroundColor(ContextCompat.getColor(vh.itemView.getContext(), R.color.color_sort_2));
        } else if (data.getSort() == 3) {
            vh.txtSort.setBackgroundColor(ContextCompat.getColor(vh.itemView.getContext(), R.color.color_sort_3));
        } else {
            // newDrawable builds a separate drawable from the saved state for this bind, rather
            // than sharing one Drawable object between rows.
            vh.txtSort.setBackground(vh.sortBackground != null ? vh.sortBackground.newDrawable() : null);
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
        private Drawable.ConstantState sortBackground;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // The background is read right after binding, before any onBindViewHolder changes it,
            // so it is the one from item_clock_rank. A layout without a background stores null,
            // and rows past rank 3 then get no background.
            Drawable background = txtSort.getBackground();
            sortBackground = background != null ? background.getConstantState() : null;
        }
    }

}
