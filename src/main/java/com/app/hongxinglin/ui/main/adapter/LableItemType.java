/*
 * Draws a single course row (cover, name, price or free label, learner count, class count and
 * sign-up badge) and opens the course's detail screen on tap. onBindViewHolder first sets the
 * texts, then applies three visibility rules in order, each able to override the one before, so
 * the last matching rule decides the price and class-count views. Tapping hands the course code
 * and category to CourseNavigator.
 */
package com.app.hongxinglin.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;

import ui.adapter.ViewHolderAdapter;
import app.curriculum.nav.CourseNavigator;
import app.common.CommonUtils2;
import app.common.ImageLoader;

public class LableItemType extends ViewHolderAdapter<LableItemType.ViewHolder> {

    public Context context;

    public LableItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_lable_common_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final CurriculumInfosBean item = (CurriculumInfosBean) data;
        ImageLoader.loadImageDefault(context, item.getCurriculumCover(), viewHolder.img);
        viewHolder.txtContext.setText(item.getCurriculumName());
        // A sellMethod of 2 shows the free label; otherwise the price is prefixed with the yuan
        // sign, so a sellPrice of 99 shows as ￥99.
        viewHolder.txtIsFree.setText(item.getSellMethod() == 2 ? "免费" : "￥" + item.getSellPrice());
        // Concatenating with an empty string yields text; passing the int directly would pick
        // setText(int), which treats it as a string resource id.
        viewHolder.txtCount.setText("" + item.getStudyNum());

        // The count is shown only when peopleNumIsHide is exactly 2; any other value hides it.
        if (item.getPeopleNumIsHide() == 2) {
            viewHolder.txtCount.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtCount.setVisibility(View.GONE);
        }

        // Category 3 swaps the price for a class count built from systemRecommendNum, so 12 gives
        // 课程数量：12课.
        if (item.getCurriculumCategory() == 3) {
            viewHolder.txtIsFree.setVisibility(View.GONE);
            viewHolder.txtClassCount.setVisibility(View.VISIBLE);
            viewHolder.txtClassCount.setText("课程数量：" + item.getSystemRecommendNum() + "课");
        } else {
            viewHolder.txtIsFree.setVisibility(View.VISIBLE);
            viewHolder.txtClassCount.setVisibility(View.GONE);
        }

        // Sign-up status 1 runs last and hides both price and class count, so a category 3 course
        // with status 1 shows only the sign-up badge.
        if (item.getSignUpStatus() == 1) {
            viewHolder.txtIsFree.setVisibility(View.GONE);
            viewHolder.txtClassCount.setVisibility(View.GONE);
            viewHolder.txtSignUp.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtSignUp.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils2.isFastClick()) return;
                if (item != null) {
                    CourseNavigator.INSTANCE.openCurriculumDetail(context, item.getCurriculumCode(), item.getCurriculumCategory());
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_context)
        public TextView txtContext;
        @BindView(R.id.txt_is_free)
        public TextView txtIsFree;
        @BindView(R.id.txt_count)
        public TextView txtCount;
        @BindView(R.id.rl_bottom)
        public RelativeLayout rlBottom;
        @BindView(R.id.txt_class_count)
        public TextView txtClassCount;
        @BindView(R.id.txt_sign_up)
        public TextView txtSignUp;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
