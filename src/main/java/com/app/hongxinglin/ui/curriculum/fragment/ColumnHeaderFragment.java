/*
 * Fills a course-detail header from a CurriculumInfosBean and runs a promotion countdown in it.
 * Data enters through updateData, or through showCurriculumInfo, which routes into it. updateData
 * stores the bean in curriculumInfo and calls bindCurriculumInfo, which sets the images, texts and
 * section visibility. It then calls bindPriceInfo, which for a qualifying promotion fills the
 * prices and calls bindPromotionType and then bindPromotionStatus, and the latter may start the
 * countdown. The binding methods and the click handlers share curriculumInfo and the onlyIntroduce
 * flag read in initArguments. When the countdown finishes it hides the promotion rows and tells
 * the registered listener which countdown ended.
 */
package com.app.hongxinglin.ui.curriculum.fragment;
import app.di.component.CurriculumComponent2;
import app.di.component.CurriculumInjector;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.AppFragmentColumnDetailHeaderBinding;
import com.app.hongxinglin.ui.base.BaseAppFragment;
import com.app.hongxinglin.ui.curriculum.activity.CurriculumIntroduceActivity;
import com.app.hongxinglin.ui.curriculum.activity.ShopHomeActivity;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.presenter.SystemClassDetailPresenter;
import com.app.hongxinglin.view.CountDownTextView;



import app.curriculum.nav.CourseView;
import app.client.core.ui.contract.CourseViewHelper;
import com.app.hongxinglin.ui.model.entity.CurrMaxDiscount;
import app.common.CommonUtils2;
import app.common.ImageLoader;
import com.jess.arms.di.component.AppComponent;

public class ColumnHeaderFragment extends BaseAppFragment<SystemClassDetailPresenter> implements CourseView, View.OnClickListener {

    /**
     * Assigned in initView(inflater, ...); every bind method dereferences it, so binding must not
     * run before the view exists.
     */
    public AppFragmentColumnDetailHeaderBinding binding;

    /**
     * 课程详情
     */
    public CurriculumInfosBean curriculumInfo;
    /**
     * 倒计时结束监听
     */
    public OnCountDownFinishListener listener;

    /**
     * 是否仅仅用于课程介绍
     */
    public boolean onlyIntroduce;

    /**
     * The flag is stored under "isOnlyIntroduce", which initArguments reads back with a default of
     * false, so a fragment built without this factory binds as a full header.
     */
    public static ColumnHeaderFragment newInstance(boolean isOnlyIntroduce) {
        ColumnHeaderFragment fragment = new ColumnHeaderFragment();
        Bundle args = new Bundle();
        args.putBoolean("isOnlyIntroduce", isOnlyIntroduce);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the app component and this view before build(), because inject
        // fills the presenter this fragment is typed on.
        CurriculumInjector.Builder builder = CurriculumComponent2.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned root is attached to the container by the
        // fragment framework.
        binding = AppFragmentColumnDetailHeaderBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View rootView) {
        // The base setup runs first; the three rows below all route to onClick, which tells them
        // apart by view id.
        super.initView(rootView);
        // Info row, shop row and the introduce link.
        binding.topRowLayout.setOnClickListener(this);
        binding.bottomRowLayout.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
    }

