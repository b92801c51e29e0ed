/*
 * Shows one coupon's details with a single claim-or-use button whose label and enabled state
 * depend on three separate asynchronous results. loadData asks the presenter for the server time,
 * the coupon detail and the coupon's usability status. The callbacks showCountdown, showCoupon and
 * setEmptyState each store their part in a field and call updateButton. updateButton does nothing
 * until the coupon, the status and the time are all present. Clicking the button asks the
 * presenter to claim the coupon only when activity mode is on; otherwise it shows a message.
 */
package com.app.hongxinglin.ui.user.activity;

import com.app.hongxinglin.R;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.app.hongxinglin.ui.presenter.CouponPresenter;

import java.text.SimpleDateFormat;

import app.common.TimeUtils;

public class CouponGetActivity extends CouponDetailActivity implements View.OnClickListener {
    /**
     * Set only by showCoupon with a non-null bean; while null, updateButton returns at once.
     */
    public CouponBean coupon;
    /**
     * Set by setEmptyState and read by updateButton; setRefreshing does not clear it.
     */
    public boolean statusLoaded = false;
    public boolean timeLoaded = false;
    /**
     * Starts as device time but is replaced by the server time from showCountdown before
     * updateButton uses it, because timeLoaded gates it.
     */
    public long currentTime = System.currentTimeMillis();
    /**
     * True selects the claim-an-activity-coupon branch in updateButton and is the only case in
     * which a click calls updateCouponStatus.
     */
    public boolean activityMode = false;

    @Override
    public void setRefreshing(boolean active) {
        // A refresh leaves statusLoaded and timeLoaded as they are, so the button is redrawn at
        // once in normal mode.
        if (active){
            activityMode = false;
            updateButton();
            syncCategoryFragment();
        }
    }

    @Override
    public void showCoupon(CouponBean coupon) {
        if (coupon != null){
            this.coupon = coupon;
            showCouponDetails(coupon);
            updateButton();
        }
    }

    @Override
    public void showCountdown(long time) {
        this.currentTime = time;
        this.timeLoaded = true;
        updateButton();
    }


    @Override
    public void setEmptyState(boolean isEmpty) {
        // The flag passed in becomes activityMode; marking the status as loaded lets updateButton
        // proceed once time and coupon are also known.
        this.activityMode = isEmpty;
        statusLoaded = true;
        updateButton();
    }

    @Override
    public void loadData() {
        mPresenter.loadServerTime();
        // With couponId 0, detail and status are never requested, so coupon stays null and the
        // button is never updated.
        if (this.couponId != 0){
            mPresenter.loadCouponDetail(this.couponId);
            mPresenter.checkCouponUsable(this.couponId);
        }
        syncCategoryFragment();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle(R.string.title_coupon_get);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The button is shown here and handled by onClick below.
        binding.btnGetCoupon.setVisibility(View.VISIBLE);
        binding.btnGetCoupon.setOnClickListener(this);
    }

    @Override
    public void showCouponDetails(CouponBean coupon) {
        super.showCouponDetails(coupon);
        // Hides the selection icon of the inherited coupon item.
        binding.couponItem.selectIv.setVisibility(View.GONE);
    }

    // Updates the get button once the coupon, its status and the server time are known
    public final void updateButton(){
        if (this.coupon == null)
            return;
        if (!statusLoaded || !timeLoaded)
            return;
        // Day-only pattern, so start and end parse to midnight at the start of that day; the end
        // day counts as expired once its midnight has passed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The button is enabled and its label set before any parsing, so if a date is null or
            // fails to parse, the catch leaves it enabled with that label.
            binding.btnGetCoupon.setEnabled(true);
            if (activityMode){//活动优惠券
                binding.btnGetCoupon.setText(R.string.coupon_get_now);

                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long start = simpleDateFormat2.parse(this.coupon.getActivityStartDate()).getTime();
                long end = simpleDateFormat2.parse(this.coupon.getActivityEndDate()).getTime();
                // Inside the activity window with a status other than 2, the button stays enabled
                // with the get-now label unless the give count exceeds the grant count, which
                // shows all-taken and disables it.
                if (currentTime >= start && currentTime <= end && this.coupon.getStatus() != 2){
                    if (coupon.getGiveNum() > coupon.getGrantNum()){
                        binding.btnGetCoupon.setText(R.string.coupon_all_taken);
                        binding.btnGetCoupon.setEnabled(false);
                    }
                } else if (currentTime < start){
                    binding.btnGetCoupon.setText(R.string.coupon_activity_not_started);
                    binding.btnGetCoupon.setEnabled(false);
                } else if (currentTime > end){
                    binding.btnGetCoupon.setText(R.string.coupon_activity_ended);
                    binding.btnGetCoupon.setEnabled(false);
                }
            } else {
                binding.btnGetCoupon.setText(R.string.coupon_use_now);
                long start = simpleDateFormat.parse(this.coupon.getStartDate()).getTime();
                long end = simpleDateFormat.parse(this.coupon.getEndDate()).getTime();
                if (currentTime < start){
                    // The remaining milliseconds become whole seconds cast to int; for example, a
                    // start two hours ahead gives 7,200,000 / 1000 = 7200 seconds for the
                    // countdown label.
                    binding.btnGetCoupon.setText(TimeUtils.formatCountdown((int) ((start - currentTime) / 1000)));
                    binding.btnGetCoupon.setEnabled(false);
                } else if (currentTime > end){
                    binding.btnGetCoupon.setText(R.string.coupon_expired);
                    binding.btnGetCoupon.setEnabled(false);
                }
                // Runs only on the normal (use) branch.
                syncCategoryFragment();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_get_coupon){
            if (couponId != 0){
                // mPresenter is cast to CouponPresenter to reach updateCouponStatus.
                if (activityMode && mPresenter != null){
                    ((CouponPresenter)mPresenter).updateCouponStatus(couponId);
                } else {
                    showMessage(getString(R.string.coupon_not_claimable));
                }
            }
        }
    }

}
