/*
 * Shows a form for adding a new patient or editing an existing one. When the intent carries a
 * "patientInfoBean" extra, the form is filled from it and the delete button is shown. Sex, birth
 * date and province/city/area come from picker dialogs, which hide the keyboard first when the
 * KeyboardObserver reports it open. Confirm sends the displayed values and the original bean,
 * which is null when adding, to the presenter's savePatient. A delete confirmed through
 * IssueDialog passes the patient id to finishWithResult, and the ShopView callbacks are forwarded
 * to static helpers.
 */
package com.app.hongxinglin.ui.user.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.OrderDetailData;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.PatientInfoBean;
import com.app.hongxinglin.ui.model.entity.ToolNumberBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.app.hongxinglin.ui.model.entity.UserInfoBean;
import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.app.hongxinglin.view.address.AddressEntity;
import com.app.hongxinglin.view.address.AddressPickerDialog;
import com.app.hongxinglin.view.address.AddressPickerView;
import com.jess.arms.base.BaseActivity;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.di.component.DaggerUserComponent;
import app.common.CommonUtils2;
import app.common.KeyboardObserver;
import app.common.ToastUtils2;
import app.contract.ShopView;
import app.contract.ShopViews;
import app.ui.common.AdapterFactory;
import app.ui.common.ErrorHandler;
import app.ui.common.ViewInjector;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * 新增患者
 */
