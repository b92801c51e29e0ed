/*
 * Collects a merchant sign-up form for either of two business types, uploads its identity,
 * certificate and licence images, and submits everything through the injected PersonPresenter.
 * initData picks the default type and, when the intent carries a non-zero storeId, asks the
 * presenter for the stored shop, which comes back through showSuccess to refill the fields. An
 * upload starts in onClick, which records the slot in uploadType and requests permissions.
 * dismissLoading then opens the picker with that value as its request code, and onActivityResult
 * previews the image and starts the upload. Upload callbacks write the resulting paths into fields
 * that the save click sends to submitShopIntoForm.
 */
package com.app.hongxinglin.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.ShopIntoParams;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.app.hongxinglin.ui.presenter.PersonPresenter;
import com.app.hongxinglin.ui.user.login.AgreementActivity;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.NestRadioGroup;
import com.app.hongxinglin.view.address.AddressEntity;
import com.app.hongxinglin.view.address.AddressPickerDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import app.di.component.DaggerUserComponent;
import app.contract.ShopView;
import app.common.CommonUtils2;
import app.common.ImageLoader;
import app.common.KeyboardObserver;
import app.common.ToastUtils2;

public class ShopIntoActivity extends BaseActivity<PersonPresenter> implements ShopView {

    /**
     * These request codes share the values 1 to 5 that onClick stores in uploadType, so each one
     * picks the branch of onActivityResult for the slot that was tapped.
     */
    public static final int REQUEST_CODE_01 = 1;
    public static final int REQUEST_CODE_02 = 2;
    public static final int REQUEST_CODE_03 = 3;
    public static final int REQUEST_CODE_04 = 4;
    public static final int REQUEST_CODE_05 = 5;

    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_back)
    public TextView txtBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.tab1)
    public RadioButton tab1;
    @BindView(R.id.tab2)
    public RadioButton tab2;
    @BindView(R.id.nest_radio_group)
    public NestRadioGroup nestRadioGroup;
    @BindView(R.id.header)
    public FrameLayout header;

    @BindView(R.id.img_card_up)
    public ImageView imgCardUp;
    @BindView(R.id.txt_card_up)
    public TextView txtCardUp;
    @BindView(R.id.frame_upload_img)
    public ImageView frameUploadImg;
    @BindView(R.id.txt_upload_img)
    public TextView txtUploadImg;
    @BindView(R.id.frame_upload_img_card)
    public FrameLayout frameUploadImgCard;

    @BindView(R.id.img_card_back)
    public ImageView imgCardBack;
    @BindView(R.id.txt_card_back)
    public TextView txtCardBack;
    @BindView(R.id.frame_upload_img_back)
    public ImageView frameUploadImgBack;
    @BindView(R.id.txt_upload_img_back)
    public TextView txtUploadImgBack;
    @BindView(R.id.frame_upload_img_card_back)
    public FrameLayout frameUploadImgCardBack;

    @BindView(R.id.img_yszg)
    public ImageView imgYszg;
    @BindView(R.id.txt_yszg)
    public TextView txtYszg;
    @BindView(R.id.frame_upload_yszg_back)
    public ImageView frameUploadYszgBack;
    @BindView(R.id.txt_upload_yszg_back)
    public TextView txtUploadYszgBack;
    @BindView(R.id.frame_upload_yszg)
    public FrameLayout frameUploadYszg;

    @BindView(R.id.img_jszg)
    public ImageView imgJszg;
    @BindView(R.id.txt_jszg)
    public TextView txtJszg;
    @BindView(R.id.frame_upload_jszg_back)
    public ImageView frameUploadJszgBack;
    @BindView(R.id.txt_upload_jszg_back)
    public TextView txtUploadJszgBack;
    @BindView(R.id.frame_upload_jszg)
    public FrameLayout frameUploadJszg;
    @BindView(R.id.img_business_license)
    public ImageView imgBusinessLicense;
    @BindView(R.id.txt_business_license_back)
    public TextView txtBusinessLicenseBack;
    @BindView(R.id.frame_business_license_back)
    public ImageView frameBusinessLicenseBack;
    @BindView(R.id.frame_business_license)
    public FrameLayout frameBusinessLicense;

    @BindView(R.id.edit_paper)
    public EditText editPaper;
    @BindView(R.id.txt_get_code)
    public TextView txtGetCode;
    @BindView(R.id.txt_address)
    public TextView txtAddress;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.rl_select_address)
    public RelativeLayout rlSelectAddress;

    @BindView(R.id.edit_code)
    public EditText editCode;

    @BindView(R.id.edit_shop_name)
    public EditText editShopName;
    @BindView(R.id.edit_name)
    public EditText editName;
    @BindView(R.id.edit_card)
    public EditText editCard;
    @BindView(R.id.edit_phone_number)
    public EditText editPhoneNumber;

    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_save)
    public TextView txtSave;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.txt_xieyi2)
    public TextView txtXieyi2;
    @BindView(R.id.txt_xieyi3)
    public TextView txtXieyi3;
    @BindView(R.id.txt_xieyi1)
    public TextView txtXieyi1;
    @BindView(R.id.lin_xieyi)
    public LinearLayout linXieyi;
    @BindView(R.id.check_box)
    public CheckBox checkBox;
    @BindView(R.id.edit_detail_address)
    public EditText editDetailAddress;
    @BindView(R.id.txt_address_title)
    public TextView txtAddressTitle;
    @BindView(R.id.txt_phone)
    public TextView txtPhone;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_card_number)
    public TextView txtCardNumber;
    @BindView(R.id.txt_shop_name)
    public TextView txtShopName;
    @BindView(R.id.lin_business_license)
    public TextView linBusinessLicense;
    @BindView(R.id.lin_paper_number)
    public TextView linPaperNumber;

    // request code handed to the image picker for the slot that was tapped
    public int uploadType = -1;
    /**
     * Region names come either from the address picker (setAddress) or from a loaded shop
     * (showSuccess), and they go to the presenter unchanged on save.
     */
    public String province;
    public String city;
    public String area;
    /**
     * The yop-prefixed paths are filled only by showStatusText or showSuccess, and only for the ID
     * front, the ID back and the business licence.
     */
    public String yopLegalFrontPath;
    public String yopLegalBackPath;
    /**
     * The plain paths are set by showUploadResult for all five slots, or copied from a loaded shop
     * in showSuccess.
     */
    public String legalFrontPath, legalBackPath;
    public String doctorCertificatePath, teacherCertificatePath;
    /**
     * Kept current by the KeyboardObserver registered in initData and read by showAddressPicker.
     */
    public boolean keyboardShown;
    /**
     * storeId stays 0 for a new sign-up and is passed to the submit call as-is. userType is 1 or 0
     * once setUserType has run.
     */
    public int storeId, userType = -1;
    /**
     * Holds the last shop passed to showSuccess. It is only read while that method fills the form.
     */
    public ShopIntoParams shopParams;
    public String yopLicencePath, licencePath;
    /**
     * Built lazily on the first address tap and reused afterwards, so the dialog keeps its own
     * state between openings.
     */
    public AddressPickerDialog addressPicker;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("商户入驻");

        // The callback only mirrors visibility into keyboardShown, so the address picker can
        // dismiss the keyboard before it opens.
        KeyboardObserver observer = new KeyboardObserver(this);
        observer.setKeyboardCallback(new KeyboardObserver.KeyboardCallback() {
            @Override
            public void onKeyboardChanged(boolean isVisible, int keyboardHeight) {
                if (isVisible) {
                    keyboardShown = true;
                } else {
                    keyboardShown = false;
                }
            }
        });

        // Applies the type-1 layout first, so a fresh form has consistent labels and hidden
        // licence fields. A loaded shop may switch it later in showSuccess.
        setUserType(true);
        Intent intent = getIntent();
        // A missing extra reads as 0, which skips the load and leaves the form empty for a new
        // entry.
        storeId = intent.getIntExtra("storeId", 0);
        if (storeId != 0) {
            mPresenter.loadShopInfo(storeId);
        }
    }

    /**
     * Switches the form between the two business types: true gives userType 1, with the ID-card
     * wording and the licence number and licence image hidden. False gives userType 0, with the
     * bank-style labels and those licence views shown. Both radio buttons are set explicitly so
     * that a call from showSuccess also moves the tab selection.
     */
    public final void setUserType(boolean b) {
        txtName.setText(b ? R.string.legal_idcard_name : R.string.legal_name_bank);
        txtCardNumber.setText(b ? R.string.code1 : R.string.code2);
        txtCardUp.setText(b ? R.string.legal_certain_front : R.string.legal_need_upload);
        txtCardBack.setText(b ? R.string.legal_certain_contrary : R.string.legal_need_upload_back);
        txtAddressTitle.setText(b ? R.string.contact_address : R.string.address);
        txtPhone.setText(b ? R.string.contact_phone : R.string.phone_number_reserved);
        userType = b ? 1 : 0;
        if (b) {
            tab1.setChecked(true);
            tab2.setChecked(false);
        } else {
            tab2.setChecked(true);
            tab1.setChecked(false);
        }
        // Hiding these views does not clear editPaper or licencePath, so values entered under type
        // 0 are still sent on save after switching to type 1.
        linPaperNumber.setVisibility(b ? View.GONE : View.VISIBLE);
        editPaper.setVisibility(b ? View.GONE : View.VISIBLE);
        linBusinessLicense.setVisibility(b ? View.GONE : View.VISIBLE);
        frameBusinessLicense.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the user component with this activity as its view and injects into it.
        DaggerUserComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state rather than only hiding it, which is why
        // showAddressPicker calls this only when keyboardShown is true.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_into;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void dismissLoading() {
        // Opens the image picker with uploadType as its request code, so uploadType must be set
        // before this runs. onClick does this before requesting permissions. The value then comes
        // back as requestCode in onActivityResult.
        CommonUtils2.startImagePicker(getActivity(), true, 1, 1, uploadType, null, true);
    }

    @Override
    public void showNoData() {
        // Restores the code button that showToast2 disabled during the countdown.
        txtGetCode.setEnabled(true);
        txtGetCode.setText(R.string.get_code);
    }

    /**
     * Keeps the code button disabled and shows the given text with "S" appended, e.g. "59" becomes
     * "59S". showNoData re-enables it.
     */
    @Override
    public void showToast2(String message) {
        txtGetCode.setEnabled(false);
        txtGetCode.setText(message+"S");
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.show(getActivity(), message);
    }

    @Override
    public void showSuccess(Object object) {
        // A null result is ignored and the form keeps its current contents. Anything else must be
        // a ShopIntoParams, or the cast throws.
        if (object != null) {
            shopParams = (ShopIntoParams) object;
            // Shop name, contact name and detail address are guarded against null, while the ID
            // number, licence number and phone are passed straight to setText.
            editShopName.setText(shopParams.shopSignname != null ? shopParams.shopSignname : "");
            editName.setText(shopParams.contactName != null ? shopParams.contactName : "");
            editCard.setText(shopParams.legallicenceNum);
            yopLegalFrontPath = shopParams.yopLegalFronturl;
            legalFrontPath = shopParams.legalFronturl;
            // An image is previewed, and its upload hint hidden, only when its URL is non-empty.
            // Each path field is copied regardless, so an empty URL still overwrites any earlier
            // path.
            if (!TextUtils.isEmpty(shopParams.legalFronturl)) {
                ImageLoader.loadImageDefault(getActivity(), shopParams.legalFronturl, imgCardUp);
                frameUploadImg.setVisibility(View.GONE);
                txtUploadImg.setVisibility(View.GONE);
            }
            yopLegalBackPath = shopParams.yopLegalBackurl;
            legalBackPath = shopParams.legalBackurl;
            if (!TextUtils.isEmpty(shopParams.legalBackurl)) {
                ImageLoader.loadImageDefault(getActivity(), shopParams.legalBackurl, imgCardBack);
                frameUploadImgBack.setVisibility(View.GONE);
                txtUploadImgBack.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(shopParams.doctorCertificate)) {
                ImageLoader.loadImageDefault(getActivity(), shopParams.doctorCertificate, imgYszg);
                frameUploadYszgBack.setVisibility(View.GONE);
                txtUploadYszgBack.setVisibility(View.GONE);
            }
            // The certificate paths are copied without a yop counterpart, matching
            // showUploadResult, where statuses 2 and 3 have only plain paths.
            doctorCertificatePath = shopParams.doctorCertificate;
            if (!TextUtils.isEmpty(shopParams.teacherCertificate)) {
                ImageLoader.loadImageDefault(getActivity(), shopParams.teacherCertificate, imgJszg);
                frameUploadJszgBack.setVisibility(View.GONE);
                txtUploadJszgBack.setVisibility(View.GONE);
            }
            editPaper.setText(shopParams.licenceNum);
            licencePath = shopParams.licenceUrl;
            if (!TextUtils.isEmpty(shopParams.licenceUrl)) {
                ImageLoader.loadImageDefault(getActivity(), shopParams.licenceUrl, imgBusinessLicense);
                frameBusinessLicenseBack.setVisibility(View.GONE);
                txtBusinessLicenseBack.setVisibility(View.GONE);
            }
            yopLicencePath = shopParams.yoplicenceUrl;
            teacherCertificatePath = shopParams.teacherCertificate;
            province = shopParams.province;
            city = shopParams.city;
            area = shopParams.area;
            // The address line is the three region names joined with no separator, the same format
            // setAddress uses.
            txtAddress.setText(province + city + area);
            editDetailAddress.setText(shopParams.address != null ? shopParams.address : "");
            editPhoneNumber.setText(shopParams.legalMobile);
            // businessType 0 maps to the type-0 layout (userType 0). Any other value, not only 1,
            // selects type 1.
            if (shopParams.businessType == 0) {
                setUserType(false);
            } else {
                setUserType(true);
            }
        }
    }

    @Override
    public void showStatusText(String path, int status) {
        if (!TextUtils.isEmpty(path)) {
            switch (status) {
                case 0:
                    yopLegalFrontPath = path;
                    break;
                case 1:
                    yopLegalBackPath = path;
                    break;
                case 4:
                    yopLicencePath = path;
                    break;
            }
        }
    }

    @Override
    public void showUploadResult(UploadImageBean uploadImageBean, int status) {
        if (uploadImageBean != null) {
            switch (status) {
                case 0:
                    legalFrontPath = uploadImageBean.getFilePath();
                    break;
                case 1:
                    legalBackPath = uploadImageBean.getFilePath();
                    break;
                case 2:
                    doctorCertificatePath = uploadImageBean.getFilePath();
                    break;
                case 3:
                    teacherCertificatePath = uploadImageBean.getFilePath();
                    break;
                case 4:
                    licencePath = uploadImageBean.getFilePath();
                    break;
            }
        }
    }

    /**
     * Called from the picker listener with the three selected levels. It takes each entry's name
     * and redraws the address line.
     */
    private void setAddress(AddressEntity s1, AddressEntity s2, AddressEntity s3) {
        province = s1.getName();
        city = s2.getName();
        area = s3.getName();
        txtAddress.setText(province + city + area);
    }

    public final void showAddressPicker() {
        // Without this check, hideKeyboard's toggle would open the keyboard when it is already
        // closed.
        if (keyboardShown) {
            hideKeyboard();
        }
        // The listener is bound only once, at first creation. Later taps reopen the same dialog.
        if (addressPicker == null) {
            addressPicker = new AddressPickerDialog.AddressPickerDialogBuilder()
                    .addressPickerListener((s1, s2, s3) -> setAddress(s1, s2, s3))
                    .build(this);
        }
        addressPicker.show();
    }

    @OnClick({R.id.img_card_up, R.id.img_card_back, R.id.frame_upload_yszg, R.id.frame_upload_jszg,
            R.id.rl_select_address, R.id.txt_get_code, R.id.txt_save, R.id.txt_xieyi1, R.id.tab1,
            R.id.tab2, R.id.txt_xieyi2, R.id.txt_xieyi3, R.id.frame_business_license, R.id.txt_back})
    public void onClick(View view) {
        // The upload cases only record which slot was tapped; the picker is opened later through
        // dismissLoading, so uploadType must be set before requesting permissions.
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.tab1:
                setUserType(true);
                break;
            case R.id.tab2:
                setUserType(false);
                break;
            // Slot numbers here are one higher than the upload statuses: the back of the ID uses
            // request code 2 and status 1, and the front uses 1 and 0.
            case R.id.img_card_back:
                uploadType = 2;
                mPresenter.requestUploadPermissions();
                break;
            case R.id.img_card_up:
                uploadType = 1;
                mPresenter.requestUploadPermissions();
                break;
            case R.id.frame_upload_yszg:
                uploadType = 3;
                mPresenter.requestUploadPermissions();
                break;
            case R.id.frame_upload_jszg:
                uploadType = 4;
                mPresenter.requestUploadPermissions();
                break;
            case R.id.frame_business_license:
                uploadType = 5;
                mPresenter.requestUploadPermissions();
                break;
            case R.id.rl_select_address:
                showAddressPicker();
                break;
            // The phone field is sent as typed. Countdown text and re-enabling of the button
            // arrive later through showToast2 and showNoData.
            case R.id.txt_get_code:
                String phone = editPhoneNumber.getText().toString();
                mPresenter.sendSmsCode(phone);
                break;
            // Everything is forwarded as-is, including empty strings and null paths for untouched
            // slots. checkBox.isChecked() carries the agreement consent, and any checking of these
            // values is left to the presenter.
            case R.id.txt_save:
                mPresenter.submitShopIntoForm(storeId, editShopName.getText().toString(),
                        editName.getText().toString(), editCard.getText().toString(), legalFrontPath, yopLegalFrontPath,
                        legalBackPath, yopLegalBackPath, doctorCertificatePath, teacherCertificatePath, province, city, area,
                        editDetailAddress.getText().toString(), editPhoneNumber.getText().toString(),
                        editCode.getText().toString(), checkBox.isChecked(), userType, editPaper.getText().toString(), licencePath, yopLicencePath);
                break;
            // The three agreement links differ only in the type extra (0, 1 or 3) and the title
            // string passed to AgreementActivity.
            case R.id.txt_xieyi2:
                Intent intent = new Intent(getActivity(), AgreementActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("title", getString(R.string.shanghu_protocol));
                startActivity(intent);
                break;
            case R.id.txt_xieyi3:
                Intent intent1 = new Intent(getActivity(), AgreementActivity.class);
                intent1.putExtra("type", 1);
                intent1.putExtra("title", getString(R.string.yonghu_fuwu_protocol));
                startActivity(intent1);
                break;
            case R.id.txt_xieyi1:
                Intent intent2 = new Intent(getActivity(), AgreementActivity.class);
                intent2.putExtra("type", 3);
                intent2.putExtra("title", getString(R.string.iso_user_protocol));
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch runs only for RESULT_OK. It takes just the first entry of the
        // "select_result" list, and ignores a null or empty list.
        if (requestCode == REQUEST_CODE_01 && resultCode == RESULT_OK) {
            // data is dereferenced without a null check, so this relies on the picker always
            // returning an intent with RESULT_OK.
            List<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
            if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                ImageLoader.loadImagePlain(getActivity(), stringArrayListExtra.get(0), imgCardUp);
                frameUploadImg.setVisibility(View.GONE);
                txtUploadImg.setVisibility(View.GONE);
                // The ID front goes to both upload calls with status 0. The results come back
                // separately, through showStatusText for the yop path and through showUploadResult
                // for the plain path.
                mPresenter.uploadImageForUrl(stringArrayListExtra.get(0), 0);
                mPresenter.uploadPatientImage(stringArrayListExtra.get(0), 0);
            }
        } else if (requestCode == REQUEST_CODE_02 && resultCode == RESULT_OK) {
            List<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
            if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                ImageLoader.loadImagePlain(getActivity(), stringArrayListExtra.get(0), imgCardBack);
                frameUploadImgBack.setVisibility(View.GONE);
                txtUploadImgBack.setVisibility(View.GONE);
                mPresenter.uploadImageForUrl(stringArrayListExtra.get(0), 1);
                mPresenter.uploadPatientImage(stringArrayListExtra.get(0), 1);
            }
        } else if (requestCode == REQUEST_CODE_03 && resultCode == RESULT_OK) {
            // For the two certificate slots the upload hint is hidden before the list is checked,
            // so an empty result still removes the hint while keeping the old image.
            frameUploadYszgBack.setVisibility(View.GONE);
            txtUploadYszgBack.setVisibility(View.GONE);
            List<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
            if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                ImageLoader.loadImagePlain(getActivity(), stringArrayListExtra.get(0), imgYszg);
                // The doctor certificate uses only uploadPatientImage, with status 2, so it never
                // gets a yop path.
                mPresenter.uploadPatientImage(stringArrayListExtra.get(0), 2);
            }
        } else if (requestCode == REQUEST_CODE_04 && resultCode == RESULT_OK) {
            frameUploadJszgBack.setVisibility(View.GONE);
            txtUploadJszgBack.setVisibility(View.GONE);
            List<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
            if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                ImageLoader.loadImagePlain(getActivity(), stringArrayListExtra.get(0), imgJszg);
                // Status 3 fills teacherCertificatePath through showUploadResult. Like the doctor
                // certificate, it has no yop path.
                mPresenter.uploadPatientImage(stringArrayListExtra.get(0), 3);
            }
        } else if (requestCode == REQUEST_CODE_05 && resultCode == RESULT_OK) {
            // The licence slot behaves like the ID slots: it previews the image, hides the hint
            // and starts both uploads with status 4, which fills licencePath and yopLicencePath.
            List<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
            if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                ImageLoader.loadImagePlain(getActivity(), stringArrayListExtra.get(0), imgBusinessLicense);
                frameBusinessLicenseBack.setVisibility(View.GONE);
                txtBusinessLicenseBack.setVisibility(View.GONE);
                mPresenter.uploadImageForUrl(stringArrayListExtra.get(0), 4);
                mPresenter.uploadPatientImage(stringArrayListExtra.get(0), 4);
            }
        }
    }
}
