/*
 * Builds the personal page: it inflates the binding, asks the presenter for user info and tool
 * counts, and fills the header and counters when the presenter calls back showUserInfo and
 * showToolNumber. Event-bus observers and onHiddenChanged request the counts or user info again.
 * onClick routes each tap on the listed views to another screen, a presenter call, the share
 * dialog or the clipboard. The review-status tap comes back through showAuditPage. A missing user
 * sends the person to login and closes the hosting MainActivity.
 */
package com.app.hongxinglin.ui.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.FragmentPersonBinding;
import com.app.hongxinglin.ui.base.BaseAppFragment;
import com.app.hongxinglin.ui.clock.activity.MyClockActivity;
import com.app.hongxinglin.ui.dialog.ShareDialog;
import com.app.hongxinglin.ui.exam.activity.MyExamActivity;
import com.app.hongxinglin.ui.main.activity.MainActivity;
import com.app.hongxinglin.ui.medical.activity.MedicalHonorActivity;
import com.app.hongxinglin.ui.medical.activity.MyMedicalActivity;
import com.app.hongxinglin.ui.medicalcard.activity.MyMedicalCardActivity;
import com.app.hongxinglin.ui.model.entity.AuditDataBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.ToolNumberBean;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.app.hongxinglin.ui.user.activity.AfterSaleActivity;
import com.app.hongxinglin.ui.user.activity.BindPhoneActivity;
import com.app.hongxinglin.ui.user.activity.BindedActivity;
import com.app.hongxinglin.ui.user.activity.CouponListActivity;
import com.app.hongxinglin.ui.user.activity.LogisticFindActivity;
import com.app.hongxinglin.ui.user.activity.MyCertificateActivity;
import com.app.hongxinglin.ui.user.activity.MyCollectionActivity;
import com.app.hongxinglin.ui.user.activity.MyOrderActivity;
import com.app.hongxinglin.ui.user.activity.NoticeListActivity;
import com.app.hongxinglin.ui.user.activity.PatientManagerActivity;
import com.app.hongxinglin.ui.user.activity.SettingActivity;
import com.app.hongxinglin.ui.user.activity.ShopIntoActivity;
import com.app.hongxinglin.ui.user.activity.ShopIntoSuccessActivity;
import com.app.hongxinglin.ui.user.login.LoginActivity;
import com.app.hongxinglin.ui.webview.CommWebActivity;
import com.app.hongxinglin.view.HxlOnClick;
import com.app.hongxinglin.view.HxlOnClickBinder;
import com.app.hongxinglin.view.MyDialog;

import java.io.Serializable;

import app.core.ServerConfig;
import app.di.component.DaggerUserComponent;
import app.event.AppEventBus;
import app.event.AppEvent;
import app.event.UserStateEvent;
import app.contract.ShopView;
import app.ui.callback.NewsBadge;
import app.common.AppPreferences;
import app.common.StatusBarUtils;
import app.common.CommonUtils2;
import app.common.ClipboardUtils;
import app.common.ImageLoader;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 描述：个人界面
 */

