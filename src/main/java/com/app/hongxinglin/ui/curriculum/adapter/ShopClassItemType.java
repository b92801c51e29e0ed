/*
 * Builds and fills course rows from the item_course_shopclass layout: onBindViewHolder shows a
 * CurriculumInfosBean's cover, name, price or free label, study count and sign-up label, and a tap
 * opens the course detail through CourseNavigator.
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
import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;
import app.curriculum.nav.CourseNavigator;
import app.common.ImageLoader;

public class ShopClassItemType extends ViewHolderAdapter<ShopClassItemType.ViewHolder> {
    public Context context;

    public ShopClassItemType(Context context){
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false; the RecyclerView adds the row itself.
        View itemView = inflater.inflate(R.layout.item_course_shopclass, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CurriculumInfosBean bean = (CurriculumInfosBean) data;
        ImageLoader.loadImageDefault(context, bean.getCurriculumCover(), viewHolder.img);
        viewHolder.txtContext.setText(bean.getCurriculumName());
        // sellMethod 2 shows "免费"; any other value shows the price after "￥", e.g. getSellPrice()
        // returning 99 gives "￥99".
        viewHolder.txtIsFree.setText(bean.getSellMethod() == 2 ? "免费" : "￥" + bean.getSellPrice());
        // The count text is set even when the next check hides it; peopleNumIsHide 2 shows it and
        // any other value hides it.
        viewHolder.txtCount.setText(bean.getStudyNum() + "");
        if (bean.getPeopleNumIsHide() == 2) {
            viewHolder.txtCount.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtCount.setVisibility(View.GONE);
        }
        // Signed up (1) swaps the price for the sign-up label; both visibilities are set in each
        // branch, so a recycled row never shows both.
        if (bean.getSignUpStatus() == 1) {//已报名
            viewHolder.txtIsFree.setVisibility(View.GONE);
            viewHolder.txtSignUp.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtIsFree.setVisibility(View.VISIBLE);
            viewHolder.txtSignUp.setVisibility(View.GONE);
        }

        // Replaced on each bind and tied to this call's bean, so a tap opens the course last bound
        // to the row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null) {
                    CourseNavigator.INSTANCE.openCurriculumDetail(context, bean.getCurriculumCode(), bean.getCurriculumCategory());
                }
            }
        });
    }

    /**
     * Non-static inner holder whose constructor fills its fields through
     * ShopClassItemType$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_context)
        public TextView txtContext;
        @BindView(R.id.txt_isFree)
        public TextView txtIsFree;
        @BindView(R.id.txt_count)
        public TextView txtCount;
        @BindView(R.id.txt_signUp)
        public TextView txtSignUp;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
