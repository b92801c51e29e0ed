/*
 * Shows a course row with a cover image, name, study count, a price or free label and a sign-up
 * marker, and opens the course detail page when tapped. onBindViewHolder sets each label from a
 * CurriculumInfosBean in steps whose order matters, because the sign-up step can hide the price
 * label that was set before it. Unlike SystemClassItemType, the price step never checks the course
 * category. Also, taps that CommonUtils2 flags as too fast are dropped before navigation.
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
import app.common.CommonUtils2;
import app.curriculum.nav.CourseNavigator;
import app.common.ImageLoader;

/**
 * 课程 adapter ItemType
 */
public class SystemClassItemType1 extends ViewHolderAdapter<SystemClassItemType1.ViewHolder> {

    public Context context;

    public SystemClassItemType1(Context context) {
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
        vh.txtCount.setText(Integer.toString(bean.getStudyNum()));

        // Sell method 1 shows "￥" plus the price when the price is non-zero, so 120 gives "￥120",
        // and hides the label when the price is 0. Any other sell method shows "免费", whatever the
        // category.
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

        // Only the value 2 shows the study count; every other value, including 0, hides it.
        if (bean.getPeopleNumIsHide() == 2) {
            vh.txtCount.setVisibility(View.VISIBLE);
        } else {
            vh.txtCount.setVisibility(View.GONE);
        }

        // Sign-up status 1 takes priority over the price step above: it hides both price views and
        // shows the sign-up label.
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
                // When CommonUtils2.isFastClick() returns true, the tap ends here and nothing is
                // opened.
                if (CommonUtils2.isFastClick()) return;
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
