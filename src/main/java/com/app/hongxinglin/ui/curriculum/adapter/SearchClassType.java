/*
 * Builds and fills course search-result rows from the item_search layout. onCreateViewHolder
 * inflates the row and the ViewHolder binds its views; onBindViewHolder takes a
 * CurriculumInfosBean, hides all status and promotion views, then shows only those its category,
 * promotion type, promotion status and sign-up status call for. Tapping a row hands the course
 * code and category to CourseNavigator. statusMap is read only as a null check that gates the
 * promotion views.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.baijiayun.liveuiee.R;

import java.util.Map;

import ui.adapter.ViewHolderAdapter;
import app.curriculum.nav.CourseNavigator;
import app.common.ImageLoader;
import lib.base.app.util.CountdownTimer;
import app.common.TimeUtils;

public class SearchClassType extends ViewHolderAdapter<SearchClassType.ViewHolder>{
    public Context context;
    /**
     * A null map keeps every promotion view hidden, whatever the bean says.
     */
    public Map<String, CountdownTimer> statusMap;

    public SearchClassType(Context context, Map<String, CountdownTimer> statusMap){
        this.context = context;
        this.statusMap = statusMap;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's own layout params apply.
        View itemView = inflater.inflate(R.layout.item_search,parent,false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        // Both casts throw ClassCastException if this type is paired with another holder or data
        // class.
        ViewHolder viewHolder = (ViewHolder) holder;
        CurriculumInfosBean bean = (CurriculumInfosBean) data;
        ImageLoader.loadImageDefault(context, bean.getCurriculumCover(), viewHolder.img);
        viewHolder.txtLiveTitle.setText(bean.getCurriculumName());

        // Holders are recycled, so every optional view is hidden first and the branches below show
        // what this bean needs; txtStatus, linLiving, txtTime and linLiveBack are never shown
        // again in this method.
        viewHolder.txtStatus.setVisibility(View.GONE);
        viewHolder.linLiving.setVisibility(View.GONE);
        viewHolder.txtTime.setVisibility(View.GONE);
        viewHolder.linLiveBack.setVisibility(View.GONE);
        viewHolder.linSnapeCount.setVisibility(View.GONE);
        viewHolder.linSnapeTime.setVisibility(View.GONE);
        viewHolder.txtSnapEnd.setVisibility(View.GONE);

        // Category 3 shows the lesson count, e.g. getSystemRecommendNum() 5 gives "课程数量：5课"; any
        // other category hides it.
        if (bean.getCurriculumCategory() == 3) {
            viewHolder.txtClassCount.setVisibility(View.VISIBLE);
            viewHolder.txtClassCount.setText("课程数量：" + bean.getSystemRecommendNum() + "课");
        } else {
            viewHolder.txtClassCount.setVisibility(View.GONE);
        }

        // Promotion views change only when isPromotion is 2 and a statusMap was given; otherwise
        // they keep the hidden state set above.
        if (bean.getIsPromotion() == 2 && statusMap != null) {//促销

            // Status 0: type 1 shows the time line, type 3 both lines, and any other type only the
            // count line; the "距开抢" label is set for every type.
            if (bean.getPmtSatus() == 0) {//未开始
                if (bean.getPromotionType() == 1) {//时间限定
                    viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                    viewHolder.linSnapeCount.setVisibility(View.GONE);
                } else if (bean.getPromotionType() == 3) {//混合限定
                    viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                    viewHolder.linSnapeCount.setVisibility(View.VISIBLE);
                } else {//名额限定
                    viewHolder.linSnapeTime.setVisibility(View.GONE);
                    viewHolder.linSnapeCount.setVisibility(View.VISIBLE);
                }
                viewHolder.txtSnapStatus.setText("距开抢");
                // Time parts are written for every type but 2. getPmtSurplusTime is split by
                // getTimePart into the parts at index 0, 1 and 2, written to the hour, minute and
                // second views.
                if (bean.getPromotionType() != 2)
                {
                    viewHolder.txtTimeHour.setText("" + TimeUtils.getTimePart(bean.getPmtSurplusTime(), 0));
                    viewHolder.txtTimeMinute.setText("" + TimeUtils.getTimePart(bean.getPmtSurplusTime(), 1));
                    viewHolder.txtTimeSecond.setText("" + TimeUtils.getTimePart(bean.getPmtSurplusTime(), 2));
                }
            } else if (bean.getPmtSatus() == 1) {//进行中
                if (bean.getPromotionType() == 1) {//时间限定
                    viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                    viewHolder.linSnapeCount.setVisibility(View.GONE);
                    viewHolder.txtSnapStatus.setText("距结束");
                    viewHolder.txtTimeHour.setText("" + TimeUtils.getTimePart(bean.getPmtSurplusTime(), 0));
                    viewHolder.txtTimeMinute.setText("" + TimeUtils.getTimePart(bean.getPmtSurplusTime(), 1));
                    viewHolder.txtTimeSecond.setText("" + TimeUtils.getTimePart(bean.getPmtSurplusTime(), 2));
                } else if (bean.getPromotionType() == 2) { //名额限定
                    viewHolder.linSnapeTime.setVisibility(View.GONE);
                    viewHolder.linSnapeCount.setVisibility(View.VISIBLE);
                }
                else { //混合限定
                    viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                    viewHolder.linSnapeCount.setVisibility(View.VISIBLE);
                    viewHolder.txtSnapStatus.setText("距结束");
                    viewHolder.txtTimeHour.setText("" + TimeUtils.getTimePart(bean.getPmtSurplusTime(), 0));
                    viewHolder.txtTimeMinute.setText("" + TimeUtils.getTimePart(bean.getPmtSurplusTime(), 1));
                    viewHolder.txtTimeSecond.setText("" + TimeUtils.getTimePart(bean.getPmtSurplusTime(), 2));
                }

            } else if (bean.getPmtSatus() == 2)
            {
                viewHolder.txtSnapEnd.setVisibility(View.VISIBLE);
                viewHolder.txtSnapEnd.setText("已抢完");
            }
            else {
                viewHolder.txtSnapEnd.setVisibility(View.VISIBLE);
                viewHolder.txtSnapEnd.setText("已结束");
            }
        }

        // Runs after the category check, so a signed-up course hides the lesson count even in
        // category 3.
        if (bean.getSignUpStatus() == 1) { //已报名
            viewHolder.txtClassCount.setVisibility(View.GONE);
        }

        // A new listener replaces the recycled holder's old one on each bind; it captures this
        // call's bean, so a tap opens the course last bound to the row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bean!=null){
                    CourseNavigator.INSTANCE.openCurriculumDetail(context, bean.getCurriculumCode(), bean.getCurriculumCategory());
                }
            }
        });
    }

    /**
     * Inner, not static, so each holder keeps a reference to its SearchClassType instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_status)
        public TextView txtStatus;
        @BindView(R.id.lin_living)
        public LinearLayout linLiving;
        @BindView(R.id.lin_liveBack)
        public LinearLayout linLiveBack;
        @BindView(R.id.txt_time)
        public TextView txtTime;
        @BindView(R.id.txt_snapStatus)
        public TextView txtSnapStatus;
        @BindView(R.id.txt_timeHour)
        public TextView txtTimeHour;
        @BindView(R.id.txt_timeMinute)
        public TextView txtTimeMinute;
        @BindView(R.id.txt_timeSecond)
        public TextView txtTimeSecond;
        @BindView(R.id.lin_snapeTime)
        public LinearLayout linSnapeTime;
        @BindView(R.id.lin_snapeCount)
        public LinearLayout linSnapeCount;
        @BindView(R.id.txt_snapEnd)
        public TextView txtSnapEnd;
        @BindView(R.id.txt_liveTitle)
        public TextView txtLiveTitle;
        @BindView(R.id.txt_classCount)
        public TextView txtClassCount;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through SearchClassType$ViewHolder_ViewBinding; every id
            // must be in item_search or construction throws.
            ButterKnife.bind(this,itemView);
        }
    }

}
