/*
 * Fills the course detail header from a HeaderData item and reads every value through
 * getColumnDetailBean(). It shows the cover image, title, optional enrolment start, shop icon and
 * name, and a study count that appears only when a flag allows it. It also shows an optional
 * curriculum-service text in txtFuwu inside linFuwu. Two click listeners are attached: linShop
 * opens ShopHomeActivity when the course has a shop, and txtFuwu shows the same service text in a
 * bottom sheet through CommonUtils2. Items must be HeaderData, because onBindViewHolder casts to
 * it.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.curriculum.activity.ShopHomeActivity;
import com.app.hongxinglin.ui.model.entity.HeaderData;

import java.util.HashMap;

import app.common.CommonUtils2;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class SingleDetailHeaderType extends ViewHolderAdapter<SingleDetailHeaderType.ViewHolder> {

    public Context context;

    public SingleDetailHeaderType(Context context) {
        new HashMap<>();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.type_single_detail_header, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder vh = (ViewHolder) holder;
        HeaderData data = (HeaderData) item;
        ImageLoader.loadImageDefault(context, data.getColumnDetailBean().getCurriculumCover(), vh.imgHeader);
        vh.txtTitleName.setText(data.getColumnDetailBean().getCurriculumName());
        // A null or empty start date hides both the time label and its value, so the label never
        // shows without a date. Otherwise only the text is set and the visibility is left as it
        // is.
        if (data.getColumnDetailBean().getEnrollStartDate() != null && !TextUtils.isEmpty(data.getColumnDetailBean().getEnrollStartDate())) {
            vh.txtStartTime.setText(data.getColumnDetailBean().getEnrollStartDate());
        } else {
            vh.txtTime.setVisibility(View.GONE);
            vh.txtStartTime.setVisibility(View.GONE);
        }
        ImageLoader.loadImageDefault(context, data.getColumnDetailBean().getShopIcon(), vh.imgShop);
        // The name is written only when the shop id is non-zero and the name is non-empty.
        // Otherwise txtShopName keeps its current text.
        if (data.getColumnDetailBean().getShopId() != 0 && (!TextUtils.isEmpty(data.getColumnDetailBean().getShopName()))) {
            vh.txtShopName.setText(data.getColumnDetailBean().getShopName());
        }

        // Only the value 2 shows the count. Any other value, 0 included, hides it, yet the text
        // below is set in both cases.
        if (data.getColumnDetailBean().getPeopleNumIsHide() == 2) {
            vh.txtPersonCount.setVisibility(View.VISIBLE);
        } else {
            vh.txtPersonCount.setVisibility(View.GONE);
        }
        // Concatenating with an empty string turns the count into text, so 128 shows as "128".
        // Given an int, TextView.setText would look it up as a resource id instead.
        vh.txtPersonCount.setText("" + data.getColumnDetailBean().getStudyNum());

        if (TextUtils.isEmpty(data.getColumnDetailBean().getCurriculumService())) {
            vh.linFuwu.setVisibility(View.GONE);
        } else {
            vh.linFuwu.setVisibility(View.VISIBLE);
            vh.txtFuwu.setText(data.getColumnDetailBean().getCurriculumService());
        }


        vh.linShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is checked again at click time, so for a course with shop id 0 the row
                // ignores taps instead of starting ShopHomeActivity.
                if (data.getColumnDetailBean().getShopId() != 0) {
                    Intent intent = new Intent(context, ShopHomeActivity.class);
                    intent.putExtra("shopId", data.getColumnDetailBean().getShopId());
                    context.startActivity(intent);
                }
            }
        });


        vh.txtFuwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils2.showBottomSheet(context, data.getColumnDetailBean().getCurriculumService());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgHeader)
        public ImageView imgHeader;
        @BindView(R.id.txtTitleName)
        public TextView txtTitleName;
        @BindView(R.id.txtPersonCount)
        public TextView txtPersonCount;
        @BindView(R.id.txtTime)
        public TextView txtTime;
        @BindView(R.id.txtStartTime)
        public TextView txtStartTime;
        @BindView(R.id.txtFuwu)
        public TextView txtFuwu;

        @BindView(R.id.linFuwu)
        public LinearLayout linFuwu;
        @BindView(R.id.imgShop)
        public ImageView imgShop;
        @BindView(R.id.txtShopName)
        public TextView txtShopName;
        @BindView(R.id.linShop)
        public LinearLayout linShop;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
