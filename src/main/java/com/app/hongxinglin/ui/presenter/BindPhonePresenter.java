/*
 * Handles phone binding: sending an SMS verification code, loading a country dial-code list
 * grouped by first letter for an index bar, and submitting the bind. Whether AppPreferences
 * already holds a phone decides the code source (1 or 3), the SMS type (1 or 3) and whether
 * bindAccount or unbindAccount is called. letters and letterPositions are rebuilt by
 * loadCountryCodes and handed to the view together with the list.
 */
package com.app.hongxinglin.ui.presenter;

import com.app.hongxinglin.R;
import android.app.Application;
import android.text.TextUtils;

import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.model.entity.BaseResponse;
import com.app.hongxinglin.ui.model.entity.BindParams;
import com.app.hongxinglin.ui.model.entity.CountryCodeBean;
import com.app.hongxinglin.ui.model.entity.SendCodeData;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.event.AppEvent;
import app.event.AppEventBus;
import app.contract.AccountApi;
import app.contract.CountryCodeView;
import app.common.AppPreferences;
import app.common.RxSchedulers;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BindPhonePresenter extends BasePresenter<AccountApi, CountryCodeView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    /**
     * Index-bar letters in list order, one per run of equal firstLetter values; refilled by each
     * loadCountryCodes call.
     */
    public List<String> letters=new ArrayList<>();
    /**
     * Maps each letter to the list position of the first item in its run. Unlike letters it is
     * never cleared, so keys from an earlier load remain unless the same letter is written again.
     */
    public Map<String,Integer> letterPositions=new HashMap<>();

    public BindPhonePresenter(AccountApi model, CountryCodeView rootView) {
        super(model, rootView);
    }

    public void sendVerifyCode(String countryCode ,String phone) {
        SendCodeData sendCodeData=new SendCodeData();
        sendCodeData.setSendPhone(phone);
        // With no stored phone, source 1 is used; with one, source 3. sourceType is 2 either way.
        if (TextUtils.isEmpty(AppPreferences.getInstance().getPhone())) {
            sendCodeData.setSource(1);
            sendCodeData.setSourceType(2);
        }else {
            sendCodeData.setSource(3);
            sendCodeData.setSourceType(2);
        }
        // Throws NumberFormatException for an empty or non-numeric country code, before any
        // request or loading indicator starts.
        sendCodeData.setCountryCode(Integer.parseInt(countryCode));
        mModel.sendCode(sendCodeData)
                .compose(RxSchedulers.withLoading(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The server message is shown for success and failure alike; only a failed
                        // result also dismisses the loading indicator.
                        mRootView.showMessage(baseResponse.getMsg());
                        if (!baseResponse.isCodeSuccess()) {
                            mRootView.dismissLoading();
                        }
                    }
                });
    }

    /***
     *  获取国家列表
     */
    public void loadCountryCodes() {
        mModel.getCountryCodes()
                .compose(RxSchedulers.withLoadingTyped(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CountryCodeBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CountryCodeBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200) {
                            // Collects copies of every entry whose name starts with "中国",
                            // relabelled with firstLetter "#", to be placed as a group ahead of
                            // the sorted list; the originals stay in their sorted place.
                            List<CountryCodeBean> data = new ArrayList<>();
                            if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                                for (CountryCodeBean datum : listBaseResponse.getData()) {
                                    if (datum.countryName.startsWith("中国")) {
                                        CountryCodeBean countryCodeBean = new CountryCodeBean();
                                        countryCodeBean.countryName = datum.countryName;
                                        countryCodeBean.firstLetter = "#";
                                        countryCodeBean.countryEn = datum.countryEn;
                                        countryCodeBean.countryCode = datum.countryCode;
                                        countryCodeBean.id = datum.id;
                                        data.add(countryCodeBean);
                                    }
                                }
                                // Sorting uses CountryCodeBean's own ordering and happens before
                                // the copies are inserted, so the "#" entries are not moved by it.
                                Collections.sort(listBaseResponse.getData());
                                letters.clear();
                                listBaseResponse.getData().addAll(0, data);
                                // Trace: copies [#] plus sorted [A, A, B] gives [#, A, A, B]; item
                                // 0 is flagged, then the loop flags indexes 1 and 3, giving
                                // letters [#, A, B] and positions {#=0, A=1, B=3}. Comparison
                                // ignores case, but the stored letter keeps the case of the run's
                                // first item.
                                String lastIndexTemp = listBaseResponse.getData().get(0).firstLetter;
                                listBaseResponse.getData().get(0).showLetter = 1;
                                letterPositions.put(lastIndexTemp, 0);
                                letters.add(lastIndexTemp);
                                // The loop starts at 0, but item 0 always matches lastIndexTemp
                                // and is skipped, so its letter is not added twice.
                                for (int i = 0; i < listBaseResponse.getData().size(); i++) {
                                    if (!listBaseResponse.getData().get(i).firstLetter.equalsIgnoreCase(lastIndexTemp)) {
                                        listBaseResponse.getData().get(i).showLetter = 1;
                                        lastIndexTemp = listBaseResponse.getData().get(i).firstLetter;
                                        letters.add(listBaseResponse.getData().get(i).firstLetter);
                                        letterPositions.put(listBaseResponse.getData().get(i).firstLetter, i);
                                    }
                                }
                                // The same list object is passed to setItems and to
                                // showCountryCodes.
                                mRootView.setItems(listBaseResponse.getData());
                                mRootView.showCountryCodes(listBaseResponse.getData(), letters, letterPositions);
                            } else {
                                // An empty or missing list under code 200 gets a fixed error
                                // message instead.
                                mRootView.showMessage("国家数据异常请重试");
                            }
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    //绑定手机
    public void bindPhone(String code,String phoneCode, String phone) {
        BindParams params=new BindParams();
        params.setCode(code);
        params.setPhone(phone);
        // smsType follows the same stored-phone test as sendVerifyCode: 1 without a phone, 3 with
        // one; source is always 3 and mobileSystem 0 here.
        params.setSmsType(TextUtils.isEmpty(AppPreferences.getInstance().getPhone())?1:3);
        params.setSource(3);
        params.setMobileSystem(0);
        params.setPhoneCode(phoneCode);
        // Wrapping in just(1).flatMap defers the bind-or-unbind choice until subscription and lets
        // both branches share one loading and error pipeline.
        Observable.just(1)
                .flatMap((Function<Integer, ObservableSource<BaseResponse>>) integer -> {
                    if (TextUtils.isEmpty(AppPreferences.getInstance().getPhone())) {
                        return mModel.bindAccount(params);
                    }else {
                        return mModel.unbindAccount(params);
                    }
                }).compose(RxSchedulers.withLoading(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse s) {
                            // On success the new phone and code are written into the cached user
                            // info and the stored phone, AppEvent(1) goes to the main bus, and the
                            // activity finishes, so later calls see a stored phone and take the
                            // unbindAccount path.
                            if (s.getCode() == 200) {
                                AppPreferences.getInstance().getUserInfo().setPhone(phone);
                                AppPreferences.getInstance().getUserInfo().setCode(code);
                                AppPreferences.getInstance().setPhone(phone);
                                AppEventBus.getMainBus().post(new AppEvent(1));
                                mRootView.showMessage(s.getMsg());
                                mRootView.getActivity().finish();
                            } else if (s.getCode()==-303){
                                IssueDialog dialog = new IssueDialog(mRootView.getActivity());
                                dialog.setContent(mRootView.getActivity().getString(R.string.bind_phone_used_tip));
                                dialog.show();
                            }else {
                                mRootView.showMessage(s.getMsg());
                            }

                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the handler reference is dropped.
        super.onDestroy();
        this.errorHandler = null;
    }

}
