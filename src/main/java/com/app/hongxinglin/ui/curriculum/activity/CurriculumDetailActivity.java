/*
 * Shows a course detail page. initData builds every content fragment and getData asks the
 * presenter for the course. The presenter answers through showCurriculumInfo, which stores
 * curriculumInfo and then does one of two things: it shows a dialog that closes the page, or it
 * refreshes the header, the bottom purchase bar, the promotion price and the tab pager. The tab
 * set depends on the loaded info, and getTitles and getFragments build matching lists in the same
 * order. Purchases go through ensurePhoneBound and then branch by sell method. App bus events with
 * code 10 or 100 and the header countdown reload the data, and most UI methods read the shared
 * curriculumInfo and return early while it is null.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.AppActivityCurriculumColumnDetailBinding;
import com.app.hongxinglin.ui.base.BaseTabActivity;
import com.app.hongxinglin.ui.clock.fragment.ClockActivityListFragment;
import com.app.hongxinglin.ui.curriculum.adapter.DynamicFragmentPagerAdapter;
import com.app.hongxinglin.ui.curriculum.fragment.ColumnHeaderFragment;
import com.app.hongxinglin.ui.curriculum.fragment.ColumnListFragment;
import com.app.hongxinglin.ui.curriculum.fragment.ColumnSuggestFragment;
import com.app.hongxinglin.ui.curriculum.fragment.DiscussListFragment;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.dialog.ShareDialog;
import com.app.hongxinglin.ui.exam.fragment.ExamListFragment;
import com.app.hongxinglin.ui.medical.fragment.MedicalActivityListFragment;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.presenter.SystemClassDetailPresenter;
import com.app.hongxinglin.ui.user.activity.CountryCodeActivity;
import com.app.hongxinglin.ui.user.dialog.BindPhoneDialog;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyPopuWindow;

import java.util.ArrayList;
import java.util.List;

import app.core.ServerConfig;
import app.di.component.CurriculumComponent2;
import app.event.AppEvent;
import app.event.AppEventBus;
import app.advert.AdverManager;
import app.curriculum.nav.CourseView;
import app.presenter.injection.CouponPriceUtils;
import app.ui.common.CustomTab;
import app.common.AppPreferences;
import app.common.CommonUtils2;
import app.common.DefaultDialogHost;
import app.common.DensityUtil;
import com.jess.arms.di.component.AppComponent;

/**
 * 课程详情页
 */
@Route(path = "/hxl/app/curriculum")
public class CurriculumDetailActivity extends BaseTabActivity<SystemClassDetailPresenter> implements CourseView, ColumnHeaderFragment.OnCountDownFinishListener, View.OnClickListener, LodingFrameLayout.OnLoadNetListener {

    /**
     * Inflated in initView(Bundle) and set to null in onDestroy, so it is usable only between
     * those two calls.
     */
    public AppActivityCurriculumColumnDetailBinding binding5;
    /**
     * Read from the "id" intent extra. The fragments built in initData capture whatever value it
     * holds at that moment, and every presenter load uses it.
     */
    public String curriculumId;//课程ID
    /**
     * Null until the first showCurriculumInfo call and again after onDestroy. Most methods here
     * return early while it is null.
     */
    public CurriculumInfosBean curriculumInfo;

    //课程内容列表
    public ColumnListFragment columnListFragment;//系列课程
    /**
     * These three fragments and columnListFragment appear only when the course is signed and its
     * show status is 4.
     */
    public ClockActivityListFragment clockActivityListFragment;//学练测
    public MedicalActivityListFragment medicalActivityListFragment;//医疗
    public ExamListFragment examListFragment;//考试

    /**
     * Appears only on the unsigned layout, in the third tab.
     */
    public DiscussListFragment discussListFragment; //讨论区-公聊
    public ColumnHeaderFragment columnHeaderFragment;//头部
    /**
     * First tab of the unsigned layout. It receives the loaded info through
     * refreshFragmentsWithInfo.
     */
    public ColumnSuggestFragment columnSuggestFragment;//课程详情
    /**
     * Created lazily on the first ensurePhoneBound call that needs it, then reused for later
     * prompts.
     */
    public BindPhoneDialog bindPhoneDialog;
    /**
     * Defaults to 0 when the extra is absent. showRetry forwards it to PayActivity together with
     * liveCurriculumCode.
     */
    public int liveBroadcastGoodsId;
    public String liveCurriculumCode;

