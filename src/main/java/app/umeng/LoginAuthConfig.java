/*
 * Sets up the UMeng one-tap phone login auth page as a dialog. Each configureAuthPage call first
 * clears the XML and view configs registered earlier. It then registers a "switch_msg" custom view
 * that opens BindPhoneActivity, a close-button layout that quits the login page, and a UI config.
 * In that config, vertical positions are multiples of one tenth of the dialog height. helper,
 * activity, width, height, setOrientation and createSwitchMsgView come from AuthHelper2.
 */
package app.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.user.activity.BindPhoneActivity;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMCustomInterface;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import com.jess.arms.utils.ArmsUtils;

public class LoginAuthConfig extends AuthHelper2 {

    public LoginAuthConfig(Activity activity, UMVerifyHelper helper) {
        super(activity, helper);
    }

    @Override public void configureAuthPage() {
        helper.removeAuthRegisterXmlConfig();
        helper.removeAuthRegisterViewConfig();
        int orientation;
        // Only API 26 gets SCREEN_ORIENTATION_BEHIND. Every other level locks to sensor portrait.
        // The same value is also passed to the UI config at the end.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        setOrientation(orientation);

        // The dialog is 80% of the width and 55% of the height. partHeight splits the dialog
        // height minus 50 px into ten units. For example, height 2000 gives dialogHeight 1100 and
        // partHeight (1100 - 50) / 10 = 105.
        int dialogWidth = (int) (width * 0.8f);
        int dialogHeight = (int) (height * 0.55f);
        int partHeight = ((dialogHeight - 50) / 10);
        double fPartHeight = partHeight;
        // The switch view is built at 7 units high (735 in the example). Tapping it opens
        // BindPhoneActivity.
        helper.addAuthRegistViewConfig("switch_msg", new UMAuthRegisterViewConfig.Builder().setView(createSwitchMsgView(partHeight * 7))
            .setRootViewId(0).setCustomInterface(new com.umeng.umverify.listener.UMCustomInterface() {
                @Override
                public void onClick(Context context) {
                    ArmsUtils.startActivity(BindPhoneActivity.class);
                }
            }).build());

        helper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder().setLayout(R.layout.layout_close, new UMAbstractPnsViewDelegate() {
            @Override
            public void onViewCreated(View view) {
                // The close icon from layout_close quits the login page through the helper.
                findViewById(R.id.iv_main_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        helper.quitLoginPage();
                    }
                });
            }
        }).build());
        // With partHeight 105, the number field sits at 210, the slogan at 367, and the login
        // button at 525 with a height of 126. The button is 40 px narrower than the dialog.
        // setPrivacyState(false) leaves the privacy checkbox unchecked.
        helper.setAuthUIConfig(new UMAuthUIConfig.Builder().setNavHidden(true).setNavReturnHidden(true).setNavColor(Color.TRANSPARENT).setLightColor(true)
            .setWebNavColor(Color.WHITE)
            .setWebNavTextColor(Color.BLACK).setWebNavReturnImgPath("icon_back")
            .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》").setDialogBottom(false).setLogoOffsetY(10).setLogoWidth(60).setLogoHeight(60)

            .setLogoImgPath("mytel_app_launcher")

            .setNumFieldOffsetY((partHeight * 2))
            .setNumberSize(24).setNumberSize(ArmsUtils.dip2px(activity, 10))
            .setSloganText(activity.getString(R.string.um_sloganText))

            .setSloganOffsetY((int) (3.5 * fPartHeight)).setSloganTextSize(11).setLogBtnWidth(dialogWidth - 40)
            .setLogBtnMarginLeftAndRight(15)
            .setLogBtnHeight((int) (1.2 * fPartHeight))
            .setLogBtnTextSize(16)
            .setLogBtnBackgroundPath("login_btn_bg")
            .setLogBtnOffsetY(partHeight * 5).setLogBtnText(activity.getString(R.string.um_logBtnText)).setSwitchAccHidden(true).setPrivacyState(false)
            .setCheckboxHidden(false).setPageBackgroundPath("dialog_page_background").setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity").setDialogWidth(dialogWidth)
            .setDialogHeight(dialogHeight).setScreenOrientation(orientation).create());
    }

}
