/*
 * Binds course list rows, each backed by a CurriculumInfosBean, showing cover, title, price or
 * course count, study count, sign-up state and, for promotions, a countdown or an end label.
 * onBindViewHolder first hides every optional view, then shows what the bean's category,
 * visibility flag, promotion status and sign-up status call for. The sign-up check runs last so it
 * can hide a price shown earlier. Countdowns use the CountdownTimer map handed in by the caller
 * and keyed by course code; each bind swaps in a callback that writes to this holder and saves the
 * remaining time back into the bean.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.baijiayun.liveuiee.R;

import java.util.Map;

import ui.adapter.ViewHolderAdapter;
import app.curriculum.nav.CourseNavigator;
import app.common.TimeUtils;
import app.common.ImageLoader;
import lib.base.app.util.CountdownTimer;

public class MiniClassItemType extends ViewHolderAdapter<MiniClassItemType.ViewHolder> {

    public Context context;
    /**
     * Shared with the caller and keyed by curriculum code; when it is null the whole promotion
     * block is skipped, so no countdown or end label appears.
     */
    public Map<String, CountdownTimer> countdownTimers;


    public MiniClassItemType(Context context, Map<String, CountdownTimer> countdownTimers) {
        this.context = context;
        this.countdownTimers = countdownTimers;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_class_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CurriculumInfosBean info = (CurriculumInfosBean) item;
        // Set first so every timer callback created below can compare it by identity and stop
        // writing once this holder is rebound to another bean.
        viewHolder.boundItem = info;
        ImageLoader.loadImageDefault(context, info.getCurriculumCover(), viewHolder.img);
        viewHolder.txtLiveTitle.setText(info.getCurriculumName());
        // Example: sellMethod 2 gives "免费" (free); otherwise isPromotion 2 with promotionPrice 9.9
        // gives "￥9.9", and any other isPromotion uses the sell price.
        viewHolder.txtPrice.setText(info.getSellMethod() == 2 ? "免费" : "￥"  + (info.getIsPromotion() == 2 ? info.getPromotionPrice() : info.getSellPrice()));
        viewHolder.txtCount.setText(Integer.toString(info.getStudyNum()));
        // Holders are recycled, so every optional view is hidden before the branches below reveal
        // only what this bean needs; without this a row could keep a countdown or label from the
        // course it showed before.
        viewHolder.txtStatus.setVisibility(View.GONE);
        viewHolder.linLiving.setVisibility(View.GONE);
        viewHolder.txtTime.setVisibility(View.GONE);
        viewHolder.linLiveBack.setVisibility(View.GONE);
        viewHolder.linSnapeCount.setVisibility(View.GONE);
        viewHolder.linSnapeTime.setVisibility(View.GONE);
        viewHolder.txtSnapEnd.setVisibility(View.GONE);
        viewHolder.txtClassCount.setVisibility(View.GONE);

        // Category 3 replaces the price with a course count from getSystemRecommendNum; for 5 the
        // text reads "课程数量：5课".
        if(info.getCurriculumCategory() == 3){
            viewHolder.txtClassCount.setVisibility(View.VISIBLE);
            viewHolder.txtClassCount.setText("课程数量：" + info.getSystemRecommendNum() + "课");
            viewHolder.txtPrice.setVisibility(View.GONE);
        }else {
            viewHolder.txtPrice.setVisibility(View.VISIBLE);
        }

        // The study count is shown only when getPeopleNumIsHide returns 2; any other value hides
        // it.
        if(info.getPeopleNumIsHide() == 2){
            viewHolder.txtCount.setVisibility(View.VISIBLE);
        }else {
            viewHolder.txtCount.setVisibility(View.GONE);
        }


        // Promotion status: 0 not started, 1 running, 2 sold out, otherwise ended
        if(info.getIsPromotion() == 2 && countdownTimers != null){
            if(info.getPmtSatus() == 0){
                // Type 1 shows only the time block and type 3 shows both time and count blocks;
                // any other type leaves both hidden while the timer below still starts.
                if(info.getPromotionType() == 1){
                    viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                    viewHolder.linSnapeCount.setVisibility(View.GONE);
                }else if(info.getPromotionType() == 3){
                    viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                    viewHolder.linSnapeCount.setVisibility(View.VISIBLE);
                }

                // "距开抢" labels the time left until the sale opens.
                viewHolder.txtSnapStatus.setText("距开抢");

                // The timer is looked up, not created, so the map must already hold an entry for
                // this course code; every rebind of the course reuses that same timer.
                CountdownTimer countdownTimer = countdownTimers.get(info.getCurriculumCode());
                // Replacing the callback moves the shared timer's ticks to this holder; callbacks
                // check the holder's bound item, so a recycled view ignores the previous course.
                countdownTimer.setCallback(new CountdownTimer.Callback() {
                    @Override
                    public void onTick(long i) {
                        if (viewHolder.boundItem == info) {
                            viewHolder.txtTimeHour.setText(TimeUtils.getTimePart(i, 0) + "");
                            viewHolder.txtTimeMinute.setText(TimeUtils.getTimePart(i, 1) + "");
                            viewHolder.txtTimeSecond.setText(TimeUtils.getTimePart(i, 2) + "");
                        }
                        // Saved even when the holder now shows another course, so the bean stays
                        // current and the next bind of this course resumes from the latest
                        // remaining time.
                        info.setPmtSurplusTime(i);
                    }

                    @Override
                    public void onFinish() {
                        if (viewHolder.boundItem != info) return;
                        // When the wait for the sale ends, only the label changes to "距结束" (until
                        // end); the blocks stay as they were.
                        viewHolder.txtSnapStatus.setText("距结束");
                    }
                });

                // Starts from the value last saved by onTick, or the server value on first bind,
                // with 1000 as the second argument.
                countdownTimer.start(info.getPmtSurplusTime(), 1000);

            }else if(info.getPmtSatus() ==  1){
                // Running promotion: type 1 counts down with only the time block; type 2 shows
                // only the count block and starts no timer; any other type shows both blocks and
                // counts down.
                if(info.getPromotionType() == 1){
                    viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                    viewHolder.linSnapeCount.setVisibility(View.GONE);
                    viewHolder.txtSnapStatus.setText("距结束");

                    CountdownTimer countdownTimer = countdownTimers.get(info.getCurriculumCode());
                    countdownTimer.setCallback(new CountdownTimer.Callback() {
                        @Override
                        public void onTick(long i) {
                            if (viewHolder.boundItem == info) {
                                viewHolder.txtTimeHour.setText(TimeUtils.getTimePart(i, 0) + "");
                                viewHolder.txtTimeMinute.setText(TimeUtils.getTimePart(i, 1) + "");
                                viewHolder.txtTimeSecond.setText(TimeUtils.getTimePart(i, 2) + "");
                            }
                            info.setPmtSurplusTime(i);
                        }

                        @Override
                        public void onFinish() {
                            if (viewHolder.boundItem != info) return;
                            // When the running promotion's countdown finishes, both blocks are
                            // hidden and txtSnapEnd is shown in their place.
                            viewHolder.linSnapeTime.setVisibility(View.GONE);
                            viewHolder.linSnapeCount.setVisibility(View.GONE);
                            viewHolder.txtSnapEnd.setVisibility(View.VISIBLE);
                        }
                    });

                    countdownTimer.start(info.getPmtSurplusTime(), 1000);

                }else if(info.getPromotionType() == 2){
                    // Type 2 has no countdown, so no timer is looked up or started for it.
                    viewHolder.linSnapeTime.setVisibility(View.GONE);
                    viewHolder.linSnapeCount.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                    viewHolder.linSnapeCount.setVisibility(View.VISIBLE);

                    viewHolder.txtSnapStatus.setText("距结束");

                    CountdownTimer countdownTimer = countdownTimers.get(info.getCurriculumCode());
                    countdownTimer.setCallback(new CountdownTimer.Callback() {
                        @Override
                        public void onTick(long i) {
                            if (viewHolder.boundItem == info) {
                                viewHolder.txtTimeHour.setText(TimeUtils.getTimePart(i, 0) + "");
                                viewHolder.txtTimeMinute.setText(TimeUtils.getTimePart(i, 1) + "");
                                viewHolder.txtTimeSecond.setText(TimeUtils.getTimePart(i, 2) + "");
                            }
                            info.setPmtSurplusTime(i);
                        }

                        @Override
                        public void onFinish() {
                            if (viewHolder.boundItem != info) return;
                            // Same finish handling as type 1: both blocks give way to txtSnapEnd,
                            // guarded by the bound-item check.
                            viewHolder.linSnapeTime.setVisibility(View.GONE);
                            viewHolder.linSnapeCount.setVisibility(View.GONE);
                            viewHolder.txtSnapEnd.setVisibility(View.VISIBLE);
                        }
                    });

                    countdownTimer.start(info.getPmtSurplusTime(), 1000);

                }
            }else if(info.getPmtSatus() ==  2){
                // Status 2 shows "已抢完" (sold out) and any other status shows "已结束" (ended);
                // neither starts a timer.
                viewHolder.txtSnapEnd.setVisibility(View.VISIBLE);
                viewHolder.txtSnapEnd.setText("已抢完");
            }else {
                viewHolder.txtSnapEnd.setVisibility(View.VISIBLE);
                viewHolder.txtSnapEnd.setText("已结束");
            }
        }

        // Runs after the promotion block so sign-up status 1 hides the price set above and shows
        // txtSignUp; for category 3 it also hides the course count shown earlier.
        if(info.getSignUpStatus() == 1){
            viewHolder.txtPrice.setVisibility(View.GONE);
            viewHolder.txtSignUp.setVisibility(View.VISIBLE);

            if(info.getCurriculumCategory() == 3){
                viewHolder.txtClassCount.setVisibility(View.GONE);
            }
        }else {
            viewHolder.txtSignUp.setVisibility(View.GONE);
        }

        // The listener captures this bind's bean and is replaced on each bind, so a recycled row
        // opens the course it currently shows, passing its code and category.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(info != null){
                    CourseNavigator.INSTANCE.openCurriculumDetail(context, info.getCurriculumCode(), info.getCurriculumCategory());
                }
            }
        });
    }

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
        @BindView(R.id.rl_bottom)
        public RelativeLayout rlBottom;
        @BindView(R.id.txt_sign_up)
        public TextView txtSignUp;
        @BindView(R.id.txt_class_count)
        public TextView txtClassCount;
        /**
         * The bean currently displayed; timer callbacks from earlier binds compare it by identity
         * before touching any view.
         */
        public Object boundItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
