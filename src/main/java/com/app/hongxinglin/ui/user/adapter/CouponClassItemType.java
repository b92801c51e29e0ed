/*
 * Renders a CurriculumInfosBean as a course row showing cover, name, price, study count and, when
 * a flash sale is on, a status label, a countdown or an end notice. onBindViewHolder first cancels
 * any countdown left from the row's previous item, hides every promotion view, and then turns on
 * only the views that the promotion flag, status and type call for. Countdowns are started through
 * a Runnable kept on the holder, so the holder's attach listener can rebuild a timer after the row
 * returns to the window. Each tick writes the remaining time back to the bean, and that is what
 * lets a rebuilt timer continue from the current value.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.ImageLoader;
import app.common.TimeUtils;
import app.curriculum.nav.CourseNavigator;
import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.baijiayun.liveuiee.R;

/**
 * One row type for a ViewHolderAdapter-based list; the Context it holds is used for image loading,
 * string resources and opening the course page.
 */
public class CouponClassItemType extends ViewHolderAdapter<CouponClassItemType.ViewHolder> {
    public Context context;

    public CouponClassItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.type_coupon_class_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object itemData) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A recycled holder may still own the previous item's timer. Cancelling it and clearing
        // the starter stops the old countdown from writing into this row, and stops the attach
        // listener from restarting it for the wrong bean.
        if (viewHolder.timer != null) viewHolder.timer.cancel();
        viewHolder.timer = null;
        viewHolder.timerStarter = null;
        final CurriculumInfosBean bean = (CurriculumInfosBean) itemData;
        ImageLoader.loadImageDefault(context, bean.getCurriculumCover(), viewHolder.img);
        viewHolder.tvClassName.setText(bean.getCurriculumName());
        viewHolder.linSnapeCount.setVisibility(View.GONE);
        viewHolder.linSnapeTime.setVisibility(View.GONE);
        viewHolder.txtSnapEnd.setVisibility(View.GONE);
        // A sell price of 0 shows the free string. Any other value shows "￥" and the sell price,
        // followed in parentheses by the coupon_class_after_price string formatted with the
        // promotion price.
        viewHolder.tvPrice.setText(bean.getSellPrice() == 0 ? context.getString(R.string.coupon_class_free) : "￥" + bean.getSellPrice() + "(" + context.getString(R.string.coupon_class_after_price, String.valueOf(bean.getPromotionPrice())) + ")");
        viewHolder.txtCount.setText(String.valueOf(bean.getStudyNum()));
        // The listener captures this bind's bean, so after the holder is recycled and rebound a
        // tap opens the new item.
        viewHolder.itemView.setOnClickListener(v -> openCurriculum(bean, v));
        // All status and promotion views start hidden so nothing from the previous item shows; the
        // branches below turn on only what applies. tvPrice is hidden here and made visible again
        // by the sign-up check near the end.
        viewHolder.txtStatus.setVisibility(View.GONE);
        viewHolder.linLiving.setVisibility(View.GONE);
        viewHolder.txtTime.setVisibility(View.GONE);
        viewHolder.linLiveBack.setVisibility(View.GONE);
        viewHolder.linSnapeCount.setVisibility(View.GONE);
        viewHolder.linSnapeTime.setVisibility(View.GONE);
        viewHolder.txtSnapEnd.setVisibility(View.GONE);
        viewHolder.tvPrice.setVisibility(View.GONE);
        // When the promotion flag is anything but 2, every promotion view stays hidden from the
        // steps above.
        if (bean.getIsPromotion() == 2) {//开启抢购
            if (bean.getPmtSatus() == 0) {//即将开始
                if (bean.getPromotionType() == 1) {//限时抢购
                    viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                    viewHolder.linSnapeCount.setVisibility(View.GONE);
                } else if (bean.getPromotionType() == 3) {//限时限量抢购
                    viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                    viewHolder.linSnapeCount.setVisibility(View.VISIBLE);
                }
                // The label reads as time until the sale opens. onFinish swaps it for the
                // until-end text but starts no new countdown.
                viewHolder.txtSnapStatus.setText("距开抢");
                // The timer starts from the remaining time stored on the bean and ticks once a
                // second. The holder keeps a reference, so it is cancelled when the row is
                // recycled or detached.
                viewHolder.timerStarter = () -> viewHolder.timer = new CountDownTimer(bean.getPmtSurplusTime(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        viewHolder.txtTimeHour.setText(TimeUtils.formatCountdownPart(millisUntilFinished,0) + "");
                        viewHolder.txtTimeMinute.setText(TimeUtils.formatCountdownPart(millisUntilFinished,1) + "");
                        viewHolder.txtTimeSecond.setText(TimeUtils.formatCountdownPart(millisUntilFinished,2) + "");
                        // Saving the remaining milliseconds on the bean lets a timer rebuilt on
                        // reattach or rebind resume from here. Without this it would restart from
                        // the bean's original value.
                        bean.setPmtSurplusTime(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        viewHolder.txtSnapStatus.setText("距结束");
                    }
                }.start();
                // The countdown starts at bind time. The attach listener only starts it again when
                // timer is null, so attaching right after binding does not start a second timer.
                viewHolder.timerStarter.run();
            } else if (bean.getPmtSatus() == 1) {//已开始
                if (bean.getPromotionType() == 1) {//限时抢购
                    viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                    viewHolder.linSnapeCount.setVisibility(View.GONE);
                    // With the sale running, the countdown measures time to the end. When it
                    // finishes, the time and count blocks are hidden and the end notice is shown.
                    viewHolder.txtSnapStatus.setText("距结束");
                    viewHolder.timerStarter = () -> viewHolder.timer = new CountDownTimer(bean.getPmtSurplusTime(), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            viewHolder.txtTimeHour.setText(TimeUtils.formatCountdownPart(millisUntilFinished,0));
                            viewHolder.txtTimeMinute.setText(TimeUtils.formatCountdownPart(millisUntilFinished,1));
                            viewHolder.txtTimeSecond.setText(TimeUtils.formatCountdownPart(millisUntilFinished,2));
                            bean.setPmtSurplusTime(millisUntilFinished);
                        }

                        @Override
                        public void onFinish() {
                            viewHolder.linSnapeTime.setVisibility(View.GONE);
                            viewHolder.linSnapeCount.setVisibility(View.GONE);
                            viewHolder.txtSnapEnd.setVisibility(View.VISIBLE);
                        }
                    }.start();
                    viewHolder.timerStarter.run();
                } else if (bean.getPromotionType() == 2) {//限量抢购
                    // A quantity-only sale shows the count block and never sets a starter, so no
                    // timer runs for it.
                    viewHolder.linSnapeTime.setVisibility(View.GONE);
                    viewHolder.linSnapeCount.setVisibility(View.VISIBLE);
                } else if (bean.getPromotionType() == 3) {//限时限量抢购
                    viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                    viewHolder.linSnapeCount.setVisibility(View.VISIBLE);
                    viewHolder.txtSnapStatus.setText("距结束");
                    viewHolder.timerStarter = () -> viewHolder.timer = new CountDownTimer(bean.getPmtSurplusTime(), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            viewHolder.txtTimeHour.setText(TimeUtils.formatCountdownPart(millisUntilFinished,0));
                            viewHolder.txtTimeMinute.setText(TimeUtils.formatCountdownPart(millisUntilFinished,1));
                            viewHolder.txtTimeSecond.setText(TimeUtils.formatCountdownPart(millisUntilFinished,2));
                            bean.setPmtSurplusTime(millisUntilFinished);
                        }

                        @Override
                        public void onFinish() {
                            viewHolder.linSnapeTime.setVisibility(View.GONE);
                            viewHolder.linSnapeCount.setVisibility(View.GONE);
                            viewHolder.txtSnapEnd.setVisibility(View.VISIBLE);
                        }
                    }.start();
                    viewHolder.timerStarter.run();
                }
            } else if (bean.getPmtSatus() == 2) {//已售罄
                // Sold-out and every status other than 0, 1 and 2 both show only the end notice,
                // each with its own text.
                viewHolder.txtSnapEnd.setVisibility(View.VISIBLE);
                viewHolder.txtSnapEnd.setText("已抢完");
            } else {//已失效
                viewHolder.txtSnapEnd.setVisibility(View.VISIBLE);
                viewHolder.txtSnapEnd.setText("已结束");
            }
        }
        // When getIsSign() is 1, the price and count are hidden and the sign-up label is shown;
        // any other value shows price and count instead.
        if (bean.getIsSign() == 1) {
            viewHolder.tvPrice.setVisibility(View.GONE);
            viewHolder.txtCount.setVisibility(View.GONE);
            viewHolder.txtSignUp.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtSignUp.setVisibility(View.GONE);
            viewHolder.tvPrice.setVisibility(View.VISIBLE);
            viewHolder.txtCount.setVisibility(View.VISIBLE);
        }
        // This check runs after the sign-up branch and decides txtCount's visibility on its own.
        // With a value of 2 the count is shown even when getIsSign() is 1.
        if (bean.getPeopleNumIsHide() == 2) {//显示
            viewHolder.txtCount.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtCount.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.tv_class_name)
        public TextView tvClassName;
        @BindView(R.id.txt_coupon_price)
        public TextView txtCouponPrice;
        @BindView(R.id.txt_sign_up)
        public TextView txtSignUp;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.txt_count)
        public TextView txtCount;
        /**
         * The running countdown for this row, or null. The attach listener sets it to null on
         * detach, and onBindViewHolder clears it on rebind.
         */
        private CountDownTimer timer;
        /**
         * Creates and starts a new timer from the bean's current remaining time. It is null for
         * rows that have no countdown.
         */
        private Runnable timerStarter;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Detaching cancels the countdown so it stops updating an offscreen row. Reattaching
            // rebuilds it through timerStarter, resuming from the time last saved on the bean.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (timer == null && timerStarter != null) timerStarter.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (timer != null) timer.cancel();
                    timer = null;
                }
            });
        }
    }

    /**
     * A null bean is ignored; otherwise the course code and category are passed to CourseNavigator
     * to open the detail screen.
     */
    private void openCurriculum(CurriculumInfosBean bean, View v) {
        if (bean == null) return;
        CourseNavigator.INSTANCE.openCurriculumDetail(
                context,
                bean.getCurriculumCode(),
                bean.getCurriculumCategory()
        );
    }
}
