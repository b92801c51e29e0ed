/*
 * Handles the purchase of one course. initData loads the course from the currId extra.
 * showCurriculum then decides whether the address and sign-up rows are needed and asks the
 * presenter for addresses and coupons, and each result callback stores its list, picks a default
 * and redraws the price. The submit button sends the course, address, sign-up flag, coupon and
 * computed price to createOrder. A created order sets orderNo and waitingPayResult before WeChat
 * is launched, and the next onResume asks the user to confirm so the order can be queried. Every
 * click is ignored until curriculumInfo is set.
 */
package com.app.hongxinglin.ui.curriculum.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityPayBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.CouponBean;
import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.OrderGenderResultBean;
import com.app.hongxinglin.ui.model.entity.UserAddressBean;
import com.app.hongxinglin.ui.presenter.PayPresenter;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import app.callback.ItemCallback;
import app.common.CommonUtils2;
import app.common.ImageLoader;
import app.contract.OrderView;
import app.di.component.PayComponent;
import app.di.component.PayInjector;
import app.event.AppEvent;
import app.event.AppEventBus;

/**
 * 确认订单（购课）：课程信息、收货地址（需物流的课程）、优惠券、报名信息，提交后创建订单并拉起微信小程序支付。
 * 回到本页后向服务端查询订单状态，只有状态 1 或 5 才算支付成功。
 * <p>
 * Views of ActivityPayBinding: coverImage cover, text1 course name, text6 course price; layout1 address
 * row (text2 consignee, text3 phone, text4 address); layout2 coupon row (txtClassName coupon label, text11
 * discount); layout3 sign-up info row (text8 state); text16 amount to pay, text15 submit button.
 */
public class PayActivity extends BaseAppActivity<PayPresenter> implements OrderView {
    public ActivityPayBinding binding;

    /**
     * Extras from CurriculumDetailActivity.showRetry.
     */
    public String curriculumId;
    public int liveBroadcastGoodsId;
    public String liveCurriculumCode;