    /**
     * 开始倒计时
     *
     * @param isEndCountDown 是否是结束倒计时
     */
    public final void startCountDown(boolean isEndCountDown) {
        // Without course data there is no remaining time to count, so no countdown starts.
        if (curriculumInfo == null) return;
        binding.countDownText.start(curriculumInfo.getPmtSurplusTime());
        // The callback is attached after start. On finish it hides both promotion rows, shows
        // startTimeLabelText and then reports isEndCountDown. bindPromotionStatus passes false for
        // status 0 and true for status 1, so a listener can tell the start countdown from the end
        // countdown.
        binding.countDownText.setCallback(new CountDownTextView.CountDownCallBack() {
            @Override
            public void onFinish() {
                binding.introItemLayout.setVisibility(View.GONE);
                binding.rlOpenClass.setVisibility(View.GONE);
                binding.startTimeLabelText.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onCountDownFinish(isEndCountDown);
                }
            }
        });
    }

    /**
     * 绑定课程数据
     */
    public final void bindCurriculumInfo() {
        if (curriculumInfo == null) return;
        // A signed course outside introduce-only mode picks by showStatus. With 3, includeHeader
        // is shown and tagLayout hidden; with 4 it is the reverse; any other value leaves both as
        // they were. Unsigned courses, and every course in introduce-only mode, always show
        // includeHeader and hide tagLayout.
        if (curriculumInfo.getIsSign() == 1 && !onlyIntroduce) {
            if (curriculumInfo.getShowStatus() == 3) {
                binding.includeHeader.setVisibility(View.VISIBLE);
                binding.tagLayout.setVisibility(View.GONE);
            } else if (curriculumInfo.getShowStatus() == 4) {
                binding.includeHeader.setVisibility(View.GONE);
                binding.tagLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.includeHeader.setVisibility(View.VISIBLE);
            binding.tagLayout.setVisibility(View.GONE);
        }
        ImageLoader.loadImageDefault(binding.ivCurriculum.getContext(), curriculumInfo.getCurriculumCover(), binding.ivCurriculum);
        ImageLoader.loadCircleImage(binding.ivIcon.getContext(), curriculumInfo.getShopIcon(), binding.ivIcon);
        // The shop name replaces priceLabelText only when shopId is nonzero and the name is
        // non-empty; otherwise the earlier text stays.
        if (curriculumInfo.getShopId() != 0 && !TextUtils.isEmpty(curriculumInfo.getShopName())) {
            binding.priceLabelText.setText(curriculumInfo.getShopName());
        }
        binding.noticeText.setText(curriculumInfo.getCurriculumName());
        binding.descText.setText(curriculumInfo.getCurriculumName());
        // The study count is formatted through a string resource. Whether it is shown at all is
        // decided further down by peopleNumIsHide.
        binding.teacherText.setText(getString(R.string.curriculum_study_have, curriculumInfo.getStudyNum()));
        // An empty or null enroll start date hides countText, so no placeholder date appears.
        if (TextUtils.isEmpty(curriculumInfo.getEnrollStartDate())) {
            binding.countText.setVisibility(View.GONE);
        } else {
            binding.countText.setVisibility(View.VISIBLE);
            binding.countText.setText(getString(R.string.curriculum_sign_start_enroll, curriculumInfo.getEnrollStartDate()));
        }
        // With no service text the info row is hidden, so its click handler cannot open an empty
        // bottom sheet.
        if (TextUtils.isEmpty(curriculumInfo.getCurriculumService())) {
            binding.topRowLayout.setVisibility(View.GONE);
        } else {
            binding.timeText.setText(curriculumInfo.getCurriculumService());
        }
        // Only the value 2 shows the study count; every other value hides it.
        if (curriculumInfo.getPeopleNumIsHide() == 2) {
            binding.teacherText.setVisibility(View.VISIBLE);
        } else {
            binding.teacherText.setVisibility(View.GONE);
        }
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // With null arguments onlyIntroduce keeps its field default of false.
        if (arguments != null) {
            onlyIntroduce = arguments.getBoolean("isOnlyIntroduce", false);
        }
    }

    /**
     * Replaces any earlier listener; onDestroy clears it.
     */
    public void setListener(OnCountDownFinishListener listener) {
        this.listener = listener;
    }

    public void updateData(@Nullable Object data) {
        // Data that arrives before the fragment is attached is dropped, as is any object that is
        // not a CurriculumInfosBean. Course info is bound before price info, so the price sections
        // are set last.
        if (!isAdded()) return;
        if (data != null && data instanceof CurriculumInfosBean) {
            curriculumInfo = (CurriculumInfosBean) data;
            bindCurriculumInfo();
            bindPriceInfo();
        }
    }

    /**
     * 绑定折扣信息
     */
    @SuppressLint("SetTextI18n")
    public final void bindPriceInfo() {
        if (curriculumInfo == null) return;
        // The promotion block is filled only for an unsigned course outside introduce-only mode
        // whose isPromotion is 2. For example, isSign 0, onlyIntroduce false and isPromotion 2
        // shows openLayout. Any other combination leaves openLayout and the price texts as they
        // were.
        if (curriculumInfo.getIsSign() != 1 && !onlyIntroduce && curriculumInfo.getIsPromotion() == 2) {
            binding.buyText.setText("" + curriculumInfo.getPromotionPrice());
            binding.priceText.setText("￥" + curriculumInfo.getSellPrice());
            // Remaining stock is promotioNum minus rushNum; for example, 100 minus 30 shows "70".
            binding.titleText.setText("" + (curriculumInfo.getPromotioNum() - curriculumInfo.getRushNum()));
            binding.openLayout.setVisibility(View.VISIBLE);
            // The type is bound before the status, because a countdown started by the status can
            // later hide the rows that the type just made visible.
            bindPromotionType();
            bindPromotionStatus();
        }
    }

    /**
     * 绑定活动状态
     */
    public final void bindPromotionStatus() {
        // Status 0 and status 1 show introLayout and start a countdown only for promotion types 1
        // and 3; type 2 gets none. Every other status shows startTimeLabelText, hides introLayout
        // and starts no countdown.
        switch (curriculumInfo.getPmtSatus()) {
            case 0: //活动尚未开始
                binding.statusText.setText("距开抢");
                binding.startTimeLabelText.setVisibility(View.GONE);
                binding.introLayout.setVisibility(View.VISIBLE);
                if (curriculumInfo.getPromotionType() == 1 || curriculumInfo.getPromotionType() == 3)
                    startCountDown(false);
                break;
            case 1: //活动正在进行
                binding.statusText.setText("距结束");
                binding.startTimeLabelText.setVisibility(View.GONE);
                binding.introLayout.setVisibility(View.VISIBLE);
                if (curriculumInfo.getPromotionType() == 1 || curriculumInfo.getPromotionType() == 3)
                    startCountDown(true);
                break;
            default: //活动已经结束
                binding.startTimeLabelText.setVisibility(View.VISIBLE);
                binding.introLayout.setVisibility(View.GONE);
                binding.statusText.setText("距结束");
                break;
        }
    }

    /**
     * 绑定活动类型
     */
    public final void bindPromotionType() {
        // Type 1 shows only introItemLayout, type 2 only rlOpenClass and type 3 both. Any other
        // type leaves the label and both rows unchanged.
        switch (curriculumInfo.getPromotionType()) {
            case 1: //限时抢购
                binding.progressText.setText("限时抢购");
                binding.introItemLayout.setVisibility(View.VISIBLE);
                binding.rlOpenClass.setVisibility(View.GONE);
                break;
            case 2: //限量抢购
                binding.progressText.setText("限量抢购");
                binding.introItemLayout.setVisibility(View.GONE);
                binding.rlOpenClass.setVisibility(View.VISIBLE);
                break;
            case 3: //限时限量抢购
                binding.progressText.setText("限时限量抢购");
                binding.introItemLayout.setVisibility(View.VISIBLE);
                binding.rlOpenClass.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // A click is ignored whenever CommonUtils2.isFastClick() returns true.
        if (CommonUtils2.isFastClick()) return;
        switch (v.getId()) {
            case R.id.topRowLayout://查看信息
                if (curriculumInfo != null) {
                    CommonUtils2.showBottomSheet(getActivity(), curriculumInfo.getCurriculumService());
                }
                break;
            case R.id.bottomRowLayout://查看店铺
                // The shop page opens only for a nonzero shopId, which is passed as the "shopId"
                // extra.
                if (curriculumInfo != null && curriculumInfo.getShopId() != 0) {
                    Intent intent = new Intent(getActivity(), ShopHomeActivity.class);
                    intent.putExtra("shopId", curriculumInfo.getShopId());
                    startActivity(intent);
                }
                break;
            case R.id.subtitle_text://查看介绍
                if (curriculumInfo != null) {
                    Intent intent = new Intent(getActivity(), CurriculumIntroduceActivity.class);
                    intent.putExtra("code", curriculumInfo.getCurriculumCode());
                    // Index 0 opens the introduce screen on its first page; the lesson list's
                    // discussion entry passes 1 instead.
                    intent.putExtra("vpSelectIndex", 0);
                    getActivity().startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the bean and listener means a countdown finishing late no longer reaches the
        // listener.
        super.onDestroy();
        curriculumInfo = null;
        if (listener != null) {
            listener = null;
        }
    }

    // The header is bound through updateData; these course-view callbacks have nothing to show.
    @Override
    public void showCurriculumInfo(CurriculumInfosBean bean) {
        // The presenter's result goes through updateData, so the same attached and type checks
        // apply.
        updateData(bean);
    }

    @Override
    public void showEmpty() {
        CourseViewHelper.showEmpty(this);
    }

    @Override
    public void showNetworkError() {
        CourseViewHelper.showNetworkError(this);
    }

    @Override
    public void showRetry() {
        CourseViewHelper.showRetry(this);
    }

    @Override
    public void finishRefresh() {
        CourseViewHelper.finishRefresh(this);
    }

    @Override
    public void hideLoading2() {
        CourseViewHelper.hideLoading2(this);
    }

    @Override
    public void showMaxDiscount(CurrMaxDiscount maxDiscount) {
        CourseViewHelper.showMaxDiscount(this, maxDiscount);
    }

    /**
     * isEnd carries the flag that was given to startCountDown.
     */
    public interface OnCountDownFinishListener {
        void onCountDownFinish(boolean isEnd);
    }
}
