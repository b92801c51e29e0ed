/*
 * Shows one course row with a cover image, name, study count, a price or free label and a sign-up
 * marker, and opens the course's detail page when the row is tapped. onBindViewHolder reads a
 * CurriculumInfosBean and sets each label's visibility in steps that run in order. Because of that
 * order, the sign-up step can hide a price label that the price step showed. The click handler
 * captures the bean and passes its code and category to CourseNavigator, along with the context
 * kept from the constructor.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.view.PriceView;
import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;
import app.curriculum.nav.CourseNavigator;
import app.common.ImageLoader;

public class SystemClassItemType extends ViewHolderAdapter<SystemClassItemType.ViewHolder> {

    public Context context;

    public SystemClassItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_system_class_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder vh = (ViewHolder) holder;

        CurriculumInfosBean bean = (CurriculumInfosBean) item;

        ImageLoader.loadImageDefault(context, bean.getCurriculumCover(), vh.img);
        vh.txtTitle.setText(bean.getCurriculumName());
        // The text is set even when the count is hidden below, so only its visibility decides
        // whether it appears.
        vh.txtCount.setText(Integer.toString(bean.getStudyNum()));

        // Category 3 hides the price label outright, without checking the sell method or the
        // price.
        if (bean.getCurriculumCategory() == 3) {
            vh.txtIsFree.setVisibility(View.GONE);
        } else {
            // For other categories, sell method 1 with a non-zero price shows "￥" followed by the
            // price, so a price of 99 gives "￥99". Sell method 1 with a price of 0 hides the
            // label, and any other sell method shows "免费".
            if (bean.getSellMethod() == 1) {
                if (bean.getSellPrice() == 0) {
                    vh.txtIsFree.setVisibility(View.GONE);
                } else {
                    vh.txtIsFree.setVisibility(View.VISIBLE);
                    vh.txtIsFree.setText("￥" + bean.getSellPrice());
                }
            } else {
                vh.txtIsFree.setVisibility(View.VISIBLE);
                vh.txtIsFree.setText("免费");
            }
        }

        // Only the value 2 shows the study count; every other value hides it.
        if (bean.getPeopleNumIsHide() == 2) {
            vh.txtCount.setVisibility(View.VISIBLE);
        } else {
            vh.txtCount.setVisibility(View.GONE);
        }

        // Sign-up status 1 overrides the price step: it hides the price label and the PriceView
        // and shows the sign-up label, whatever the category or price.
        if (bean.getSignUpStatus() == 1) {
            vh.txtIsFree.setVisibility(View.GONE);
            vh.priceView.setVisibility(View.GONE);
            vh.txtSignUp.setVisibility(View.VISIBLE);
        } else {
            vh.txtSignUp.setVisibility(View.GONE);
        }
        //item点击事件
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null) {
                    CourseNavigator.INSTANCE.openCurriculumDetail(context, bean.getCurriculumCode(), bean.getCurriculumCategory());
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_title)
        public TextView txtTitle;
        @BindView(R.id.txt_is_free)
        public TextView txtIsFree;
        @BindView(R.id.price_view)
        public PriceView priceView;
        @BindView(R.id.txt_sign_up)
        public TextView txtSignUp;
        @BindView(R.id.txt_count)
        public TextView txtCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