    @Override
    public void onClick(View v) {
        // Repeated taps in quick succession are dropped before any branch runs.
        if (CommonUtils2.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // The header's back-button id is wired to sharing here.
            case R.id.btn_back://分享
                shareCurriculum(0);
                break;
            case R.id.tvVideoTimes://立即购买
                purchaseCurriculum();
                break;
            case R.id.titleTv://关注
                // Following needs loaded info. The result comes back through the presenter's
                // callbacks.
                if (curriculumInfo != null) {
                    mPresenter.collectCurriculum(curriculumId);
                }
                break;
            case R.id.layoutVideoInfo://Ta说
                if (curriculumInfo != null) {
                    // The popup opens only after storage permission is granted, from inside
                    // onSuccess.
                    mPresenter.requestStoragePermission(new DefaultDialogHost() {
                        @Override
                        public void onSuccess() {
                            MyPopuWindow.getInstance().showTaDialog(CurriculumDetailActivity.this, binding5.layoutVideoInfo, curriculumInfo);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    /**
     * 更新优惠活动相关的UI
     */
    @SuppressLint("SetTextI18n")
    public final void updatePromotionView() {
        // Signed courses get no promotion or discount handling at all.
        if (curriculumInfo == null) return;
        if (curriculumInfo.getIsSign() == 1) return;
        // Loads the max discount unless the course is a promotion (isPromotion 2) whose status is
        // not 1. For example, isPromotion 1 loads, isPromotion 2 with pmtSatus 1 loads, and
        // isPromotion 2 with pmtSatus 0 skips. The result arrives in showMaxDiscount.
        if (curriculumInfo.getIsPromotion() != 2 || curriculumInfo.getIsPromotion() == 2 && curriculumInfo.getPmtSatus() == 1) {
            mPresenter.loadMaxDiscount(curriculumId);
        }
        // The rest applies only to promotions.
        if (curriculumInfo.getIsPromotion() != 2) return;
        // The promotion price becomes the main price and the sell price moves to the origin field.
        binding5.tvVideoPrice.setText(String.valueOf(curriculumInfo.getPromotionPrice()));
        binding5.tvVideoPriceOrigin.setText(String.valueOf(curriculumInfo.getSellPrice()));

        // Status 1 is the only status that enables buying. Values outside 0–3 leave the button as
        // updateCurriculumView set it.
        switch (curriculumInfo.getPmtSatus()) {
            case 0:
                binding5.tvVideoTimes.setText(R.string.act_1);
                binding5.tvVideoTimes.setEnabled(false);
                break;
            case 1:
                binding5.tvVideoTimes.setText(R.string.app_buy_now);
                binding5.tvVideoTimes.setEnabled(true);
                break;
            case 2:
                binding5.tvVideoTimes.setText(R.string.act_2);
                binding5.tvVideoTimes.setEnabled(false);
                break;
            case 3:
                binding5.tvVideoTimes.setText(R.string.act_3);
                binding5.tvVideoTimes.setEnabled(false);
                break;
        }
    }

    /**
     * 更新课程的UI
     */
    public final void updateCurriculumView() {
        if (curriculumInfo == null) return;
        // isCollection 1 means followed. Any other value shows the follow text and the empty icon.
        binding5.mHeaderLayout.titleTv.setText(getString(curriculumInfo.getIsCollection() == 1 ? R.string.app_followed : R.string.app_follow));
        binding5.mHeaderLayout.titleTv.setCompoundDrawablesWithIntrinsicBounds(curriculumInfo.getIsCollection() == 1 ? R.drawable.icon_collection : R.drawable.icon_uncollection, 0, 0, 0);
        // The assistant entry, opened by the layoutVideoInfo click, is visible only when
        // isAssistant is 1.
        if (curriculumInfo.getIsAssistant() == 1) {
            binding5.layoutVideoInfo.setVisibility(View.VISIBLE);
        } else {
            binding5.layoutVideoInfo.setVisibility(View.GONE);
        }
        // Sell method 1 shows the sell price and the yuan-prefixed scribing price. Any other
        // method hides both prices and shows the title view instead.
        if (curriculumInfo.getSellMethod() == 1) {
            binding5.tvVideoPrice.setText(String.valueOf(curriculumInfo.getSellPrice()));
            binding5.tvVideoPriceOrigin.setText("￥" + curriculumInfo.getScribingPrice());
        } else {
            binding5.tvVideoPriceOrigin.setVisibility(View.GONE);
            binding5.tvVideoPrice.setVisibility(View.GONE);
            binding5.tvSuperPlayerControllerTitle.setVisibility(View.VISIBLE);
        }

        // Status 0 sets the text but leaves the enabled state untouched. Status 3 changes the bar
        // only for signed courses.
        switch (curriculumInfo.getShowStatus()) {
            case 0:
                binding5.llBottomInfo.setVisibility(View.VISIBLE);
                binding5.tvVideoTimes.setText(R.string.app_buy_now);
                break;
            case 1:
                binding5.llBottomInfo.setVisibility(View.VISIBLE);
                binding5.tvVideoTimes.setText(R.string.app_buy_now);
                binding5.tvVideoTimes.setEnabled(true);
                break;
            case 2:
                binding5.llBottomInfo.setVisibility(View.VISIBLE);
                binding5.tvVideoTimes.setText(R.string.app_article_not_open);
                binding5.tvVideoTimes.setEnabled(false);
                break;
            case 3:
                if (curriculumInfo.getIsSign() == 1) {//已购买
                    binding5.llBottomInfo.setVisibility(View.VISIBLE);
                    binding5.tvVideoTimes.setText(R.string.app_article_buy_over);
                    binding5.tvVideoTimes.setEnabled(false);
                }
                break;
            default:
                break;
        }

        // Runs after the show-status switch, so curriculum status 2 or 3 overrides the button text
        // and state chosen above.
        switch (curriculumInfo.getCurriculumStatus()) {
            case 2:
                binding5.llBottomInfo.setVisibility(View.VISIBLE);
                binding5.tvVideoTimes.setText(R.string.app_curriculum_not_started);
                binding5.tvVideoTimes.setEnabled(false);
                break;
            case 3:
                binding5.llBottomInfo.setVisibility(View.VISIBLE);
                binding5.tvVideoTimes.setText(R.string.app_curriculum_finished);
                binding5.tvVideoTimes.setEnabled(false);
                break;
            default:
                break;
        }
        // Promotion prices override the prices set by the sell-method branch.
        if (curriculumInfo.getIsPromotion() == 2) {
            binding5.tvVideoPrice.setText(String.valueOf(curriculumInfo.getPromotionPrice()));
            binding5.tvVideoPriceOrigin.setText(String.valueOf(curriculumInfo.getSellPrice()));
        }
        // Runs last so it overrides the bar visibility set by the switches. Signed courses hide
        // the bar and the follow button and drop the 65dp bottom margin that is otherwise reserved
        // for the bar.
        if (curriculumInfo.getIsSign() == 1) {
            binding5.llBottomInfo.setVisibility(View.GONE);
            binding5.mHeaderLayout.titleTv.setVisibility(View.GONE);
            ((ViewGroup.MarginLayoutParams) binding5.coordinatorLayout.getLayoutParams()).bottomMargin = DensityUtil.dp2px(0);
        } else {
            ((ViewGroup.MarginLayoutParams) binding5.coordinatorLayout.getLayoutParams()).bottomMargin = DensityUtil.dp2px(65);
            binding5.llBottomInfo.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public final void refreshTabsAndPager() {
        // getTitles and getFragments need non-null info.
        if (curriculumInfo == null) return;
        // The first load builds tabs through the base setupTabs. Later loads rebuild both lists in
        // place, because a change in signed status changes the tab set.
        if (pagerAdapter == null) {
            setupTabs();
        } else {
            fragments = getFragments();
            titles = getTitles();
            // Old tabs are removed before the adapter gets new lists, and custom tab views are
            // applied again afterwards.
            tabLayout.removeAllTabs();
            ((DynamicFragmentPagerAdapter) pagerAdapter).setFragments(fragments, titles, false);
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(0, false);
            applyCustomTabs();
        }
        // Delayed 100 ms so the pager can attach its fragments first. Any fragment still not added
        // when this runs is skipped.
        viewPager.postDelayed(this::refreshFragmentsWithInfo, 100);
    }

    /**
     * Only these three fragments take the info object. The others got curriculumId when they were
     * created.
     */
    private void refreshFragmentsWithInfo() {
        if (columnSuggestFragment != null && columnSuggestFragment.isAdded()) {
            columnSuggestFragment.showCourseInfo(curriculumInfo);
        }
        if (discussListFragment != null && discussListFragment.isAdded()) {
            discussListFragment.updateCurriculumInfo(curriculumInfo);
        }
        if (columnListFragment != null && columnListFragment.isAdded()) {
            columnListFragment.setCurriculumInfo(curriculumInfo);
        }
    }

    /**
     * The share link is the server URL plus "/specialDetails?code=" and the course code. The
     * description comes from the course service text.
     */
    public final void shareCurriculum(int sharePolicy) {
        if (curriculumInfo == null) return;
        ShareDialog shareDialog = new ShareDialog(getActivity());
        shareDialog.setShareTitle(curriculumInfo.getCurriculumName());
        shareDialog.setUrl(ServerConfig.getServerUrl() + "/specialDetails?code=" + curriculumInfo.getCurriculumCode());
        shareDialog.setImageUrl(curriculumInfo.getCurriculumCover());
        //分享简介出内容
        shareDialog.setDesc(curriculumInfo.getCurriculumService());
        shareDialog.show();
    }

    /**
     * Needs loaded info and a bound phone. With sell method 2, collection method 1 opens
     * PayActivity, a non-empty goods list checks for an existing order, and otherwise the
     * presenter queries the course status. Other sell methods always check for an existing order.
     */
    public final void purchaseCurriculum() {
        if (curriculumInfo == null) return;
        //绑定手机号
        if (!ensurePhoneBound()) return;
        if (curriculumInfo.getSellMethod() == 2) {
            if (curriculumInfo.getIsCollectionInfo() == 1 && curriculumInfo.getCollectionInfo() != null && curriculumInfo.getCollectionInfo().getCollectionMethod() == 1) {
                showRetry();
            } else if (curriculumInfo.getCurriculumGoodss() != null && curriculumInfo.getCurriculumGoodss().size() > 0) { //有可选专业，弹出选专业
                mPresenter.checkOrderExist(curriculumInfo.getCurriculumCode());
            } else {
                mPresenter.queryCurriculumStatus(curriculumInfo.getCurriculumCode());
            }
        } else {
            mPresenter.checkOrderExist(curriculumInfo.getCurriculumCode());
        }
    }

    @Override
    public void setViewVisible(boolean visible) {

    }

    /**
     * Returns true when a phone is stored or binding is not required. Otherwise it shows the bind
     * dialog and returns false, so the caller stops. It reads curriculumInfo without a null check,
     * and purchaseCurriculum guards that first.
     */
    public final boolean ensurePhoneBound() {
        if (TextUtils.isEmpty(AppPreferences.getInstance().getPhone()) && (curriculumInfo.getIsMustBind() == 1)) {
            if (bindPhoneDialog == null) {
                bindPhoneDialog = new BindPhoneDialog(this);
                bindPhoneDialog.setListener(new BindPhoneDialog.PhoneBindListener() {
                    @Override
                    public void onSubmit(String countryCode, String phone, String code) {
                        // Binding and code requests go to the presenter. finishRefresh and
                        // showEmpty then act on the open dialog.
                        mPresenter.bindPhone(phone, code, countryCode);
                    }

                    @Override
                    public void onCodeRequested(String countryCode, String phone) {
                        mPresenter.sendSmsCode(phone, countryCode);

                    }

                    @Override
                    public void onSkip() {
                        // Opens the country-code picker with request code 1, which
                        // onActivityResult handles.
                        Intent i = new Intent(CurriculumDetailActivity.this, CountryCodeActivity.class);
                        startActivityForResult(i, 1);
                    }

                });
            }
            bindPhoneDialog.show();
            return false;
        }
        return true;
    }


    /**
     * 根据类型设置控件
     *
     * @param info 详细信息
     */
    @Override
    public void showCurriculumInfo(CurriculumInfosBean info) {
        // A null response is ignored and the previous info stays.
        if (info == null) return;
        this.curriculumInfo = info;
        // The header is updated before the status check, so it shows the new data even when a
        // closing dialog follows.
        if (columnHeaderFragment != null && columnHeaderFragment.isAdded()) {
            columnHeaderFragment.updateData(curriculumInfo);
        }
        // Blocking statuses stop the refresh, leaving the bar and tabs as they were.
        if (handleShowStatusDialog()) return;
        updateCurriculumView();
        updatePromotionView();
        refreshTabsAndPager();
    }

    // 特定状态下弹窗提示，确认后关闭页面
    public final boolean handleShowStatusDialog() {
        // Statuses 5 and 9 show a dialog and return true. Status 20 shows a dialog but breaks out
        // and returns false, so the refresh continues under the dialog. Each of the three dialogs
        // finishes the activity on confirm, and any other status returns false without a dialog.
        switch (curriculumInfo.getShowStatus()) {
            case 5: {
                IssueDialog dialog = new IssueDialog(getActivity());
                dialog.setContent(getString(R.string.app_error_219));
                dialog.setPositiveText(getString(R.string.i_have_known));
                dialog.setNegativeVisible(false);
                dialog.setPositiveListener(this::closeOnDialogPositive);
                dialog.show();
                return true;
            }
            case 20: {
                IssueDialog dialog = new IssueDialog(getActivity());
                dialog.setContent(getString(R.string.app_error_354));
                dialog.setPositiveText(getString(R.string.i_have_known));
                dialog.setNegativeVisible(false);
                dialog.setPositiveListener(this::closeOnDialogTertiary);
                dialog.show();
                break;
            }
            case 9: {
                IssueDialog dialog = new IssueDialog(getActivity());
                dialog.setContent(getString(R.string.app_error_350));
                dialog.setPositiveText(getString(R.string.i_have_known));
                dialog.setNegativeVisible(false);
                dialog.setPositiveListener(this::closeOnDialogSecondary);
                dialog.show();
                return true;
            }
        }
        return false;
    }

    /**
     * All three close handlers only call finish.
     */
    private void closeOnDialogPositive(View v) {
        finish();

    }

    private void closeOnDialogSecondary(View v) {
        finish();

    }

    private void closeOnDialogTertiary(View v) {
        finish();
    }


    @Override
    public void showMaxDiscount(CurrMaxDiscount maxDiscount) {
        // A discount shows only when the amount is above zero. The price is the effective price
        // minus the amount, through subtractNonNegative. For example, 100 and 30 give 70, shown on
        // a second line under the buy text.
        if (maxDiscount != null && curriculumInfo != null && maxDiscount.getNumAmount() > 0) {
            binding5.tvVideoTimes.setTextSize(18);
            double discounting = CouponPriceUtils.getEffectivePrice(curriculumInfo);
            discounting = CouponPriceUtils.subtractNonNegative(discounting, maxDiscount.getNumAmount());
            //折扣券：优惠价格：xxx元
            binding5.tvVideoTimes.setText(getString(R.string.app_buy_now) + "\n" + getString(R.string.s_counpon2, String.valueOf(discounting)));

        } else {
            // Without a discount the single-line text uses the larger size.
            binding5.tvVideoTimes.setTextSize(22);
        }
    }

    @Override
    public void showEmpty() {
        // Closes the phone dialog only when it is showing.
        if (bindPhoneDialog != null && bindPhoneDialog.isShowing())
            bindPhoneDialog.dismiss();
    }

    /**
     * 获得fragment 标签集合
     *
     * @return 标签集合
     */
    @Override
    public List<String> getTitles() {
        // Order and count must match getFragments index by index: four titles for a signed course
        // with status 4, three otherwise. Unlike getFragments, this has no null guard.
        List<String> titles = new ArrayList<>();
        //已经签约
        if (curriculumInfo.getIsSign() == 1 && curriculumInfo.getShowStatus() == 4) {
            titles.add(getString(R.string.app_standard_service));
            titles.add(getString(R.string.app_practice_skill));
            titles.add(getString(R.string.app_medical_ways));
            titles.add(getString(R.string.app_exam));
        } else {//未拥有课程
            titles.add(getString(R.string.app_overview));
            titles.add(getString(R.string.app_standard_service));
            titles.add(getString(R.string.app_communication_area));
        }
        return titles;
    }

    @Override
    public List<CustomTab> getTabs() {
        return super.createCustomTabs();
    }

    /**
     * 返回该页面需要显示的fragments
     *
     * @return 显示的fragment集合
     */
    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();

        // Returns null before any info is loaded. The list built above is then discarded.
        if (curriculumInfo == null) return null;
        //已经签约
        if (curriculumInfo.getIsSign() == 1 && curriculumInfo.getShowStatus() == 4) {
            fragments.add(columnListFragment);
            fragments.add(clockActivityListFragment);
            fragments.add(medicalActivityListFragment);
            fragments.add(examListFragment);
        } else {//未拥有课程
            fragments.add(columnSuggestFragment);
            fragments.add(columnListFragment);
            fragments.add(discussListFragment);
        }
        return fragments;
    }

    /**
     * 初始化数据
     *
     * @param bundle 传递过来的数据
     */
    @Override
    public void initIntentData(@Nullable Bundle bundle) {
        super.initIntentData(bundle);
        // Extras are read from getIntent only when a bundle is present. Otherwise the fields keep
        // their defaults.
        if (bundle != null) {
            curriculumId = getIntent().getStringExtra("id");
            liveBroadcastGoodsId = getIntent().getIntExtra("liveBroadcastGoodsId", 0);
            liveCurriculumCode = getIntent().getStringExtra("liveCurriculumCode");
        }
    }

    /**
     * 获取数据
     */
    @Override
    public void getData() {
        mPresenter.loadCurriculumInfo(curriculumId, false);
    }


    /**
     * 购买商品结束，显示购买结果
     */
    @Override
    public void hideLoading2() {
        // Posts event 10, which this activity also observes in handleRefreshEvent, so the page
        // reloads after purchase.
        AppEventBus.get().post(new AppEvent(10));
        // A non-collection course only shows a toast. A collection course opens PaySuccessActivity
        // unless its method is 1 or its collection info is null, in which case nothing more
        // happens here.
        if (curriculumInfo.getIsCollectionInfo() != 1) {
            showMessage(getString(R.string.app_pay_sucess));
        } else if (curriculumInfo.getIsCollectionInfo() == 1 && curriculumInfo.getCollectionInfo() != null && curriculumInfo.getCollectionInfo().getCollectionMethod() != 1) {
            Intent it = new Intent(CurriculumDetailActivity.this, PaySuccessActivity.class);
            it.putExtra("detail", curriculumInfo);
            startActivity(it);
        }

    }

    /**
     * 选择课程方式
     */
    @Override
    public void showRetry() {
        // Opens the purchase page with the id and the live-broadcast fields.
        Intent itRtry = new Intent(this, PayActivity.class);
        itRtry.putExtra("currId", curriculumId);
        itRtry.putExtra("liveBroadcastGoodsId", liveBroadcastGoodsId);
        itRtry.putExtra("liveCurriculumCode", liveCurriculumCode);
        startActivity(itRtry);
    }

    @Override
    public void initView(View view) {
        // These base fields are set before super.initView so the base class uses this pager and
        // tab layout. setupOnInit is false so tabs wait for refreshTabsAndPager.
        setupOnInit = false;
        tabMode = 0;
        viewPager = binding5.viewPager;
        tabLayout = binding5.tabLayout;
        super.initView(view);
        setTitle(getString(R.string.course_details));
        // The header back button and title are also routed through onClick.
        binding5.tvVideoTimes.setOnClickListener(this);
        binding5.layoutVideoInfo.setOnClickListener(this);
        binding5.mHeaderLayout.btnBack.setOnClickListener(this);
        binding5.mHeaderLayout.titleTv.setOnClickListener(this);
        binding5.mLay3.setOnLoadNetListener(this);
    }


    @Override
    public void initData(@Nullable Bundle bundle) {
        super.initData(bundle);
        // Every fragment is created here, once per activity, using the curriculumId known at this
        // point.
        columnHeaderFragment = ColumnHeaderFragment.newInstance(false);
        columnHeaderFragment.setListener(this);
        //学练测
        clockActivityListFragment = ClockActivityListFragment.newInstanceForCode(curriculumId);
        //医疗
        medicalActivityListFragment = MedicalActivityListFragment.newInstance(curriculumId);
        //考试
        examListFragment = ExamListFragment.newInstance(curriculumId);
        //系列课，课程列表
        columnListFragment = ColumnListFragment.newInstance();
        //课程详情，内容简介
        columnSuggestFragment = ColumnSuggestFragment.newInstance(curriculumId, false);
        //讨论区，公聊
        discussListFragment = DiscussListFragment.newInstance(curriculumId);
        // Committed synchronously so the header is added before showCurriculumInfo checks isAdded.
        getSupportFragmentManager().beginTransaction().add(R.id.appActivityColumnIntroduceTabs, columnHeaderFragment).commitNowAllowingStateLoss();
        // The observer is tied to this activity's lifecycle.
        AppEventBus.get().observe(this, this::handleRefreshEvent);
        // Shows the loading layout until showLoading2 or onError changes its state.
        binding5.mLay3.show();
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        // The binding is inflated and set as content here, before initView(View) reads its views.
        binding5 = AppActivityCurriculumColumnDetailBinding.inflate(getLayoutInflater());
        setContentView(binding5.getRoot());
        return 0;
    }

    @Override
    public void finishRefresh() {
        if (bindPhoneDialog != null && bindPhoneDialog.isShowing()) {
            bindPhoneDialog.stopCountDown();
        }
    }

    @Override
    public void showLoading2(LoadingMenu loadingMenu) {
        binding5.mLay3.setmCurrentStatus(loadingMenu);
    }

    @NonNull
    @Override
    public PagerAdapter createPagerAdapter() {
        // The adapter is created once, with the current fragments and titles. Later changes go
        // through setFragments in refreshTabsAndPager.
        if (pagerAdapter == null) {
            pagerAdapter = new DynamicFragmentPagerAdapter(getSupportFragmentManager(), 0);
            ((DynamicFragmentPagerAdapter) pagerAdapter).setFragments(fragments, titles, false);
        }
        return pagerAdapter;
    }

    /**
     * 设置Activity对应的Component
     *
     * @param appComponent 应用级的Component
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The injection fills mPresenter, which every load and click path uses.
        CurriculumComponent2.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void onCountDownFinish(boolean isEnd) {
        // Ignored once the activity is finishing. isEnd true marks the promotion ended; otherwise
        // the course is reloaded so the new status shows.
        if (isFinishing()) return;
        if (isEnd) {
            binding5.tvVideoTimes.setText(R.string.act_3);
            binding5.tvVideoTimes.setEnabled(false);
        } else {
            getData();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors go to the loading layout, which calls back through OnLoadNetListener.
        binding5.mLay3.setError(throwable);
    }

    @Override
    public void showNetworkError() {
        // Flips isCollection between 1 and 2 and redraws the follow button. For example, 1 becomes
        // 2 and the button shows the follow text with the empty icon.
        if (curriculumInfo == null) return;
        int isCollection = curriculumInfo.getIsCollection();
        curriculumInfo.setIsCollection(isCollection == 1 ? 2 : 1);
        binding5.mHeaderLayout.titleTv.setText(getString(curriculumInfo.getIsCollection() == 1 ? R.string.app_followed : R.string.app_follow));
        binding5.mHeaderLayout.titleTv.setCompoundDrawablesWithIntrinsicBounds(curriculumInfo.getIsCollection() == 1 ? R.drawable.icon_collection : R.drawable.icon_uncollection, 0, 0, 0);
    }


    private void handleRefreshEvent(AppEvent event) {
        // Codes 100 and 10 reload the course. Code 10 is also posted by hideLoading2.
        if (event.code == 100 || event.code == 10) {
            getData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 comes from the dialog's onSkip. Result 3 with a "Code" extra reaches the
        // dialog only while it is showing.
        if (requestCode == 1 && resultCode == 3 && data != null) {
            String countryCode = data.getStringExtra("Code");

            if (bindPhoneDialog != null && bindPhoneDialog.isShowing()) {
                bindPhoneDialog.setCountryCode(countryCode);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are cleared after the base teardown so nothing here outlives the activity.
        columnSuggestFragment = null;
        columnListFragment = null;
        clockActivityListFragment = null;
        medicalActivityListFragment = null;
        columnHeaderFragment = null;
        examListFragment = null;
        discussListFragment = null;

        curriculumInfo = null;
        binding5 = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Notifies the ad manager every time the page stops, not only when it finishes.
        AdverManager.getInstance().onPageLeave();
    }
}
