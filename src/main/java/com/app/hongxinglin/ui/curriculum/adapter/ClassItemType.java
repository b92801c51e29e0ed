/*
 * Renders course entries in a list: onCreateViewHolder inflates the course item layout and
 * onBindViewHolder fills it from a CurriculumInfosBean. Binding first hides every optional view,
 * then applies three passes in order: course category, promotion state and sign-up status. Each
 * pass can override the visibility set by the one before it. The promotion pass runs only when the
 * promotionMap given to the constructor is not null, and a click on the row opens the course
 * detail through CourseNavigator.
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
import com.app.hongxinglin.view.PriceView;
import com.baijiayun.liveuiee.R;

import java.util.Map;

import ui.adapter.ViewHolderAdapter;
import app.curriculum.nav.CourseNavigator;
import app.common.ImageLoader;
import lib.base.app.util.CountdownTimer;
import app.common.TimeUtils;

public class ClassItemType extends ViewHolderAdapter<ClassItemType.ViewHolder> {
    /**
     * Only its null check matters in onBindViewHolder: a null map turns off the promotion pass for
     * every row.
     */
    public Map<String, CountdownTimer> promotionMap;
    /**
     * Used to load cover images and to open the detail page.
     */
    public Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_status)
        public TextView txtStatus;
        @BindView(R.id.lin_living)
        public LinearLayout linLiving;
        @BindView(R.id.lin_live_back)
        public LinearLayout linLiveBack;
        @BindView(R.id.txt_time)
        public TextView txtTime;
        @BindView(R.id.txt_snap_status)
        public TextView txtSnapStatus;
        @BindView(R.id.txt_time_hour)
        public TextView txtTimeHour;
        @BindView(R.id.txt_time_minute)
        public TextView txtTimeMinute;
        @BindView(R.id.txt_time_second)
        public TextView txtTimeSecond;
        @BindView(R.id.lin_snape_time)
        public LinearLayout linSnapeTime;
        @BindView(R.id.txt_count_snap)
        public TextView txtCountSnap;
        @BindView(R.id.lin_snape_count)
        public LinearLayout linSnapeCount;
        @BindView(R.id.txt_snap_end)
        public TextView txtSnapEnd;
        @BindView(R.id.txt_live_title)
        public TextView txtLiveTitle;
        @BindView(R.id.txt_price)
        public TextView txtPrice;
        @BindView(R.id.txt_count)
        public TextView txtCount;
        @BindView(R.id.price_view)
        public PriceView priceView;
        @BindView(R.id.txt_class_count)
        public TextView txtClassCount;
        @BindView(R.id.txt_signup)
        public TextView txtSignUp;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ClassItemType(Context context, Map<String, CountdownTimer> promotionMap) {
        this.context = context;
        this.promotionMap = promotionMap;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot false lets the RecyclerView add the view itself, while parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_course, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The casts assume this adapter receives only its own holder type and CurriculumInfosBean
        // items; any other type throws ClassCastException.
        ViewHolder vh = (ViewHolder) holder;
        CurriculumInfosBean info = (CurriculumInfosBean) item;
        ImageLoader.loadImageDefault(context, info.getCurriculumCover(), vh.img);
        vh.txtLiveTitle.setText(info.getCurriculumName());
        // sellMethod 2 shows the free label instead of a price; any other value shows the sell
        // price with the yuan sign.
        vh.txtPrice.setText(info.getSellMethod() == 2 ? "免费" : "￥" + info.getSellPrice());
        vh.txtCount.setText(Integer.toString(info.getStudyNum()));
        vh.priceView.setText("￥" + info.getScribingPrice());
        // Remaining promotional stock is the total minus the taken count; e.g. 50 and 12 give 38.
        vh.txtCountSnap.setText("" + (info.getPromotioNum() - info.getRushNum()));
        //设置初始状态
        vh.txtStatus.setVisibility(View.GONE);
        vh.linLiving.setVisibility(View.GONE);
        vh.txtTime.setVisibility(View.GONE);
        vh.linLiveBack.setVisibility(View.GONE);
        vh.linSnapeCount.setVisibility(View.GONE);
        vh.linSnapeTime.setVisibility(View.GONE);
        vh.txtSnapEnd.setVisibility(View.GONE);
        vh.priceView.setVisibility(View.GONE);
        //隐藏人数
        if (info.getPeopleNumIsHide() == 2) {
            vh.txtCount.setVisibility(View.VISIBLE);
        } else {
            vh.txtCount.setVisibility(View.GONE);
        }
        // Category 3 swaps both price views for the course count from getSystemRecommendNum.
        if (info.getCurriculumCategory() == 3) { //隐藏价格，显示课程数量
            vh.txtPrice.setVisibility(View.GONE);
            vh.priceView.setVisibility(View.GONE);
            vh.txtClassCount.setVisibility(View.VISIBLE);
            vh.txtClassCount.setText("课程数量：" + info.getSystemRecommendNum() + "课");
        } else {
            vh.txtPrice.setVisibility(View.VISIBLE);
            // priceView is shown only for courses that are not free.
            if (info.getSellMethod() != 2) {
                vh.priceView.setVisibility(View.VISIBLE);
            }
            vh.txtClassCount.setVisibility(View.GONE);
        }
        //时候有活动 抢购
        if (info.getIsPromotion() == 2) {
            // During a promotion, the promotion price takes txtPrice and the regular sell price
            // moves to priceView. priceView is made visible here even for category 3 rows.
            if (promotionMap != null) {
                vh.priceView.setVisibility(View.VISIBLE);
                vh.txtPrice.setText("￥" + info.getPromotionPrice());
                vh.priceView.setText("￥" + info.getSellPrice());
                // Status 0: type 1 shows only the time box, type 3 shows both boxes, and any other
                // type shows only the count box. The countdown digits are filled unless the type
                // is 2.
                if (info.getPmtSatus() == 0) {  //未开始
                    if (info.getPromotionType() == 1) {
                        vh.linSnapeTime.setVisibility(View.VISIBLE);
                        vh.linSnapeCount.setVisibility(View.GONE);
                    } else if (info.getPromotionType() == 3) {
                        vh.linSnapeTime.setVisibility(View.VISIBLE);
                        vh.linSnapeCount.setVisibility(View.VISIBLE);
                    } else {
                        vh.linSnapeTime.setVisibility(View.GONE);
                        vh.linSnapeCount.setVisibility(View.VISIBLE);
                    }
                    vh.txtSnapStatus.setText("距开抢");
                    if (info.getPromotionType() != 2) { //不是库存抢购
                        // TimeUtils.getTimePart splits getPmtSurplusTime; parts 0, 1 and 2 go to
                        // the hour, minute and second views.
                        vh.txtTimeHour.setText("" + TimeUtils.getTimePart(info.getPmtSurplusTime(), 0));
                        vh.txtTimeMinute.setText("" + TimeUtils.getTimePart(info.getPmtSurplusTime(), 1));
                        vh.txtTimeSecond.setText("" + TimeUtils.getTimePart(info.getPmtSurplusTime(), 2));
                    }
                } else if (info.getPmtSatus() == 1) {  //进行中
                    // In status 1, type 1 shows the end countdown, type 2 only the stock count,
                    // and any other type both.
                    if (info.getPromotionType() == 1) {    //限时
                        vh.linSnapeTime.setVisibility(View.VISIBLE);
                        vh.linSnapeCount.setVisibility(View.GONE);
                        vh.txtSnapStatus.setText("距结束");
                        vh.txtTimeHour.setText("" + TimeUtils.getTimePart(info.getPmtSurplusTime(), 0));
                        vh.txtTimeMinute.setText("" + TimeUtils.getTimePart(info.getPmtSurplusTime(), 1));
                        vh.txtTimeSecond.setText("" + TimeUtils.getTimePart(info.getPmtSurplusTime(), 2));
                    } else if (info.getPromotionType() == 2) {    //限量
                        vh.linSnapeTime.setVisibility(View.GONE);
                        vh.linSnapeCount.setVisibility(View.VISIBLE);
                    } else {
                        vh.linSnapeTime.setVisibility(View.VISIBLE);
                        vh.linSnapeCount.setVisibility(View.VISIBLE);
                        vh.txtSnapStatus.setText("距结束");
                        vh.txtTimeHour.setText("" + TimeUtils.getTimePart(info.getPmtSurplusTime(), 0));
                        vh.txtTimeMinute.setText("" + TimeUtils.getTimePart(info.getPmtSurplusTime(), 1));
                        vh.txtTimeSecond.setText("" + TimeUtils.getTimePart(info.getPmtSurplusTime(), 2));
                    }
                } else if (info.getPmtSatus() == 2) {
                    vh.txtSnapEnd.setVisibility(View.VISIBLE);
                    vh.txtSnapEnd.setText("已抢完");
                } else { //活动结束
                    vh.txtSnapEnd.setVisibility(View.VISIBLE);
                    vh.txtSnapEnd.setText("已结束");
                }
            }
        }
        // Applied last, so sign-up status 1 hides the price and course-count views even if earlier
        // passes showed them, and shows the sign-up label instead.
        if (info.getSignUpStatus() == 1) {  //隐藏价格标签 直接显示报名状态
            vh.txtPrice.setVisibility(View.GONE);
            vh.priceView.setVisibility(View.GONE);
            vh.txtClassCount.setVisibility(View.GONE);

            vh.txtSignUp.setVisibility(View.VISIBLE);
        } else {
            vh.txtSignUp.setVisibility(View.GONE);
        }
        // A new listener is set on each bind, replacing the one left by the item the holder showed
        // before.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound item's course code and category to openCurriculumDetail.
                if (info != null)
                    CourseNavigator.INSTANCE.openCurriculumDetail(context, info.getCurriculumCode(), info.getCurriculumCategory());
            }
        });
    }
}