public class PersonFragment extends BaseAppFragment<PersonPresenter> implements ShopView {
    /**
     * Set in initView(View), and used by showToolNumber to put the unread count on the notices
     * entry.
     */
    public NewsBadge newsBadge;
    /**
     * Latest result of loadUserInfo. It is null when there is no user, which the account and id
     * taps check.
     */
    public UserInfoBean userInfo;
    /**
     * Created in initView(inflater, ...) and used by every method that writes to the page.
     */
    public FragmentPersonBinding binding;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);

    }

    @Override
    public void showAuditPage(PageBean<AuditDataBean> pageBean) {
        // A missing or empty audit list opens the apply flow. Otherwise the first audit record is
        // cast to Serializable and passed to the success page.
        if (pageBean==null||pageBean.getData()==null||pageBean.getData().size()<=0){
            // 审核流程页面
            ArmsUtils.startActivity(ShopIntoActivity.class);
        }else {
            // 审核成功页面
            Intent intent = new Intent(mContext, ShopIntoSuccessActivity.class);
            // Reached from the viewDoing tap, which showed a loading dialog before calling
            // loadAuditList.
            intent.putExtra("auditBean",(Serializable) pageBean.getData().get(0));
            startActivity(intent);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // If this runs before injection, the presenter is null, so the requests are skipped
        // instead of throwing.
        if (mPresenter!=null){
            mPresenter.loadToolNumber();
            mPresenter.loadUserInfo();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentPersonBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        // A null user is treated as logged out.
        if (userInfo != null) {
            ImageLoader.loadCircleImage(mContext, userInfo.getHeadUrl(), binding.imgHeader);
            binding.txtName.setText(this.userInfo.getNickName());

            // With no stored phone, the two lines show the not-logged-in texts; with one, they
            // show the masked phone and its label.
            if (TextUtils.isEmpty(AppPreferences.getInstance().getPhone())){
                binding.genderText.setText(getString(R.string.noLandingPhone));
                binding.birthdayText.setText(getString(R.string.qingDengLu));
            }else {
                binding.birthdayText.setText(CommonUtils2.maskPhone(AppPreferences.getInstance().getPhone()));
                binding.genderText.setText(getString(R.string.landingPhone));
            }
            binding.titleText.setText(this.userInfo.getHuid());
        } else {
            // The cast assumes the host is MainActivity; finishing it leaves the login page on
            // top.
            ArmsUtils.startActivity(LoginActivity.class);
            ((MainActivity) mContext).finish();
        }
    }

    @Override
    public void showToolNumber(ToolNumberBean toolNumberBean) {
        // 我的医生卡
        binding.nameText.setText(String.valueOf(toolNumberBean.getMedicalCardNumber()));
        // 医生证书
        binding.pointsText.setText(String.valueOf(toolNumberBean.getCertificateNumber()));
        // 医生荣誉
        binding.levelText.setText(String.valueOf(toolNumberBean.getHonorNumber()));
        // 优惠券
        binding.phoneText.setText(String.valueOf(toolNumberBean.getCouponNumber()));

        // The notices entry is visible only when the unread count is above zero: a count of 3
        // shows it, and 0 hides it.
        if (toolNumberBean.getNewsNumber()>0){
            binding.emailText.setVisibility(View.VISIBLE);
        }else {
            binding.emailText.setVisibility(View.GONE);
        }

        // newsBadge is set in initView(View), which must have run before the counts arrive.
        newsBadge.setBadgeNumber(toolNumberBean.getNewsNumber());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The user-state event reloads only the counts, and only when its refresh flag is set. The
        // user-info event always reloads the user info.
        AppEventBus.getUserStateEvent().observe(this, this::onUserStateEvent);
        AppEventBus.getUserInfoEvent().observe(this, this::onRefreshEvent);
        // Loads at once so the page fills on first show, before any event arrives.
        loadData();
    }

    private void onUserStateEvent(UserStateEvent event) {
        if (event.refresh) {
            mPresenter.loadToolNumber();
        }
    }

    private void onRefreshEvent(AppEvent event) {
        mPresenter.loadUserInfo();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The status bar colour is set here and again each time onHiddenChanged shows the
        // fragment.
        StatusBarUtils.setStatusBarColor(getActivity(),getResources().getColor(R.color.bg_color));
        // The unread count shows on the notices entry; 0 shows none
        newsBadge = number -> binding.emailText.setText(number > 0 ? String.valueOf(number) : "");
        // Taps on the ids listed in the @HxlOnClick annotation reach onClick after this bind call.
        HxlOnClickBinder.INSTANCE.bind(this);
        // The unread count shows as the badge of the notice entry.
        newsBadge = number -> binding.emailText.setText(number > 0 ? String.valueOf(number) : "");
    }

    @Override
    @HxlOnClick(ids = {
            R.id.viewCerticate,
            R.id.viewMedicalRecod,
            R.id.share,
            R.id.viewRefurt,
            R.id.viewCoupoList,
            R.id.alResetPss,
            R.id.emailText,
            R.id.viewHonor,
            R.id.viewDoing,
            R.id.viewClock,
            R.id.clickRefurt,
            R.id.viewCsrvic,
            R.id.viewAddredssMangar,
            R.id.viewDocter,
            R.id.viewCollection,
            R.id.viewTice,
            R.id.setting,
            R.id.viewFullWaitReceive,
            R.id.viewFullWaitPost,
            R.id.viewFullWaitPay,
            R.id.viewFullDocter,
            R.id.viewShop,
            R.id.viewRefurtByWechat,
            R.id.viewRefurtByPhone,
            R.id.viewFullWaitValuate,
            R.id.id
    })
    public void onClick(View view) {
        // Order entries open MyOrderActivity with type 1, 2, 4 or 3, and viewFullWaitPost opens it
        // with no type extra.
        switch (view.getId()) {
            case R.id.viewCerticate:
                ArmsUtils.startActivity(MyCertificateActivity.class);
                break;
            case R.id.viewShop:
                startActivity(new Intent(getContext(), MainActivity.class).putExtra("mainTabIndex",1));
                break;
            case R.id.viewDocter:
                ArmsUtils.startActivity(MyMedicalActivity.class);
                break;
            case R.id.viewClock:
                ArmsUtils.startActivity(MyClockActivity.class);
                break;
            case R.id.viewDoing:
                // The loading dialog stays up while loadAuditList runs, and showAuditPage then
                // picks the page.
                MyDialog.showLoading(mContext);
                mPresenter.loadAuditList();
                break;
            case R.id.viewHonor:
                ArmsUtils.startActivity(MedicalHonorActivity.class);
                break;
            case R.id.setting:
                ArmsUtils.startActivity(SettingActivity.class);
                break;
            case R.id.emailText:
                ArmsUtils.startActivity(NoticeListActivity.class);
                break;
            case R.id.viewTice:
                ArmsUtils.startActivity(MyExamActivity.class);
                break;
            case R.id.share:
                showShareDialog();
                break;
            case R.id.alResetPss:
                // The account entry needs a user. Without one it goes to login and closes
                // MainActivity; with one it opens the bind page or the already-bound page,
                // depending on whether a phone is stored.
                if (userInfo==null){
                    ArmsUtils.startActivity(LoginActivity.class);
                    ((MainActivity) mContext).finish();
                }else {
                    if (TextUtils.isEmpty(AppPreferences.getInstance().getPhone())) {
                        // 未绑定手机号，跳转填写手机号页面
                        ArmsUtils.startActivity(BindPhoneActivity.class);
                    } else {
                        ArmsUtils.startActivity(BindedActivity.class);
                    }
                }
                break;
            // viewRefurtByWechat calls openWechatKefu and viewRefurtByPhone calls
            // openWechatCustomerService; both go through the presenter.
            case R.id.viewRefurtByWechat:
                mPresenter.openWechatKefu();
                break;
            case R.id.viewRefurtByPhone:
                mPresenter.openWechatCustomerService();
                break;
            case R.id.viewCollection:
                ArmsUtils.startActivity(MyCollectionActivity.class);
                break;
            case R.id.viewMedicalRecod:
                ArmsUtils.startActivity(MyMedicalCardActivity.class);
                break;
            case R.id.viewCsrvic:
                ArmsUtils.startActivity(AfterSaleActivity.class);
                break;
            case R.id.id:
                // The id is copied only after user info has loaded, with String.valueOf making the
                // copied text from getHuid.
                if (userInfo!=null){
                    ClipboardUtils.copyText(requireContext(),String.valueOf(userInfo.getHuid()));
                }
                break;
            case R.id.viewAddredssMangar:
                ArmsUtils.startActivity(PatientManagerActivity.class);
                break;
            case R.id.viewRefurt:
                Intent intent = new Intent(getActivity(), CommWebActivity.class);
                // The web page opens a fixed address, not one built from ServerConfig.
                intent.putExtra("url", "https://www.wjx.top/vm/wFd53Fb.aspx");
                ArmsUtils.startActivity(intent);
                break;
            case R.id.clickRefurt:
                ArmsUtils.startActivity(LogisticFindActivity.class);
                break;
            case R.id.viewFullWaitPay:
                Intent intent3 = new Intent(mContext, MyOrderActivity.class);
                intent3.putExtra("type",1);
                startActivity(intent3);
                break;
            case R.id.viewFullWaitReceive:
                Intent intent1 = new Intent(mContext, MyOrderActivity.class);
                intent1.putExtra("type",2);
                startActivity(intent1);
                break;
            case R.id.viewFullWaitValuate:
                Intent intent4 = new Intent(mContext, MyOrderActivity.class);
                intent4.putExtra("type",4);
                startActivity(intent4);
                break;
            case R.id.viewFullDocter:
                Intent intent2 = new Intent(mContext, MyOrderActivity.class);
                intent2.putExtra("type",3);
                startActivity(intent2);
                break;
            case R.id.viewFullWaitPost:
                ArmsUtils.startActivity(MyOrderActivity.class);
                break;
            case R.id.viewCoupoList:
                ArmsUtils.startActivity(CouponListActivity.class);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only the change to shown matters: the status bar colour is restored and the counts
        // reload, but the user info does not.
        if (!hidden) {
            StatusBarUtils.setStatusBarColor(getActivity(),getResources().getColor(R.color.bg_color));
            // 重新显示到最前面时，刷新数字数据
            mPresenter.loadToolNumber();
        }
    }

    /**
     * 展示分享弹窗
     */
    public final void showShareDialog() {
        ShareDialog dialog = new ShareDialog(getActivity());
        dialog.setShareTitle(getString(R.string.app_share));
        // The shared link is the current server address plus "/home", so it follows whatever
        // ServerConfig returns.
        dialog.setUrl(ServerConfig.getServerUrl() + "/home");
        dialog.setIconRes(R.mipmap.ic_logo);
        dialog.setDesc(getString(R.string.share_app_description));
        dialog.show();
    }

    /**
     * Does nothing; this class shows loading through MyDialog instead.
     */
    @Override
    public void showLoading() {

    }
}