    /**
     * Null until showCurriculum runs; onClick, needsCollectInfo and getCoursePrice all treat null
     * as not loaded.
     */
    public CurriculumInfosBean curriculumInfo;
    /**
     * Kept non-null: showAddresses replaces a null list with an empty one, and openAddressSelect
     * branches on isEmpty.
     */
    public List<UserAddressBean> addresses = new ArrayList<>();
    /**
     * Chosen in showAddresses or from the popup; when it is null the row shows a prompt, and the
     * null is passed to createOrder unchanged.
     */
    public UserAddressBean selectedAddress;
    public List<CouponBean> coupons = new ArrayList<>();
    /**
     * Reset to null whenever coupons reload; null means no discount in getPayPrice.
     */
    public CouponBean selectedCoupon;
    /**
     * True once the sign-up information has been filled in CollectInfoActivity.
     */
    public boolean openFields;
    /**
     * Number of the order being paid; set when the order is created.
     */
    public String orderNo;
    /**
     * Set when WeChat is opened for payment, so the next onResume asks to confirm the result.
     */
    public boolean waitingPayResult;

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        if (bundle != null) {
            curriculumId = bundle.getString("currId");
            liveBroadcastGoodsId = bundle.getInt("liveBroadcastGoodsId", 0);
            liveCurriculumCode = bundle.getString("liveCurriculumCode");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle("确认订单");
        binding.layout1.setOnClickListener(this);
        binding.layout2.setOnClickListener(this);
        binding.layout3.setOnClickListener(this);
        binding.text15.setOnClickListener(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without an id nothing can be loaded, so the page closes right after the error message.
        if (TextUtils.isEmpty(curriculumId)) {
            showMessage(getString(R.string.error_invalid_id));
            finish();
            return;
        }
        mPresenter.loadCurriculumInfo(curriculumId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from WeChat: the client result is not trusted, the order is re-queried on confirm.
        if (waitingPayResult && !TextUtils.isEmpty(orderNo)) {
            // Cleared before the dialog opens, so later resumes do not prompt again for the same
            // order.
            waitingPayResult = false;
            MyPopuWindow.getInstance().showPayComfirmDialog(this, binding.getRoot(), new ItemCallback() {
                @Override
                public void onConfirm() {
                    // The loading dialog is stopped in showOrderDetail or in hideLoading.
                    MyDialog.showLoading(PayActivity.this, "订单状态确认中...");
                    mPresenter.loadOrderDetail(orderNo);
                }
            });
        }
    }

    @Override
    public void showCurriculum(CurriculumInfosBean data) {
        curriculumInfo = data;
        ImageLoader.loadImageDefault(this, data.getCurriculumCover(), binding.coverImage);
        binding.text1.setText(data.getCurriculumName());
        // getCoursePrice reads the curriculumInfo stored just above, so that assignment must come
        // first.
        binding.text6.setText(formatPrice(getCoursePrice()));

        // Address only for courses that ship something.
        if (data.getIsLogistics() == 1) {
            binding.layout1.setVisibility(View.VISIBLE);
            // With false the list is only reloaded and a default is picked; with true
            // showAddresses would also open the selector.
            mPresenter.loadAddressList(false);
        } else {
            binding.layout1.setVisibility(View.GONE);
        }

        // Sign-up information is required before ordering only with collection method 1.
        if (needsCollectInfo()) {
            binding.layout3.setVisibility(View.VISIBLE);
            // openFields is kept when the course is shown again, so a form that was already filled
            // still shows 已填写.
            binding.text8.setText(openFields ? "已填写" : "请填写报名信息");
        } else {
            binding.layout3.setVisibility(View.GONE);
        }

        // Coupons load by curriculum code; the updatePrice call here shows the undiscounted price
        // until they arrive.
        mPresenter.loadCoupons(data.getCurriculumCode());
        updatePrice();
    }

    @Override
    public void showAddresses(List<UserAddressBean> list, boolean add) {
        addresses = list == null ? new ArrayList<>() : list;
        // The first address flagged as default is chosen; if none is flagged the first address is
        // used, and an empty list leaves no selection.
        selectedAddress = null;
        for (UserAddressBean address : addresses) {
            if (address.getIsDefault() == 1) {
                selectedAddress = address;
                break;
            }
        }
        if (selectedAddress == null && !addresses.isEmpty()) {
            selectedAddress = addresses.get(0);
        }
        showSelectedAddress();
        // When add is true, the selector opens as soon as the new list is shown.
        if (add) {
            openAddressSelect();
        }
    }

    /**
     * A new address was saved from the add popup: close it and reload the list so it can be picked.
     */
    @Override
    public void showEmpty() {
        // The reload passes false, so it only redraws the row; the user opens the selector again
        // to pick the new address.
        MyPopuWindow.getInstance().closePopup();
        mPresenter.loadAddressList(false);
    }

    @Override
    public void showCoupons(List<CouponBean> list) {
        coupons = list == null ? new ArrayList<>() : list;
        // A reloaded coupon list drops the earlier choice, so the price never uses a coupon that
        // is not in the current list.
        selectedCoupon = null;
        // For example, three coupons show 3张可用.
        binding.txtClassName.setText(coupons.isEmpty() ? "暂无可用优惠券" : coupons.size() + "张可用");
        updatePrice();
    }

    /**
     * The order was created: pay it in the WeChat mini program.
     */
    @Override
    public void showOrderGender(OrderGenderResultBean t) {
        // A null result leaves the page unchanged, with no order number and no pending check.
        if (t == null) {
            return;
        }
        orderNo = t.getOrderNo();
        // Set before WeChat is launched so the onResume that follows the user's return can confirm
        // the payment.
        waitingPayResult = true;
        mPresenter.launchWxMiniProgram(t);
    }

    /**
     * A zero-price order was paid by the server directly (payOrder); the course is then signed up.
     */
    public void showRetry() {
        // Posts event 10, one of the codes LiveListActivity reloads on, then leaves for the
        // success page with price "0".
        AppEventBus.getInstance().post(new AppEvent(10));
        openPaySuccess("0");
    }

    @Override
    public void showOrderDetail(OrderDetailData data) {
        MyDialog.stopLoading();
        if (data == null) {
            return;
        }
        // Statuses 1 and 5 both count as paid.
        if (data.getOrderStatus() == 1 || data.getOrderStatus() == 5) {
            AppEventBus.getInstance().post(new AppEvent(100));
            // The server's pay price, not the one computed here, is passed to the success page.
            openPaySuccess(String.valueOf(data.getPayPrice()));
        } else {
            // The page stays open, so the order can be submitted again.
            showMessage("订单支付失败");
        }
    }

    /**
     * A zero-price order paid (200, from payWithWechat), or an order refused by the server
     * (-204 / -205).
     */
    @Override
    public void showResult(BaseResponse t) {
        // A server message is shown whatever the code; only code 200 goes on to the success path.
        if (t != null && !TextUtils.isEmpty(t.getMsg())) {
            showMessage(t.getMsg());
        }
        if (t != null && t.getCode() == 200) {
            showRetry();
        }
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 1: AddressModifyActivity, opened from the address popup; 2: CollectInfoActivity.
        if (requestCode == 1) {
            mPresenter.loadAddressList(false);
        } else if (requestCode == 2) {
            // Only a success result sets this flag, and nothing shown here clears it while the
            // page is alive.
            openFields = true;
            binding.text8.setText("已填写");
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped, and so is every click before the course has loaded.
        if (CommonUtils2.isFastClick() || curriculumInfo == null) {
            return;
        }
        if (v == binding.layout1) {
            openAddressSelect();
        } else if (v == binding.layout2) {
            openCouponSelect();
        } else if (v == binding.layout3) {
            openCollectInfo();
        } else if (v == binding.text15) {
            // The third argument is true when the sign-up form is filled or not needed, so courses
            // without collection method 1 never wait on it. The price is the discounted value from
            // getPayPrice.
            mPresenter.createOrder(curriculumInfo, selectedAddress, openFields || !needsCollectInfo(), selectedCoupon, getPayPrice());
        }
    }

    private void openAddressSelect() {
        // With no addresses the add popup opens instead; a saved address comes back through
        // showEmpty, which reloads the list.
        if (addresses.isEmpty()) {
            MyPopuWindow.getInstance().showAddressAddPopup(this, (view, data, list, position) -> {
                if (data instanceof UserAddressBean) {
                    mPresenter.saveAddress((UserAddressBean) data);
                }
            });
        } else {
            // -1 tells the popup that nothing is selected.
            int selectedId = selectedAddress == null ? -1 : selectedAddress.getId();
            MyPopuWindow.getInstance().showAddressSelectPopup(this, addresses, selectedId, (view, data, list, position) -> {
                if (data instanceof UserAddressBean) {
                    selectedAddress = (UserAddressBean) data;
                    showSelectedAddress();
                }
            });
        }
    }

    private void openCouponSelect() {
        if (coupons.isEmpty()) {
            showMessage("暂无可用优惠券");
            return;
        }
        int selectedId = selectedCoupon == null ? -1 : selectedCoupon.getId();
        // The popup gets the undiscounted course price. A callback whose data is not a CouponBean
        // clears the selection, and the price is redrawn either way.
        MyPopuWindow.getInstance().showCouponPopu(this, selectedId, coupons, getCoursePrice(), (view, data, list, position) -> {
            selectedCoupon = data instanceof CouponBean ? (CouponBean) data : null;
            updatePrice();
        });
    }

    private void openCollectInfo() {
        // Courses without collection method 1 have nothing to fill in, so tapping the row does
        // nothing.
        if (!needsCollectInfo()) {
            return;
        }
        Intent intent = new Intent(this, CollectInfoActivity.class);
        intent.putExtra("id", curriculumInfo.getCollectionInfo().getId());
        intent.putExtra("currId", curriculumInfo.getCurriculumCode());
        intent.putExtra("curriculumName", curriculumInfo.getCurriculumName());
        // onActivityResult matches request code 2 to mark the form as filled.
        startActivityForResult(intent, 2);
    }

    /**
     * Finishes this page, so back from the success page does not return to an order that is
     * already paid.
     */
    private void openPaySuccess(String payPrice) {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("id", curriculumInfo.getCurriculumCode());
        intent.putExtra("detail", curriculumInfo);
        intent.putExtra("payPrice", payPrice);
        intent.putExtra("curriculumName", curriculumInfo.getCurriculumName());
        startActivity(intent);
        finish();
    }

    /**
     * All four conditions must hold: the course is loaded, collection is flagged, a collection
     * config exists, and its method is 1. A null anywhere in that chain gives false instead of
     * throwing.
     */
    private boolean needsCollectInfo() {
        return curriculumInfo != null
                && curriculumInfo.getIsCollectionInfo() == 1
                && curriculumInfo.getCollectionInfo() != null
                && curriculumInfo.getCollectionInfo().getCollectionMethod() == 1;
    }

    private void showSelectedAddress() {
        if (selectedAddress == null) {
            binding.text2.setText("请填写收货地址");
            binding.text3.setText("");
            binding.text4.setText("");
            return;
        }
        binding.text2.setText(selectedAddress.getConsignee());
        binding.text3.setText(selectedAddress.getPhone());
        // The parts are joined with no separator, and null parts become empty so a missing part
        // never prints "null".
        binding.text4.setText(nullToEmpty(selectedAddress.getProvince()) + nullToEmpty(selectedAddress.getCity())
                + nullToEmpty(selectedAddress.getArea()) + nullToEmpty(selectedAddress.getAddress()));
    }

    /**
     * Promotion price while a promotion runs, else the selling price.
     */
    private double getCoursePrice() {
        if (curriculumInfo == null) {
            return 0;
        }
        // isPromotion 1 picks promotionPrice and any other value picks sellPrice; a course that
        // has not loaded counts as 0.
        return curriculumInfo.getIsPromotion() == 1 ? curriculumInfo.getPromotionPrice() : curriculumInfo.getSellPrice();
    }

    /**
     * Course price less the chosen coupon, never below zero.
     */
    private double getPayPrice() {
        double price = getCoursePrice();
        if (selectedCoupon != null) {
            price -= selectedCoupon.getFaceAmount();
        }
        // For example, a price of 99.00 with a 20.00 coupon gives 79.00, while a 120.00 coupon
        // gives -21.00, which is clamped to 0.
        return price > 0 ? price : 0;
    }

    private void updatePrice() {
        // With no coupon the discount text is cleared; a 20 coupon shows -20.00.
        binding.text11.setText(selectedCoupon == null ? "" : "-" + formatPrice(selectedCoupon.getFaceAmount()));
        binding.text16.setText(formatPrice(getPayPrice()));
    }

    private static String formatPrice(double price) {
        // Always two decimals, so 79.5 shows as 79.50.
        return String.format("%.2f", price);
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the app component and this activity as its module before build;
        // injectPayActivity then fills this activity's injected fields.
        PayInjector.Builder builder = PayComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        PayInjector injector = builder.build();
        injector.injectPayActivity(this);
    }
}
