/*
 * Shows a form for adding a shipping address or editing one passed in the "data" extra. In edit
 * mode the fields are prefilled from the bean; in add mode the delete button is hidden. Saving
 * checks six inputs in a fixed order and stops at the first empty one with a message. Otherwise it
 * writes the inputs and the current user's id into the bean, creating a new bean in add mode, and
 * sends it to the presenter. When showAddressCount is called, it sets RESULT_OK and closes the
 * screen; keyboardShown and province/city/area are shared by the observer, the picker and the save
 * step.
 */
package com.app.hongxinglin.ui.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityAddAddressBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.model.entity.UserAddressBean;
import com.app.hongxinglin.ui.presenter.AddressPresenter;
import com.app.hongxinglin.view.address.AddressEntity;
import com.app.hongxinglin.view.address.AddressPickerDialog;
import com.app.hongxinglin.view.address.AddressPickerView;

import java.util.List;

import app.di.component.DaggerAddressComponent;
import app.contract.AddressView;
import app.contract.AddressViews;
import app.common.AppPreferences;
import app.common.CommonUtils2;
import app.common.KeyboardObserver;
import com.jess.arms.di.component.AppComponent;

/**
 * 修改、新增地址
 */
public class AddressModifyActivity extends BaseAppActivity<AddressPresenter> implements AddressView{
    public boolean keyboardShown;
    /**
     * Null in add mode; on save it is created, so later saves on the same screen reuse that bean.
     */
    public UserAddressBean userAddress;
    public AddressPickerDialog addressPickerDialog;
    /**
     * 1 when the default checkbox is checked, otherwise 0; it is written into the bean on save.
     */
    public int isDefault = 0;
    /**
     * Set from the edited bean or from the address picker; an empty or null part blocks saving.
     */
    public String province;
    public String city;
    public String area;
    /**
     * The view binding created in initView(Bundle); every view access in this class goes through
     * it.
     */
    public ActivityAddAddressBinding binding;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        userAddress = (UserAddressBean) getIntent().getSerializableExtra("data");
        getIntent().getIntExtra("type", -1);
        if (userAddress != null) {
            binding.editConsignee.setText(userAddress.getConsignee());
            binding.editPhone.setText(userAddress.getPhone());
            province = userAddress.getProvince();
            city = userAddress.getCity();
            area = userAddress.getArea();
            // The parts are joined with no separator, matching the format the picker callback
            // writes.
            binding.shippingAddress.setText(userAddress.getProvince() + userAddress.getCity() + userAddress.getArea());
            binding.editAddress.setText(userAddress.getAddress());
            if (userAddress.getIsDefault() == 1) {
                binding.cbDefault.setChecked(true);
            }
            setTitle(getString(R.string.edit_shipping_address));
        } else {
            setTitle(getString(R.string.add_shipping_address));
            // Hiding delete in add mode means deleteAddress is only reachable when userAddress is
            // set.
            binding.txtDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The content view is set here from the binding, and 0 is returned in place of a layout
        // id.
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // All three listeners are this activity, so every tap is handled by onClick(View) below.
        binding.shippingAddress.setOnClickListener(this);
        binding.toolbar.txtRightOperation.setOnClickListener(this);
        binding.txtDelete.setOnClickListener(this);
        binding.toolbar.txtRightOperation.setText(R.string.save);
        binding.toolbar.txtRightOperation.setVisibility(View.VISIBLE);
        KeyboardObserver observer = new KeyboardObserver(this);
        observer.setKeyboardCallback(new KeyboardObserver.KeyboardCallback() {
            @Override
            public void onKeyboardStateChanged(boolean isVisible, int keyboardHeight) {
                if (isVisible) {
                    keyboardShown = true;
                } else {
                    keyboardShown = false;
                }
            }
        });
        // Only the flag changes here; nothing is sent until the user saves.
        binding.cbDefault.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isDefault = isChecked ? 1 : 0;
        });
    }

    @Override
    public void onClick(View v) {
        // When CommonUtils2.isFastClick() reports true, the tap is dropped before any case runs.
        if (CommonUtils2.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.txt_right_operation:
                // Checks run in the order consignee, phone, province, city, area, street address.
                // For example, with the phone empty and no province picked, only the phone message
                // is shown.
                if (TextUtils.isEmpty(binding.editConsignee.getText().toString())) {
                    showMessage(getString(R.string.please_input_shipping_address));
                    return;
                }
                if (TextUtils.isEmpty(binding.editPhone.getText().toString())) {
                    showMessage(getString(R.string.place_holder_telephone));
                    return;
                }
                if (TextUtils.isEmpty(province)) {
                    showMessage(getString(R.string.place_holder_province));
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    showMessage(getString(R.string.place_holder_citys));
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    showMessage(getString(R.string.place_holder_areas));
                    return;
                }
                // Line breaks are removed before the check, so an address of "\n\n" counts as
                // empty, but the saved text keeps its line breaks.
                if (TextUtils.isEmpty(binding.editAddress.getText().toString().replaceAll("\n", ""))) {
                    showMessage(getString(R.string.select_address));
                    return;
                }
                if (userAddress == null) {
                    userAddress = new UserAddressBean();
                }
                userAddress.setConsignee(binding.editConsignee.getText().toString());
                userAddress.setAddress(binding.editAddress.getText().toString());
                userAddress.setArea(area);
                userAddress.setCity(city);
                userAddress.setIsDefault(isDefault);
                userAddress.setPhone(binding.editPhone.getText().toString());
                userAddress.setProvince(province);
                // The owner id comes from the stored user info.
                userAddress.setUserId(AppPreferences.getInstance().getUserInfo().getPuid());
                // A bean id of 0 goes to saveAddress, and any other id goes to the presenter's
                // setDefaultAddress.
                if (userAddress.getId() != 0) {
                    mPresenter.setDefaultAddress(userAddress);
                } else {
                    mPresenter.saveAddress(userAddress);
                }

                break;

            case R.id.shipping_address:
                showAddressPicker();
                break;
            case R.id.txt_delete:
                IssueDialog issueDialog = new IssueDialog(getActivity());
                issueDialog.setContent(getString(R.string.confirm_delete_address));
                // The address is deleted only when the dialog's positive button is pressed.
                issueDialog.setPositiveListener(v1 -> deleteAddress(v1));
                issueDialog.show();
                break;

            default:
                break;
        }
    }

    private void deleteAddress(View v) {
        // Relies on userAddress being non-null, which holds because the delete button is visible
        // only in edit mode.
        mPresenter.deleteAddress(userAddress.getId());
    }

    @Override
    public void showAddressCount(int count) {
        // The count argument is ignored; any call reports success to the caller and closes the
        // screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showAddressList(List addressList) {
        AddressViews.showAddressList(this, addressList);
    }

    /**
     * 隐藏键盘
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示三级联动
     */
    public final void showAddressPicker() {
        if (keyboardShown) {
            hideKeyboard();
        }
        // The dialog is built once and reused on later taps, so its listener is attached a single
        // time.
        if (addressPickerDialog == null) {
            addressPickerDialog = new AddressPickerDialog.AddressPickerDialogBuilder()
                    .addressMode(0)
                    .addressPickerListener(new AddressPickerView.OnAddressPickerListener() {
                        @Override
                        public void onAddressPicker(AddressEntity province, AddressEntity city, AddressEntity area) {
                            // The callback parameters shadow the fields, so the outer instance is
                            // named explicitly; the values set here are the ones the save checks
                            // read.
                            AddressModifyActivity.this.province = province.getName();
                            AddressModifyActivity.this.city = city.getName();
                            AddressModifyActivity.this.area = area.getName();
                            binding.shippingAddress.setText(AddressModifyActivity.this.province + AddressModifyActivity.this.city + AddressModifyActivity.this.area);
                        }
                    })
                    .build(this);
        }
        addressPickerDialog.show();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the address component into this activity, supplying the mPresenter used for
        // save, update and delete.
        DaggerAddressComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build().injectAddressModify(this);
    }
}
