/* Stand-in for the Umeng one-key (carrier) login SDK: the look of the login page (kept, as no page
 * is shown without a carrier token). */
package com.umeng.umverify.view;

public class UMAuthUIConfig {

    private boolean navHidden;
    private boolean navReturnHidden;
    private int navColor;
    private boolean lightColor;
    private int webNavColor;
    private int webNavTextColor;
    private String webNavReturnImgPath;
    private String vendorPrivacyPrefix;
    private String vendorPrivacySuffix;
    private boolean dialogBottom;
    private int logoOffsetY;
    private int logoWidth;
    private int logoHeight;
    private String logoImgPath;
    private int numFieldOffsetY;
    private int numberSize;
    private String sloganText;
    private int sloganOffsetY;
    private int sloganTextSize;
    private int logBtnWidth;
    private int logBtnMarginLeftAndRight;
    private int logBtnHeight;
    private int logBtnTextSize;
    private String logBtnBackgroundPath;
    private int logBtnOffsetY;
    private String logBtnText;
    private boolean switchAccHidden;
    private boolean privacyState;
    private boolean checkboxHidden;
    private String pageBackgroundPath;
    private int dialogWidth;
    private int dialogHeight;
    private int screenOrientation;
    private String authPageActIn;
    private String activityOut;
    private String authPageActOut;
    private String activityIn;

    public boolean isNavHidden() {
        return navHidden;
    }

    public boolean isNavReturnHidden() {
        return navReturnHidden;
    }

    public int getNavColor() {
        return navColor;
    }

    public boolean isLightColor() {
        return lightColor;
    }

    public int getWebNavColor() {
        return webNavColor;
    }

    public int getWebNavTextColor() {
        return webNavTextColor;
    }

    public String getWebNavReturnImgPath() {
        return webNavReturnImgPath;
    }

    public String getVendorPrivacyPrefix() {
        return vendorPrivacyPrefix;
    }

    public String getVendorPrivacySuffix() {
        return vendorPrivacySuffix;
    }

    public boolean isDialogBottom() {
        return dialogBottom;
    }

    public int getLogoOffsetY() {
        return logoOffsetY;
    }

    public int getLogoWidth() {
        return logoWidth;
    }

    public int getLogoHeight() {
        return logoHeight;
    }

    public String getLogoImgPath() {
        return logoImgPath;
    }

    public int getNumFieldOffsetY() {
        return numFieldOffsetY;
    }

    public int getNumberSize() {
        return numberSize;
    }

    public String getSloganText() {
        return sloganText;
    }

    public int getSloganOffsetY() {
        return sloganOffsetY;
    }

    public int getSloganTextSize() {
        return sloganTextSize;
    }

    public int getLogBtnWidth() {
        return logBtnWidth;
    }

    public int getLogBtnMarginLeftAndRight() {
        return logBtnMarginLeftAndRight;
    }

    public int getLogBtnHeight() {
        return logBtnHeight;
    }

    public int getLogBtnTextSize() {
        return logBtnTextSize;
    }

    public String getLogBtnBackgroundPath() {
        return logBtnBackgroundPath;
    }

    public int getLogBtnOffsetY() {
        return logBtnOffsetY;
    }

    public String getLogBtnText() {
        return logBtnText;
    }

    public boolean isSwitchAccHidden() {
        return switchAccHidden;
    }

    public boolean isPrivacyState() {
        return privacyState;
    }

    public boolean isCheckboxHidden() {
        return checkboxHidden;
    }

    public String getPageBackgroundPath() {
        return pageBackgroundPath;
    }

    public int getDialogWidth() {
        return dialogWidth;
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public String getAuthPageActIn() {
        return authPageActIn;
    }

    public String getAuthPageActOut() {
        return authPageActOut;
    }

    public static class Builder {

        private final UMAuthUIConfig config = new UMAuthUIConfig();

        public Builder setNavHidden(boolean value) {
            config.navHidden = value;
            return this;
        }

        public Builder setNavReturnHidden(boolean value) {
            config.navReturnHidden = value;
            return this;
        }

        public Builder setNavColor(int value) {
            config.navColor = value;
            return this;
        }

        public Builder setLightColor(boolean value) {
            config.lightColor = value;
            return this;
        }

        public Builder setWebNavColor(int value) {
            config.webNavColor = value;
            return this;
        }

        public Builder setWebNavTextColor(int value) {
            config.webNavTextColor = value;
            return this;
        }

        public Builder setWebNavReturnImgPath(String value) {
            config.webNavReturnImgPath = value;
            return this;
        }

        public Builder setVendorPrivacyPrefix(String value) {
            config.vendorPrivacyPrefix = value;
            return this;
        }

        public Builder setVendorPrivacySuffix(String value) {
            config.vendorPrivacySuffix = value;
            return this;
        }

        public Builder setDialogBottom(boolean value) {
            config.dialogBottom = value;
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            config.logoOffsetY = value;
            return this;
        }

        public Builder setLogoWidth(int value) {
            config.logoWidth = value;
            return this;
        }

        public Builder setLogoHeight(int value) {
            config.logoHeight = value;
            return this;
        }

        public Builder setLogoImgPath(String value) {
            config.logoImgPath = value;
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            config.numFieldOffsetY = value;
            return this;
        }

        public Builder setNumberSize(int value) {
            config.numberSize = value;
            return this;
        }

        public Builder setSloganText(String value) {
            config.sloganText = value;
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            config.sloganOffsetY = value;
            return this;
        }

        public Builder setSloganTextSize(int value) {
            config.sloganTextSize = value;
            return this;
        }

        public Builder setLogBtnWidth(int value) {
            config.logBtnWidth = value;
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int value) {
            config.logBtnMarginLeftAndRight = value;
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            config.logBtnHeight = value;
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            config.logBtnTextSize = value;
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            config.logBtnBackgroundPath = value;
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            config.logBtnOffsetY = value;
            return this;
        }

        public Builder setLogBtnText(String value) {
            config.logBtnText = value;
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            config.switchAccHidden = value;
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            config.privacyState = value;
            return this;
        }

        public Builder setCheckboxHidden(boolean value) {
            config.checkboxHidden = value;
            return this;
        }

        public Builder setPageBackgroundPath(String value) {
            config.pageBackgroundPath = value;
            return this;
        }

        public Builder setDialogWidth(int value) {
            config.dialogWidth = value;
            return this;
        }

        public Builder setDialogHeight(int value) {
            config.dialogHeight = value;
            return this;
        }

        public Builder setScreenOrientation(int value) {
            config.screenOrientation = value;
            return this;
        }

        /** Animations of the page coming in and of the page behind it going out. */
        public Builder setAuthPageActIn(String authPageIn, String activityOut) {
            config.authPageActIn = authPageIn;
            config.activityOut = activityOut;
            return this;
        }

        /** Animations of the page behind coming back and of the page going out. */
        public Builder setAuthPageActOut(String activityIn, String authPageOut) {
            config.activityIn = activityIn;
            config.authPageActOut = authPageOut;
            return this;
        }

        public UMAuthUIConfig create() {
            return config;
        }
    }
}
