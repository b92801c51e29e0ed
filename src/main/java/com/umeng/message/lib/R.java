package com.umeng.message.lib;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 0x7f060127;
        public static final int emui_color_gray_10 = 0x7f060128;
        public static final int emui_color_gray_7 = 0x7f060129;
        public static final int upsdk_blue_text_007dff = 0x7f060217;
        public static final int upsdk_category_button_select_pressed = 0x7f060218;
        public static final int upsdk_color_gray_1 = 0x7f060219;
        public static final int upsdk_color_gray_10 = 0x7f06021a;
        public static final int upsdk_color_gray_7 = 0x7f06021b;
        public static final int upsdk_white = 0x7f06021c;

        private color() {
        }
    }

    public static final class dimen {
        public static final int upsdk_margin_l = 0x7f0702e5;
        public static final int upsdk_margin_m = 0x7f0702e6;
        public static final int upsdk_margin_xs = 0x7f0702e7;
        public static final int upsdk_master_body_2 = 0x7f0702e8;
        public static final int upsdk_master_subtitle = 0x7f0702e9;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int upsdk_btn_emphasis_normal_layer = 0x7f08044c;
        public static final int upsdk_cancel_bg = 0x7f08044d;
        public static final int upsdk_cancel_normal = 0x7f08044e;
        public static final int upsdk_cancel_pressed_bg = 0x7f08044f;
        public static final int upsdk_third_download_bg = 0x7f080450;
        public static final int upsdk_update_all_button = 0x7f080451;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action = 0x7f090039;
        public static final int allsize_textview = 0x7f090066;
        public static final int appsize_textview = 0x7f090072;
        public static final int cancel_bg = 0x7f090235;
        public static final int cancel_imageview = 0x7f090237;
        public static final int content_layout = 0x7f09028c;
        public static final int content_textview = 0x7f09028d;
        public static final int divider = 0x7f09030e;
        public static final int download_info_progress = 0x7f090312;
        public static final int enable_service_text = 0x7f090346;
        public static final int hms_message_text = 0x7f0903d5;
        public static final int hms_progress_bar = 0x7f0903d6;
        public static final int hms_progress_text = 0x7f0903d7;
        public static final int name_layout = 0x7f0905d6;
        public static final int name_textview = 0x7f0905d7;
        public static final int notification_bar_image = 0x7f0905ef;
        public static final int notification_large_icon1 = 0x7f0905f0;
        public static final int notification_large_icon2 = 0x7f0905f1;
        public static final int notification_text = 0x7f0905f4;
        public static final int notification_title = 0x7f0905f5;
        public static final int scroll_layout = 0x7f09071e;
        public static final int size_layout = 0x7f09074a;
        public static final int third_app_dl_progress_text = 0x7f09081a;
        public static final int third_app_dl_progressbar = 0x7f09081b;
        public static final int third_app_warn_text = 0x7f09081c;
        public static final int upush_notification1 = 0x7f090a7f;
        public static final int upush_notification2 = 0x7f090a80;
        public static final int upush_notification_banner = 0x7f090a81;
        public static final int version_layout = 0x7f090a92;
        public static final int version_textview = 0x7f090a93;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 0x7f0c0053;
        public static final int hms_download_progress = 0x7f0c019a;
        public static final int upsdk_app_dl_progress_dialog = 0x7f0c0347;
        public static final int upsdk_ota_update_view = 0x7f0c0348;
        public static final int upush_bar_image_notification = 0x7f0c0349;
        public static final int upush_notification = 0x7f0c034a;
        public static final int upush_notification_banner_layout = 0x7f0c034b;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f120214;
        public static final int hms_abort = 0x7f1205df;
        public static final int hms_abort_message = 0x7f1205e0;
        public static final int hms_base_vmall = 0x7f1205e1;
        public static final int hms_bindfaildlg_message = 0x7f1205e2;
        public static final int hms_bindfaildlg_title = 0x7f1205e3;
        public static final int hms_cancel = 0x7f1205e4;
        public static final int hms_check_failure = 0x7f1205e5;
        public static final int hms_check_no_update = 0x7f1205e6;
        public static final int hms_checking = 0x7f1205e7;
        public static final int hms_confirm = 0x7f1205e8;
        public static final int hms_download_failure = 0x7f1205e9;
        public static final int hms_download_no_space = 0x7f1205ea;
        public static final int hms_download_retry = 0x7f1205eb;
        public static final int hms_downloading = 0x7f1205ec;
        public static final int hms_downloading_loading = 0x7f1205ed;
        public static final int hms_downloading_new = 0x7f1205ee;
        public static final int hms_gamebox_name = 0x7f1205ef;
        public static final int hms_install = 0x7f1205f0;
        public static final int hms_install_message = 0x7f1205f1;
        public static final int hms_push_channel = 0x7f1205f2;
        public static final int hms_push_google = 0x7f1205f3;
        public static final int hms_push_vmall = 0x7f1205f4;
        public static final int hms_retry = 0x7f1205f5;
        public static final int hms_update = 0x7f1205f6;
        public static final int hms_update_continue = 0x7f1205f7;
        public static final int hms_update_message = 0x7f1205f8;
        public static final int hms_update_message_new = 0x7f1205f9;
        public static final int hms_update_nettype = 0x7f1205fa;
        public static final int hms_update_title = 0x7f1205fb;
        public static final int push_cat_body = 0x7f120744;
        public static final int push_cat_head = 0x7f120745;
        public static final int upsdk_app_dl_installing = 0x7f1207dd;
        public static final int upsdk_app_download_info_new = 0x7f1207de;
        public static final int upsdk_app_download_installing = 0x7f1207df;
        public static final int upsdk_app_size = 0x7f1207e0;
        public static final int upsdk_app_version = 0x7f1207e1;
        public static final int upsdk_appstore_install = 0x7f1207e2;
        public static final int upsdk_apptouch_store_url = 0x7f1207e3;
        public static final int upsdk_cancel = 0x7f1207e4;
        public static final int upsdk_checking_update_prompt = 0x7f1207e5;
        public static final int upsdk_choice_update = 0x7f1207e6;
        public static final int upsdk_connect_server_fail_prompt_toast = 0x7f1207e7;
        public static final int upsdk_detail = 0x7f1207e8;
        public static final int upsdk_getting_message_fail_prompt_toast = 0x7f1207e9;
        public static final int upsdk_no_available_network_prompt_toast = 0x7f1207ea;
        public static final int upsdk_ota_app_name = 0x7f1207eb;
        public static final int upsdk_ota_cancel = 0x7f1207ec;
        public static final int upsdk_ota_force_cancel_new = 0x7f1207ed;
        public static final int upsdk_ota_notify_updatebtn = 0x7f1207ee;
        public static final int upsdk_ota_title = 0x7f1207ef;
        public static final int upsdk_storage_utils = 0x7f1207f0;
        public static final int upsdk_store_url = 0x7f1207f1;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f1207f2;
        public static final int upsdk_third_app_dl_install_failed = 0x7f1207f3;
        public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f1207f4;
        public static final int upsdk_update_check_no_new_version = 0x7f1207f5;

        private string() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 0x7f150004;

        private xml() {
        }
    }
}