public class AddPatientActivity extends BaseActivity<PersonPresenter> implements ShopView {

    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.edit_name)
    public EditText editName;
    @BindView(R.id.rl_select_age)
    public RelativeLayout rlSelectAge;
    @BindView(R.id.txt_age)
    public TextView txtAge;
    @BindView(R.id.edit_work)
    public EditText editWork;
    @BindView(R.id.txt_address)
    public TextView txtAddress;
    @BindView(R.id.rl_select_address)
    public RelativeLayout rlSelectAddress;
    @BindView(R.id.txt_sex)
    public TextView txtSex;
    @BindView(R.id.rl_select_sex)
    public RelativeLayout rlSelectSex;
    /**
     * Picker labels; the index chosen in the sex picker is read back from this array, so index 0
     * and 1 must match the list passed to setPicker.
     */
    public String[] sexOptions = {"男", "女"};
    /**
     * Null in add mode and set in edit mode; it decides whether delete is possible and is handed
     * unchanged to savePatient.
     */
    public PatientInfoBean patientInfo;
    /**
     * Province, city and area start null in add mode and are passed to savePatient as they are if
     * the address picker was never used.
     */
    public String province;
    public String city;
    public String area;
    /**
     * Kept up to date by the KeyboardObserver callback so each picker knows whether to close the
     * keyboard before opening.
     */
    public boolean keyboardShown;
    public AddressPickerDialog addressPickerDialog;
    @BindView(R.id.txt_delete)
    public TextView txtDelete;

    /**
     * Returns the layout resource for the base activity to inflate, instead of inflating it here.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_patient;
    }

    public void initView(View view) {
        ViewInjector.injectViews(this, view);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.user_add_patient));
        txtOk.setText(R.string.confirm);
        txtOk.setVisibility(View.VISIBLE);
        // getSerializableExtra returns null when the extra is absent, which puts the screen in add
        // mode.
        patientInfo = (PatientInfoBean) getIntent().getSerializableExtra("patientInfoBean");
        if (patientInfo != null) {
            txtDelete.setVisibility(View.VISIBLE);
        }
        if (patientInfo != null) {
            editName.setText(patientInfo.getPatientName());
            txtAge.setText((patientInfo.getBirthday() == null ? "" : patientInfo.getBirthday()) + "");
            // A stored sex of 0 shows the male label and any other value shows the female label,
            // so 1 and 2 both display as female.
            txtSex.setText(getString(patientInfo.getSex() == 0 ? R.string.user_male : R.string.user_female));
            editWork.setText(patientInfo.getOccupation());
            // The prefilled address joins its parts with "-", for example "A", "B", "C" becomes
            // "A-B-C", while the picker callback below joins them with nothing in between.
            txtAddress.setText(patientInfo.getProvince() + "-" + patientInfo.getCity() + "-" + patientInfo.getArea());
            province = patientInfo.getProvince();
            city = patientInfo.getCity();
            area = patientInfo.getArea();
        }
        KeyboardObserver observer = new KeyboardObserver(this);
        // The lambda only updates keyboardShown, and the keyboard height is ignored.
        observer.setKeyboardCallback((isVisible, keyboardHeight) -> AddPatientActivity.this.onKeyboardStateChanged(isVisible, keyboardHeight));
    }

    private void onKeyboardStateChanged(boolean isVisible, int keyboardHeight) {
        if (isVisible) {
            keyboardShown = true;
        } else {
            keyboardShown = false;
        }
    }

    /**
     * 隐藏键盘
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * A single handler for five views, with the listener wiring done in the ViewBinding class; a
     * new clickable view needs its id both here and in a case below.
     */
    @OnClick({R.id.txt_ok, R.id.rl_select_address, R.id.rl_select_sex, R.id.txt_delete, R.id.rl_select_age})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_ok:
                // txtAge holds the birth date string in yyyy-MM-dd form, and it is passed in the
                // age position; the sex argument is the displayed label, not a number.
                mPresenter.savePatient(patientInfo, editName.getText().toString(), txtAge.getText().toString(), txtSex.getText().toString(),
                        editWork.getText().toString(), province, city, area);
                break;
            case R.id.rl_select_address:
                showAddressPicker();
                break;
            case R.id.rl_select_sex:
                if (keyboardShown) {
                    hideKeyboard();
                }
                OnOptionsSelectListener
                        listener = (options1, option2, options3, v) -> txtSex.setText(sexOptions[options1]);
                com.bigkoo.pickerview.view.OptionsPickerView
                        optionsPickerView = new OptionsPickerBuilder(this, listener).build();
                optionsPickerView.setPicker(Arrays.asList(sexOptions));
                optionsPickerView.show();
                break;
            case R.id.txt_delete:
                // getActivity() returns this activity, so the dialog is attached to the current
                // screen.
                IssueDialog issueDialog = new IssueDialog(getActivity());
                issueDialog.setContent("确定删除吗？");
                // Deletion runs only from the positive button; dismissing the dialog does nothing.
                issueDialog.setPositiveListener(v -> deletePatient(v));
                issueDialog.show();
                break;
            case R.id.rl_select_age:
                if (keyboardShown) {
                    CommonUtils2.toggleKeyboard();
                }
                // The picked Date is formatted as yyyy-MM-dd, for example 5 March 1990 becomes
                // "1990-03-05", and shown in txtAge.
                OnTimeSelectListener onTimeSelectListener = new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String dateFormatStr = "yyyy-MM-dd";
                        String time = CommonUtils2.formatDate(date, dateFormatStr);
                        txtAge.setText(time);
                    }
                };
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getActivity(), onTimeSelectListener);
                // The flags follow the picker's year, month, day, hour, minute, second order, so
                // only the date columns are shown.
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                TimePickerView timePickerView = timePickerBuilder.build();
                // The wheel opens on today's date each time, not on the date already shown in
                // txtAge.
                timePickerView.setDate(Calendar.getInstance());
                timePickerView.show();
                break;

            default:
                break;
        }
    }

    private void deletePatient(View view) {
        // The guard keeps add mode from deleting, where no id exists; the delete button is also
        // only made visible when patientInfo is set.
        if (patientInfo != null) {
            mPresenter.finishWithResult(patientInfo.getId());
        }
    }

    /**
     * 显示三级联动
     */
    public final void showAddressPicker() {
        if (keyboardShown) {
            hideKeyboard();
        }
        // The dialog is built on first use and reused after that, so the listener below is
        // attached only once.
        if (addressPickerDialog == null) {
            addressPickerDialog = new AddressPickerDialog.AddressPickerDialogBuilder()
                    .addressPickerListener(new AddressPickerView.OnAddressPickerListener() {
                        @Override
                        public void onAddressPicker(AddressEntity province, AddressEntity city, AddressEntity area) {
                            // The picker's callback parameters shadow the fields, so the fields
                            // are reached through AddPatientActivity.this; savePatient later reads
                            // these values.
                            AddPatientActivity.this.province = province.getName();
                            AddPatientActivity.this.city = city.getName();
                            AddPatientActivity.this.area = area.getName();
                            txtAddress.setText(AddPatientActivity.this.province + AddPatientActivity.this.city + AddPatientActivity.this.area);
                        }
                    })
                    .build(this);
        }
        addressPickerDialog.show();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the user component and injects this activity, which supplies the mPresenter used
        // by the click handlers.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.show(this, message);
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorHandler.handleError(this, throwable);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return AdapterFactory.createAdapter(this);
    }

    /**
     * Uses the ShopView interface's default loading behaviour rather than a helper.
     */
    @Override
    public void showLoading() {
        ShopView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        ShopView.super.hideLoading();
    }

    @Override
    public void showRetry() {
        ShopViews.onRefreshComplete(this);
    }

    @Override
    public void showNoData() {
        ShopViews.showSuccess(this);
    }

    @Override
    public void showList(List list) {
        ShopViews.showList(this, list);
    }

    @Override
    public void showListAt(List list, int index) {
        ShopViews.showListAt(this, list, index);
    }

    @Override
    public void setItems(List list) {
        AdapterFactory.setItems(this, list);
    }

    @Override
    public void showOrderInfo(OrderDetailData orderDetailData) {
        ShopViews.showOrderInfo(this, orderDetailData);
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        ShopViews.showUserInfo(this, userInfoBean);
    }

    @Override
    public void showToolNumber(ToolNumberBean userInfoBean) {
        ShopViews.showToolNumber(this, userInfoBean);
    }

    @Override
    public void showAuditPage(PageBean orderDetailDataPageBean) {
        ShopViews.showAuditPage(this, orderDetailDataPageBean);
    }

    @Override
    public void showUploadResult(UploadImageBean uploadImageBean, int position) {
        ShopViews.showUploadResult(this, uploadImageBean, position);
    }

    @Override
    public void showError() {
        ShopViews.showEmpty(this);
    }

    @Override
    public void dismissLoading() {
        ShopViews.hideLoading(this);
    }

    @Override
    public void showToast(String message) {
        ShopViews.showToast(this, message);
    }

    @Override
    public void showStatusText(String text, int color) {
        ShopViews.showStatusText(this, text, color);
    }

    @Override
    public void showToast2(String message) {
        ViewInjector.showToast2(this, message);
    }

    @Override
    public void showMessage2(Object object, int position) {
        ShopViews.showMessage(this, object, position);
    }

    @Override
    public void showLoading2(LoadingMenu loadingMenu) {
        ErrorHandler.showLoading(this, loadingMenu);
    }

    @Override
    public void showSuccess(Object obj) {
        ShopViews.showFailure(this, obj);
    }

    @Override
    public void showEmptyState() {
        ShopViews.showEmptyState(this);
    }

    @Override
    public void onRefreshComplete() {
        ShopViews.showCompleted(this);
    }

    @Override
    public void showOrderDetail(OrderDetailData orderDetail) {
        ShopViews.showOrderDetail(this, orderDetail);
    }

    /**
     * Returns this activity, which IssueDialog and TimePickerBuilder use as their context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
