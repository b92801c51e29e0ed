/*
 * Declares 710 public int constants and nothing else: no methods, no instance state and nothing
 * that changes at run time. Each value uses Android's packed resource layout of package byte, type
 * byte and 16-bit entry index. Every constant shares the prefix 0x7f09, and the entry index climbs
 * by one from 0x0000 to 0x02c5 as the names advance in character-code order. Each field is a
 * compile-time constant, so Java code that reads one has the number copied into its own class file
 * when it is compiled. A table rebuilt with different numbers therefore needs its readers
 * recompiled too; otherwise they keep the old values and look up the wrong element or none.
 */
package com.app.hongxinglin;

/**
 * Resource identifiers — constant integers generated from XML resources.
 */
public final class R$id {
    /**
     * Entry index 0x0000 opens the table, so the value is 127 × 16777216 + 9 × 65536 = 2131296256
     * in decimal. Each later constant is this base plus its own entry index. The top byte 0x7f is
     * below 0x80, so all values here are positive ints and compare in the same order as their hex
     * form.
     */
    public static final int ALT = 0x7f090000;
    /**
     * Reading any of these fields from Java does not load or initialize this class. The JLS treats
     * a static final primitive with a constant initializer as a constant variable and substitutes
     * its value at the use site.
     */
    public static final int BOTTOM_END = 0x7f090001;
    public static final int BOTTOM_START = 0x7f090002;
    public static final int CTRL = 0x7f090003;
    /**
     * Names are ordered by raw character code, not by a case-blind alphabet. CropOverlayView
     * (0x04) comes after CTRL (0x03) because their second characters compare as 'T' (0x54) against
     * 'r' (0x72), and every capital letter codes below every lower-case one.
     */
    public static final int CropOverlayView = 0x7f090004;
    public static final int FUNCTION = 0x7f090005;
    /**
     * FUNCTION (0x05) precedes FixedBehind (0x06) for the same reason: 'U' is 0x55 and 'i' is
     * 0x69. The two Fixed names then differ first at their sixth character, so 'B' puts
     * FixedBehind ahead of FixedFront (0x07).
     */
    public static final int FixedBehind = 0x7f090006;
    public static final int FixedFront = 0x7f090007;
    /**
     * Entry 0x08, decimal 2131296264. Java names are case-sensitive, so callers must spell this
     * field exactly as written, capitals and underscore included; a differently cased spelling
     * would be a different, undeclared field and would not compile.
     */
    public static final int ImageView_image = 0x7f090008;
    public static final int META = 0x7f090009;
    /**
     * MatchLayout takes 0x0a (10) after META at 0x09, because the second characters compare as 'E'
     * (0x45) against 'a' (0x61).
     */
    public static final int MatchLayout = 0x7f09000a;
    public static final int NO_DEBUG = 0x7f09000b;
    public static final int SHIFT = 0x7f09000c;
    /**
     * SHIFT (0x0c) sorts before the SHOW_ names because the third characters compare as 'I'
     * against 'O'. The three SHOW_ constants then take 0x0d, 0x0e and 0x0f in the order ALL, PATH,
     * PROGRESS; PATH precedes PROGRESS since 'A' is lower than 'R'.
     */
    public static final int SHOW_ALL = 0x7f09000d;
    public static final int SHOW_PATH = 0x7f09000e;
    public static final int SHOW_PROGRESS = 0x7f09000f;
    public static final int SYM = 0x7f090010;
    /**
     * Scale holds 0x11 (17), one past SYM at 0x10, since 'Y' (0x59) codes below 'c' (0x63).
     */
    public static final int Scale = 0x7f090011;
    public static final int TOP_END = 0x7f090012;
    public static final int TOP_START = 0x7f090013;
    /**
     * Translate takes 0x14 (20) after TOP_START at 0x13. Here 'O' (0x4F) against 'r' (0x72)
     * decides the order, so the two TOP_ names come first.
     */
    public static final int Translate = 0x7f090014;
    /**
     * '_' is 0x5F, above every capital (0x41–0x5A) and below every lower-case letter (0x61–0x7A).
     * A leading underscore therefore puts this constant, entry 0x15 and decimal 2131296277,
     * between the capital-led block at 0x00–0x14 and the lower-case names that follow.
     */
    public static final int _ll_temp = 0x7f090015;
    /**
     * First name led by a lower-case letter, at entry 0x16 (22); each later name in the table also
     * starts lower-case.
     */
    public static final int acb_bugly = 0x7f090016;
    public static final int accelerate = 0x7f090017;
    public static final int accessibility_action_clickable_span = 0x7f090018;
    /**
     * Thirty-two accessibility_custom_action_ constants, with suffixes 0 to 31, fill entries 0x19
     * to 0x38 (25 to 56). They sort by suffix text, not suffix value, so no fixed offset links a
     * suffix to its entry: _0 is 0x19 and _1 is 0x1a, but _2 is 0x25.
     */
    public static final int accessibility_custom_action_0 = 0x7f090019;
    public static final int accessibility_custom_action_1 = 0x7f09001a;
    /**
     * Text order puts _10 right after _1, because "1" is a prefix of "10" and a shorter prefix
     * sorts first. _10 through _19 therefore take 0x1b through 0x24, all ahead of _2.
     */
    public static final int accessibility_custom_action_10 = 0x7f09001b;
    public static final int accessibility_custom_action_11 = 0x7f09001c;
    public static final int accessibility_custom_action_12 = 0x7f09001d;
    public static final int accessibility_custom_action_13 = 0x7f09001e;
    public static final int accessibility_custom_action_14 = 0x7f09001f;
    public static final int accessibility_custom_action_15 = 0x7f090020;
    public static final int accessibility_custom_action_16 = 0x7f090021;
    public static final int accessibility_custom_action_17 = 0x7f090022;
    public static final int accessibility_custom_action_18 = 0x7f090023;
    public static final int accessibility_custom_action_19 = 0x7f090024;
    /**
     * Code that needs action n must name the field rather than compute 0x7f090019 + n. For n = 2
     * that sum gives 0x7f09001b, which is the _10 constant, not this one at 0x25 (37).
     */
    public static final int accessibility_custom_action_2 = 0x7f090025;
    public static final int accessibility_custom_action_20 = 0x7f090026;
    public static final int accessibility_custom_action_21 = 0x7f090027;
    public static final int accessibility_custom_action_22 = 0x7f090028;
    public static final int accessibility_custom_action_23 = 0x7f090029;
    public static final int accessibility_custom_action_24 = 0x7f09002a;
    public static final int accessibility_custom_action_25 = 0x7f09002b;
    public static final int accessibility_custom_action_26 = 0x7f09002c;
    public static final int accessibility_custom_action_27 = 0x7f09002d;
    public static final int accessibility_custom_action_28 = 0x7f09002e;
    public static final int accessibility_custom_action_29 = 0x7f09002f;
    /**
     * _3 lands at 0x30 (48), directly after _29 at 0x2f. _30 and _31 then take 0x31 and 0x32, and
     * _4 follows at 0x33.
     */
    public static final int accessibility_custom_action_3 = 0x7f090030;
    public static final int accessibility_custom_action_30 = 0x7f090031;
    public static final int accessibility_custom_action_31 = 0x7f090032;
    public static final int accessibility_custom_action_4 = 0x7f090033;
    public static final int accessibility_custom_action_5 = 0x7f090034;
    public static final int accessibility_custom_action_6 = 0x7f090035;
    public static final int accessibility_custom_action_7 = 0x7f090036;
    public static final int accessibility_custom_action_8 = 0x7f090037;
    /**
     * Last of the group at 0x38 (56); 0x38 − 0x19 + 1 = 32 entries cover suffixes 0 through 31
     * with no gap.
     */
    public static final int accessibility_custom_action_9 = 0x7f090038;
    /**
     * A name that is a prefix of another sorts first, so the bare name gets 0x39 (57). action0
     * (0x3a) then precedes action_bar (0x3b) because '0' (0x30) codes below '_' (0x5F).
     */
    public static final int action = 0x7f090039;
    public static final int action0 = 0x7f09003a;
    public static final int action_bar = 0x7f09003b;
    public static final int action_bar_activity_content = 0x7f09003c;
    public static final int action_bar_container = 0x7f09003d;
    public static final int action_bar_root = 0x7f09003e;
    public static final int action_bar_spinner = 0x7f09003f;
    public static final int action_bar_subtitle = 0x7f090040;
    public static final int action_bar_title = 0x7f090041;
    public static final int action_container = 0x7f090042;
    public static final int action_context_bar = 0x7f090043;
    public static final int action_divider = 0x7f090044;
    public static final int action_image = 0x7f090045;
    public static final int action_menu_divider = 0x7f090046;
    public static final int action_menu_presenter = 0x7f090047;
    public static final int action_mode_bar = 0x7f090048;
    public static final int action_mode_bar_stub = 0x7f090049;
    public static final int action_mode_close_button = 0x7f09004a;
    public static final int action_text = 0x7f09004b;
    /**
     * Placed at 0x4c (76), after action_text at 0x4b: at the seventh character, '_' (0x5F) is
     * lower than 's' (0x73), so the whole action_ run comes first.
     */
    public static final int actions = 0x7f09004c;
    /**
     * Entry 0x4d (77). This name shares its first seven characters with the activity_ names, and
     * its eighth character '_' (0x5F) is lower than 'y' (0x79), so it precedes all of them.
     * Callers must use the exact spelling shown.
     */
    public static final int activit_photo_selected_folders_container_fl = 0x7f09004d;
    /**
     * Entry 0x4e (78). The documentation block before the next field does not affect numbering:
     * activity_class_eye_care_layer holds 0x4f (79) and activity_cloud_video_container holds 0x50
     * (80), with no gap.
     */
    public static final int activity_chooser_view_content = 0x7f09004e;
    /**
     * 护眼层节点
     */
    public static final int activity_class_eye_care_layer = 0x7f09004f;
    /**
     * Entry 0x50, decimal 2131296336. It follows activity_class_eye_care_layer because "cl" then
     * 'a' against 'o' decides the order.
     */
    public static final int activity_cloud_video_container = 0x7f090050;
    public static final int activity_dialog_question_tool = 0x7f090051;
    public static final int activity_dialog_timer_pad = 0x7f090052;
    public static final int activity_live_countdown_view = 0x7f090053;
    public static final int activity_live_cover_view = 0x7f090054;
    public static final int activity_live_ee_room_root_container = 0x7f090055;
    public static final int activity_live_room_lottery_pad = 0x7f090056;
    public static final int activity_live_room_new_message_reminder_container = 0x7f090057;
    public static final int activity_live_room_pad_room_error_container = 0x7f090058;
    /**
     * Entry 0x59 (89), the first of the activity_photo_ names; activity_photo_edit_ sorts ahead of
     * activity_photo_selected_ since 'e' codes below 's'.
     */
    public static final int activity_photo_edit_crop_photo = 0x7f090059;
    public static final int activity_photo_selected_folders_list = 0x7f09005a;
    public static final int activity_photo_selected_photos_list = 0x7f09005b;
    public static final int activity_photo_selected_preview_tv = 0x7f09005c;
    public static final int activity_photo_selected_toggle_folders_tv = 0x7f09005d;
    public static final int activity_photo_selected_toggler_folder_container_ll = 0x7f09005e;
    public static final int activity_preview_bottom_bar = 0x7f09005f;
    public static final int activity_preview_photos_checkbox = 0x7f090060;
    /**
     * Entry 0x61 (97). "ad" sorts after every "ac" name, so the action and activity runs end at
     * 0x60, the entry just before.
     */
    public static final int add = 0x7f090061;
    public static final int address_picker_view = 0x7f090062;
    public static final int alertTitle = 0x7f090063;
    public static final int aligned = 0x7f090064;
    public static final int all = 0x7f090065;
    public static final int allsize_textview = 0x7f090066;
    public static final int alphabetic_options = 0x7f090067;
    public static final int alphabetic_options_background = 0x7f090068;
    public static final int always = 0x7f090069;
    public static final int anim_ppt_error_description = 0x7f09006a;
    public static final int anim_ppt_error_negative_btn = 0x7f09006b;
    public static final int anim_ppt_error_positive_btn = 0x7f09006c;
    public static final int anim_ppt_error_suggestion = 0x7f09006d;
    /**
     * "anim_" sorts below "anima" because '_' (0x5F) is lower than 'a' (0x61). The anim_ppt_error_
     * names end at 0x6d, and then animateToEnd takes 0x6e (110) and animateToStart 0x6f, 'E'
     * before 'S'.
     */
    public static final int animateToEnd = 0x7f09006e;
    public static final int animateToStart = 0x7f09006f;
    public static final int announcement_exit = 0x7f090070;
    public static final int app_bar_layout = 0x7f090071;
    public static final int appsize_textview = 0x7f090072;
    public static final int arc = 0x7f090073;
    public static final int asConfigured = 0x7f090074;
    public static final int async = 0x7f090075;
    public static final int attachPopupContainer = 0x7f090076;
    public static final int audio_view = 0x7f090077;
    public static final int authsdk_back_btn = 0x7f090078;
    public static final int authsdk_checkbox_view = 0x7f090079;
    public static final int authsdk_iv_loading = 0x7f09007a;
    public static final int authsdk_lly_loading = 0x7f09007b;
    public static final int authsdk_login_view = 0x7f09007c;
    public static final int authsdk_logorl_view = 0x7f09007d;
    public static final int authsdk_nologobg_view = 0x7f09007e;
    public static final int authsdk_number_view = 0x7f09007f;
    public static final int authsdk_progressBar = 0x7f090080;
    public static final int authsdk_protocol_view = 0x7f090081;
    public static final int authsdk_switch_view = 0x7f090082;
    public static final int authsdk_title_rl = 0x7f090083;
    public static final int authsdk_title_tv = 0x7f090084;
    public static final int authsdk_title_view = 0x7f090085;
    public static final int authsdk_webview = 0x7f090086;
    /**
     * Entry 0x87 (135). Prefix-first order gives auto, autoComplete, autoCompleteToEnd and
     * autoCompleteToStart the consecutive entries 0x87, 0x88, 0x89 and 0x8a.
     */
    public static final int auto = 0x7f090087;
    public static final int autoComplete = 0x7f090088;
    public static final int autoCompleteToEnd = 0x7f090089;
    public static final int autoCompleteToStart = 0x7f09008a;
    public static final int av_loading = 0x7f09008b;
    public static final int avatar_iv = 0x7f09008c;
    public static final int award_medal_iv = 0x7f09008d;
    public static final int award_medal_text = 0x7f09008e;
    public static final int award_start_iv = 0x7f09008f;
    public static final int award_view = 0x7f090090;
    public static final int back_iv = 0x7f090091;
    public static final int banner = 0x7f090092;
    /**
     * banner holds 0x92, then banner_data_key 0x93 (147) and banner_pos_key 0x94, with 'd' ahead
     * of 'p'. Although neighbours differ by one, each key is its own constant and should be
     * referenced by name.
     */
    public static final int banner_data_key = 0x7f090093;
    public static final int banner_pos_key = 0x7f090094;
    /**
     * Entry 0x95 (149). barChart precedes barrier (0x96) because 'C' (0x43) codes below 'r'
     * (0x72).
     */
    public static final int barChart = 0x7f090095;
    public static final int barrier = 0x7f090096;
    public static final int base_answer_divider_line = 0x7f090097;
    public static final int base_answer_title_container = 0x7f090098;
    public static final int base_bluetooth_recyclerView = 0x7f090099;
    public static final int base_common_toast_icon = 0x7f09009a;
    public static final int base_common_toast_main_container = 0x7f09009b;
    public static final int base_common_toast_shadow_container = 0x7f09009c;
    public static final int base_common_toast_text = 0x7f09009d;
    public static final int base_course_common_upload_time = 0x7f09009e;
    /**
     * The base_course_file_item_ run spans entries 0x9f through 0xc3 (159 through 195), 37
     * consecutive constants. Within it, sub-words such as cloud, doc and homework order by their
     * characters alone.
     */
    public static final int base_course_file_item_cloud_container = 0x7f09009f;
    public static final int base_course_file_item_cloud_delete = 0x7f0900a0;
    public static final int base_course_file_item_cloud_more = 0x7f0900a1;
    public static final int base_course_file_item_cloud_play = 0x7f0900a2;
    public static final int base_course_file_item_cloud_size = 0x7f0900a3;
    public static final int base_course_file_item_cloud_upload_time = 0x7f0900a4;
    public static final int base_course_file_item_delete_homework = 0x7f0900a5;
    public static final int base_course_file_item_delete_uploading = 0x7f0900a6;
    public static final int base_course_file_item_doc_container = 0x7f0900a7;
    public static final int base_course_file_item_doc_delete = 0x7f0900a8;
    public static final int base_course_file_item_doc_is_relate = 0x7f0900a9;
    public static final int base_course_file_item_doc_more = 0x7f0900aa;
    public static final int base_course_file_item_doc_play = 0x7f0900ab;
    public static final int base_course_file_item_doc_preview = 0x7f0900ac;
    public static final int base_course_file_item_doc_size = 0x7f0900ad;
    public static final int base_course_file_item_doc_user_name = 0x7f0900ae;
    public static final int base_course_file_item_download = 0x7f0900af;
    public static final int base_course_file_item_download_progress = 0x7f0900b0;
    public static final int base_course_file_item_fail_dir = 0x7f0900b1;
    public static final int base_course_file_item_homework_container = 0x7f0900b2;
    public static final int base_course_file_item_homework_guide_view = 0x7f0900b3;
    public static final int base_course_file_item_homework_more = 0x7f0900b4;
    public static final int base_course_file_item_homework_upload_time = 0x7f0900b5;
    public static final int base_course_file_item_homework_upload_user_name = 0x7f0900b6;
    public static final int base_course_file_item_icon = 0x7f0900b7;
    public static final int base_course_file_item_name = 0x7f0900b8;
    public static final int base_course_file_item_name_container = 0x7f0900b9;
    public static final int base_course_file_item_open_file = 0x7f0900ba;
    public static final int base_course_file_item_play_homework = 0x7f0900bb;
    public static final int base_course_file_item_preview_homework = 0x7f0900bc;
    public static final int base_course_file_item_re_upload = 0x7f0900bd;
    public static final int base_course_file_item_size_homework = 0x7f0900be;
    public static final int base_course_file_item_state = 0x7f0900bf;
    public static final int base_course_file_item_sticky_icon = 0x7f0900c0;
    public static final int base_course_file_item_upload_by_normal = 0x7f0900c1;
    public static final int base_course_file_item_upload_cancel = 0x7f0900c2;
    public static final int base_course_file_item_uploading_container = 0x7f0900c3;
    /**
     * Entry 0xc4 (196). "base_course_" sorts before "base_coursew" because '_' (0x5F) is lower
     * than 'w' (0x77), so this name precedes the base_courseware_ constants at 0xc5 onward.
     */
    public static final int base_course_ware_title = 0x7f0900c4;
    public static final int base_courseware_container = 0x7f0900c5;
    public static final int base_courseware_header = 0x7f0900c6;
    public static final int base_courseware_upload_anim_container = 0x7f0900c7;
    public static final int base_courseware_upload_close_window = 0x7f0900c8;
    public static final int base_courseware_upload_content_divider_line = 0x7f0900c9;
    public static final int base_courseware_upload_static_container = 0x7f0900ca;
    public static final int base_courseware_upload_tips = 0x7f0900cb;
    public static final int base_data_recycler_view = 0x7f0900cc;
    /**
     * Entry 0xcd, decimal 2131296461.
     */
    public static final int base_dialog_root = 0x7f0900cd;
    public static final int base_dialog_title_close_iv = 0x7f0900ce;
    public static final int base_dialog_title_content_container = 0x7f0900cf;
    public static final int base_dialog_title_divider_line = 0x7f0900d0;
    public static final int base_dialog_title_text = 0x7f0900d1;
    public static final int base_error_fragment_negative_btn = 0x7f0900d2;
    public static final int base_error_fragment_positive_btn = 0x7f0900d3;
    public static final int base_error_main_container = 0x7f0900d4;
    public static final int base_file_translate_error_container = 0x7f0900d5;
    public static final int base_file_translate_error_msg = 0x7f0900d6;
    public static final int base_message_send_btn = 0x7f0900d7;
    public static final int base_message_send_et = 0x7f0900d8;
    public static final int base_red_packet_bt_start = 0x7f0900d9;
    public static final int base_red_packet_num_input = 0x7f0900da;
    public static final int base_red_packet_num_suggest = 0x7f0900db;
    /**
     * The four base_red_packet_num_time_ suffixes 1 to 4 take 0xdc to 0xdf (220 to 223). They are
     * single digits, so here text order and numeric order agree, unlike the accessibility group.
     */
    public static final int base_red_packet_num_time_1 = 0x7f0900dc;
    public static final int base_red_packet_num_time_2 = 0x7f0900dd;
    public static final int base_red_packet_num_time_3 = 0x7f0900de;
    public static final int base_red_packet_num_time_4 = 0x7f0900df;
    public static final int base_red_packet_result_close_iv = 0x7f0900e0;
    public static final int base_red_packet_result_divider_view = 0x7f0900e1;
    public static final int base_red_packet_result_title_tv = 0x7f0900e2;
    public static final int base_red_packet_score_input = 0x7f0900e3;
    public static final int base_red_packet_score_suggest = 0x7f0900e4;
    public static final int base_red_packet_time_container = 0x7f0900e5;
    public static final int base_red_packet_time_title = 0x7f0900e6;
    public static final int base_title = 0x7f0900e7;
    public static final int base_toolbar_text_setting_bold = 0x7f0900e8;
    public static final int base_toolbar_text_setting_color_container = 0x7f0900e9;
    public static final int base_toolbar_text_setting_container = 0x7f0900ea;
    public static final int base_toolbar_text_setting_divide_line = 0x7f0900eb;
    public static final int base_toolbar_text_setting_size_selector_preview = 0x7f0900ec;
    public static final int base_toolbar_text_setting_size_selector_sizes = 0x7f0900ed;
    public static final int base_toolbar_text_setting_sizes = 0x7f0900ee;
    public static final int base_toolbar_text_setting_sizes_container = 0x7f0900ef;
    public static final int base_toolbar_text_setting_sizes_divider_line = 0x7f0900f0;
    public static final int base_toolbar_text_setting_text_size = 0x7f0900f1;
    public static final int base_toolbar_text_setting_tilt = 0x7f0900f2;
    public static final int base_toolbox_popup_window_close_iv = 0x7f0900f3;
    public static final int base_toolbox_popup_window_content_container = 0x7f0900f4;
    public static final int base_toolbox_popup_window_divider_view = 0x7f0900f5;
    public static final int base_toolbox_popup_window_title_tv = 0x7f0900f6;
    public static final int base_webview = 0x7f0900f7;
    public static final int base_window_title_close = 0x7f0900f8;
    public static final int base_window_title_icon = 0x7f0900f9;
    public static final int base_window_title_name = 0x7f0900fa;
    /**
     * Entry 0xfb (251). All 100 base_ constants, 0x97 through 0xfa, sort before baseline because
     * '_' (0x5F) is lower than 'l' (0x6C).
     */
    public static final int baseline = 0x7f0900fb;
    public static final int beginOnFirstDraw = 0x7f0900fc;
    public static final int beginning = 0x7f0900fd;
    /**
     * Entry 0xfe (254), two steps before the entry index first needs three hex digits.
     */
    public static final int bg_enable = 0x7f0900fe;
    public static final int bg_iv = 0x7f0900ff;
    /**
     * bg_select is where the index passes 0xff: 0x7f0900ff + 1 = 0x7f090100, decimal 256 past the
     * base. The carry stays inside the 16-bit entry field, so the type byte 0x09 is unchanged.
     * That holds up to 0xffff, far above this table's last index of 0x02c5.
     */
    public static final int bg_select = 0x7f090100;
    /**
     * Entry 0x101 (257). "bjp" sorts before "bjy", so the bjplayer_ run, 0x101 through 0x10b,
     * comes ahead of every bjy name.
     */
    public static final int bjplayer_iv_ppt_room_outline_page = 0x7f090101;
    public static final int bjplayer_layout_rate_btn = 0x7f090102;
    public static final int bjplayer_ppt_place_holder = 0x7f090103;
    public static final int bjplayer_ppt_room_out_line_item_container = 0x7f090104;
    /**
     * Entry 0x105 (261). bjplayer_ppt_ names sort ahead of bjplayer_rl_room_outline_container
     * (0x106) because 'p' codes below 'r'.
     */
    public static final int bjplayer_ppt_room_out_line_text_container = 0x7f090105;
    /**
     * Room Outline Id
     */
    public static final int bjplayer_rl_room_outline_container = 0x7f090106;
    /**
     * Entry 0x107 (263). It follows the rl_ field because 'l' codes below 'v', and it precedes
     * bjplayer_rv_ppt_room_out_line (0x108) because 'l' is below 'p'.
     */
    public static final int bjplayer_rv_ll = 0x7f090107;
    public static final int bjplayer_rv_ppt_room_out_line = 0x7f090108;
    public static final int bjplayer_tv_ppt_name = 0x7f090109;
    public static final int bjplayer_tv_ppt_room_outline_name = 0x7f09010a;
    public static final int bjplayer_tv_ppt_room_outline_time = 0x7f09010b;
    /**
     * Entry 0x10c (268), the first of the bjy_ names; bjy_base_answering_ sorts before
     * bjy_base_device_ on 'a' against 'd'.
     */
    public static final int bjy_base_answering_question_options_line_1 = 0x7f09010c;
    public static final int bjy_base_answering_question_options_line_2 = 0x7f09010d;
    public static final int bjy_base_device_testing_dialog_background = 0x7f09010e;
    public static final int bjy_base_device_testing_dialog_content_tv = 0x7f09010f;
    public static final int bjy_base_device_testing_dialog_negative_btn = 0x7f090110;
    public static final int bjy_base_device_testing_dialog_positive_btn = 0x7f090111;
    public static final int bjy_base_device_testing_dialog_title_tv = 0x7f090112;
    public static final int bjy_base_device_testing_fragment_container = 0x7f090113;
    public static final int bjy_base_device_testing_give_up_tv = 0x7f090114;
    public static final int bjy_base_device_testing_progress_bar = 0x7f090115;
    /**
     * The bjy_base_fragment_device_testing_ run takes 101 consecutive entries, from 0x116 (278) to
     * 0x17a (378).
     */
    public static final int bjy_base_fragment_device_testing_camera_another = 0x7f090116;
    public static final int bjy_base_fragment_device_testing_camera_check_iv = 0x7f090117;
    public static final int bjy_base_fragment_device_testing_camera_check_result_iv = 0x7f090118;
    public static final int bjy_base_fragment_device_testing_camera_current = 0x7f090119;
    public static final int bjy_base_fragment_device_testing_camera_description_tv = 0x7f09011a;
    public static final int bjy_base_fragment_device_testing_camera_drop_down_iv = 0x7f09011b;
    public static final int bjy_base_fragment_device_testing_camera_name_container = 0x7f09011c;
    public static final int bjy_base_fragment_device_testing_camera_negative_btn = 0x7f09011d;
    public static final int bjy_base_fragment_device_testing_camera_not_connect = 0x7f09011e;
    public static final int bjy_base_fragment_device_testing_camera_positive_btn = 0x7f09011f;
    public static final int bjy_base_fragment_device_testing_camera_preview = 0x7f090120;
    public static final int bjy_base_fragment_device_testing_client_title_tv = 0x7f090121;
    public static final int bjy_base_fragment_device_testing_client_tv = 0x7f090122;
    public static final int bjy_base_fragment_device_testing_container = 0x7f090123;
    public static final int bjy_base_fragment_device_testing_download_loading = 0x7f090124;
    public static final int bjy_base_fragment_device_testing_download_title_tv = 0x7f090125;
    public static final int bjy_base_fragment_device_testing_download_tv = 0x7f090126;
    public static final int bjy_base_fragment_device_testing_iv_container = 0x7f090127;
    /**
     * line_1, line_2 and line_3 take 0x128, 0x129 and 0x12a (296 to 298); their single-digit
     * suffixes keep numeric and text order the same.
     */
    public static final int bjy_base_fragment_device_testing_line_1 = 0x7f090128;
    public static final int bjy_base_fragment_device_testing_line_2 = 0x7f090129;
    public static final int bjy_base_fragment_device_testing_line_3 = 0x7f09012a;
    public static final int bjy_base_fragment_device_testing_mic_check_iv = 0x7f09012b;
    public static final int bjy_base_fragment_device_testing_mic_check_result_iv = 0x7f09012c;
    public static final int bjy_base_fragment_device_testing_mic_description_tv = 0x7f09012d;
    public static final int bjy_base_fragment_device_testing_mic_name_tv = 0x7f09012e;
    public static final int bjy_base_fragment_device_testing_mic_negative_btn = 0x7f09012f;
    public static final int bjy_base_fragment_device_testing_mic_positive_btn = 0x7f090130;
    public static final int bjy_base_fragment_device_testing_mic_tip_tv = 0x7f090131;
    public static final int bjy_base_fragment_device_testing_mic_volume_container = 0x7f090132;
    public static final int bjy_base_fragment_device_testing_net_check_iv = 0x7f090133;
    public static final int bjy_base_fragment_device_testing_net_check_result_iv = 0x7f090134;
    public static final int bjy_base_fragment_device_testing_net_description_tv = 0x7f090135;
    public static final int bjy_base_fragment_device_testing_net_ip_loading = 0x7f090136;
    public static final int bjy_base_fragment_device_testing_net_ip_title_tv = 0x7f090137;
    public static final int bjy_base_fragment_device_testing_net_ip_tv = 0x7f090138;
    public static final int bjy_base_fragment_device_testing_net_next_step_btn = 0x7f090139;
    public static final int bjy_base_fragment_device_testing_net_type_loading = 0x7f09013a;
    public static final int bjy_base_fragment_device_testing_net_type_title_tv = 0x7f09013b;
    public static final int bjy_base_fragment_device_testing_net_type_tv = 0x7f09013c;
    public static final int bjy_base_fragment_device_testing_operating_system_title_tv = 0x7f09013d;
    public static final int bjy_base_fragment_device_testing_operating_system_tv = 0x7f09013e;
    public static final int bjy_base_fragment_device_testing_play_click_iv = 0x7f09013f;
    public static final int bjy_base_fragment_device_testing_play_description = 0x7f090140;
    public static final int bjy_base_fragment_device_testing_play_iv = 0x7f090141;
    public static final int bjy_base_fragment_device_testing_positive_btn = 0x7f090142;
    public static final int bjy_base_fragment_device_testing_prepare_title_tv = 0x7f090143;
    public static final int bjy_base_fragment_device_testing_progress_description_tv = 0x7f090144;
    public static final int bjy_base_fragment_device_testing_result_camera_enable_iv = 0x7f090145;
    public static final int bjy_base_fragment_device_testing_result_camera_iv = 0x7f090146;
    public static final int bjy_base_fragment_device_testing_result_camera_name_tv = 0x7f090147;
    public static final int bjy_base_fragment_device_testing_result_camera_tv = 0x7f090148;
    public static final int bjy_base_fragment_device_testing_result_client_title_tv = 0x7f090149;
    public static final int bjy_base_fragment_device_testing_result_client_tv = 0x7f09014a;
    public static final int bjy_base_fragment_device_testing_result_device_information_container = 0x7f09014b;
    public static final int bjy_base_fragment_device_testing_result_download_iv = 0x7f09014c;
    public static final int bjy_base_fragment_device_testing_result_download_quality_tv = 0x7f09014d;
    public static final int bjy_base_fragment_device_testing_result_download_speed_tv = 0x7f09014e;
    public static final int bjy_base_fragment_device_testing_result_image_view = 0x7f09014f;
    public static final int bjy_base_fragment_device_testing_result_mic_enable_iv = 0x7f090150;
    public static final int bjy_base_fragment_device_testing_result_mic_iv = 0x7f090151;
    public static final int bjy_base_fragment_device_testing_result_mic_name_tv = 0x7f090152;
    public static final int bjy_base_fragment_device_testing_result_mic_tv = 0x7f090153;
    public static final int bjy_base_fragment_device_testing_result_negative_btn = 0x7f090154;
    public static final int bjy_base_fragment_device_testing_result_net_enable_iv = 0x7f090155;
    public static final int bjy_base_fragment_device_testing_result_net_ip_title_tv = 0x7f090156;
    public static final int bjy_base_fragment_device_testing_result_net_ip_tv = 0x7f090157;
    public static final int bjy_base_fragment_device_testing_result_net_iv = 0x7f090158;
    public static final int bjy_base_fragment_device_testing_result_net_name_tv = 0x7f090159;
    public static final int bjy_base_fragment_device_testing_result_net_speed_container = 0x7f09015a;
    public static final int bjy_base_fragment_device_testing_result_oc_title_tv = 0x7f09015b;
    public static final int bjy_base_fragment_device_testing_result_oc_tv = 0x7f09015c;
    public static final int bjy_base_fragment_device_testing_result_positive_btn = 0x7f09015d;
    public static final int bjy_base_fragment_device_testing_result_speaker_enable_iv = 0x7f09015e;
    public static final int bjy_base_fragment_device_testing_result_speaker_iv = 0x7f09015f;
    public static final int bjy_base_fragment_device_testing_result_speaker_name_tv = 0x7f090160;
    public static final int bjy_base_fragment_device_testing_result_speaker_tv = 0x7f090161;
    /**
     * Entry 0x162 (354). text1 and text2 (0x163) come before text_container (0x164) because '1'
     * (0x31) and '2' (0x32) code below '_' (0x5F).
     */
    public static final int bjy_base_fragment_device_testing_result_text1 = 0x7f090162;
    public static final int bjy_base_fragment_device_testing_result_text2 = 0x7f090163;
    public static final int bjy_base_fragment_device_testing_result_text_container = 0x7f090164;
    public static final int bjy_base_fragment_device_testing_result_time_tv = 0x7f090165;
    public static final int bjy_base_fragment_device_testing_result_title_tv = 0x7f090166;
    public static final int bjy_base_fragment_device_testing_result_upload_iv = 0x7f090167;
    public static final int bjy_base_fragment_device_testing_result_upload_quality_tv = 0x7f090168;
    public static final int bjy_base_fragment_device_testing_result_upload_speed_tv = 0x7f090169;
    public static final int bjy_base_fragment_device_testing_select_camera_title_tv = 0x7f09016a;
    public static final int bjy_base_fragment_device_testing_select_mic_title_tv = 0x7f09016b;
    public static final int bjy_base_fragment_device_testing_select_speaker_title_tv = 0x7f09016c;
    public static final int bjy_base_fragment_device_testing_sound_progress = 0x7f09016d;
    public static final int bjy_base_fragment_device_testing_speaker_check_iv = 0x7f09016e;
    public static final int bjy_base_fragment_device_testing_speaker_check_result_iv = 0x7f09016f;
    public static final int bjy_base_fragment_device_testing_speaker_description_tv = 0x7f090170;
    public static final int bjy_base_fragment_device_testing_speaker_name_tv = 0x7f090171;
    public static final int bjy_base_fragment_device_testing_speaker_negative_btn = 0x7f090172;
    public static final int bjy_base_fragment_device_testing_speaker_positive_btn = 0x7f090173;
    public static final int bjy_base_fragment_device_testing_tip1_tv = 0x7f090174;
    public static final int bjy_base_fragment_device_testing_tip2_tv = 0x7f090175;
    public static final int bjy_base_fragment_device_testing_title_tv = 0x7f090176;
    public static final int bjy_base_fragment_device_testing_upload_loading = 0x7f090177;
    public static final int bjy_base_fragment_device_testing_upload_title_tv = 0x7f090178;
    public static final int bjy_base_fragment_device_testing_upload_tv = 0x7f090179;
    public static final int bjy_base_fragment_device_testing_welcome_tv = 0x7f09017a;
    /**
     * Entry 0x17b (379). It follows the whole bjy_base_fragment_ run because 'f' codes below 'l'.
     */
    public static final int bjy_base_live_countdown_text_container = 0x7f09017b;
    public static final int bjy_base_question_options_line_1 = 0x7f09017c;
    public static final int bjy_base_question_options_line_2 = 0x7f09017d;
    /**
     * Entry 0x17e (382). For each mirror setting, the close, open and text names take three
     * consecutive entries in that order, since 'c' < 'o' < 't'.
     */
    public static final int bjy_base_setting_all_horizontal_mirror_close = 0x7f09017e;
    public static final int bjy_base_setting_all_horizontal_mirror_open = 0x7f09017f;
    public static final int bjy_base_setting_all_horizontal_mirror_text = 0x7f090180;
    public static final int bjy_base_setting_all_vertical_mirror_close = 0x7f090181;
    public static final int bjy_base_setting_all_vertical_mirror_open = 0x7f090182;
    public static final int bjy_base_setting_all_vertical_mirror_text = 0x7f090183;
    public static final int bjy_base_setting_auto_pip_switch = 0x7f090184;
    public static final int bjy_base_setting_auto_pip_text = 0x7f090185;
    public static final int bjy_base_setting_background_audio_switch = 0x7f090186;
    public static final int bjy_base_setting_background_audio_text = 0x7f090187;
    public static final int bjy_base_setting_beauty_container = 0x7f090188;
    public static final int bjy_base_setting_beauty_icon = 0x7f090189;
    public static final int bjy_base_setting_beauty_seekbar = 0x7f09018a;
    public static final int bjy_base_setting_beauty_switch = 0x7f09018b;
    public static final int bjy_base_setting_beauty_text = 0x7f09018c;
    public static final int bjy_base_setting_beauty_tv = 0x7f09018d;
    public static final int bjy_base_setting_bluetooth_text = 0x7f09018e;
    public static final int bjy_base_setting_camera_open_switch = 0x7f09018f;
    public static final int bjy_base_setting_camera_open_text = 0x7f090190;
    public static final int bjy_base_setting_camera_orientation_switch = 0x7f090191;
    public static final int bjy_base_setting_camera_orientation_text = 0x7f090192;
    public static final int bjy_base_setting_camera_quality_switch = 0x7f090193;
    public static final int bjy_base_setting_camera_quality_text = 0x7f090194;
    public static final int bjy_base_setting_camera_setting_container = 0x7f090195;
    public static final int bjy_base_setting_connect_tv = 0x7f090196;
    public static final int bjy_base_setting_connected_checkbox = 0x7f090197;
    public static final int bjy_base_setting_connected_device_tv = 0x7f090198;
    public static final int bjy_base_setting_container = 0x7f090199;
    public static final int bjy_base_setting_copy_room_id = 0x7f09019a;
    public static final int bjy_base_setting_divider = 0x7f09019b;
    public static final int bjy_base_setting_download_load_switch = 0x7f09019c;
    public static final int bjy_base_setting_download_load_text = 0x7f09019d;
    public static final int bjy_base_setting_forbid_all_audio_switch = 0x7f09019e;
    public static final int bjy_base_setting_forbid_all_audio_text = 0x7f09019f;
    public static final int bjy_base_setting_forbid_all_switch = 0x7f0901a0;
    public static final int bjy_base_setting_forbid_all_text = 0x7f0901a1;
    public static final int bjy_base_setting_forbid_raise_hands_switch = 0x7f0901a2;
    public static final int bjy_base_setting_forbid_raise_hands_text = 0x7f0901a3;
    public static final int bjy_base_setting_kcp_debug_switch = 0x7f0901a4;
    public static final int bjy_base_setting_kcp_debug_text = 0x7f0901a5;
    public static final int bjy_base_setting_mic_open_switch = 0x7f0901a6;
    public static final int bjy_base_setting_mic_open_text = 0x7f0901a7;
    public static final int bjy_base_setting_mic_setting_container = 0x7f0901a8;
    public static final int bjy_base_setting_music_mode_debug_tv = 0x7f0901a9;
    public static final int bjy_base_setting_music_mode_switch = 0x7f0901aa;
    public static final int bjy_base_setting_music_mode_text = 0x7f0901ab;
    public static final int bjy_base_setting_other_container = 0x7f0901ac;
    public static final int bjy_base_setting_ppt_container = 0x7f0901ad;
    public static final int bjy_base_setting_ppt_quality_switch = 0x7f0901ae;
    public static final int bjy_base_setting_ppt_quality_text = 0x7f0901af;
    public static final int bjy_base_setting_ppt_quality_tip_text = 0x7f0901b0;
    public static final int bjy_base_setting_ppt_remark_switch = 0x7f0901b1;
    public static final int bjy_base_setting_ppt_remark_text = 0x7f0901b2;
    public static final int bjy_base_setting_ppt_show_way_switch = 0x7f0901b3;
    public static final int bjy_base_setting_ppt_show_way_text = 0x7f0901b4;
    public static final int bjy_base_setting_ppt_view_type_switch = 0x7f0901b5;
    public static final int bjy_base_setting_ppt_view_type_text = 0x7f0901b6;
    public static final int bjy_base_setting_room_control_container = 0x7f0901b7;
    public static final int bjy_base_setting_room_id_container = 0x7f0901b8;
    public static final int bjy_base_setting_room_id_textview = 0x7f0901b9;
    public static final int bjy_base_setting_see_teacher_switch = 0x7f0901ba;
    public static final int bjy_base_setting_see_teacher_text = 0x7f0901bb;
    public static final int bjy_base_setting_student_preview_switch = 0x7f0901bc;
    public static final int bjy_base_setting_student_preview_text = 0x7f0901bd;
    /**
     * The seven bjy_base_setting_type_ constants take 0x1be (446) through 0x1c4 (452).
     * type_container sits in the middle at 0x1c0 because the names sort by text, not by any
     * grouping.
     */
    public static final int bjy_base_setting_type_beauty = 0x7f0901be;
    public static final int bjy_base_setting_type_camera = 0x7f0901bf;
    public static final int bjy_base_setting_type_container = 0x7f0901c0;
    public static final int bjy_base_setting_type_mic = 0x7f0901c1;
    public static final int bjy_base_setting_type_other = 0x7f0901c2;
    public static final int bjy_base_setting_type_ppt = 0x7f0901c3;
    public static final int bjy_base_setting_type_room_control = 0x7f0901c4;
    public static final int bjy_base_setting_upload_load_switch = 0x7f0901c5;
    public static final int bjy_base_setting_upload_load_text = 0x7f0901c6;
    public static final int bjy_base_setting_whiteness_icon = 0x7f0901c7;
    public static final int bjy_base_setting_whiteness_seekbar = 0x7f0901c8;
    public static final int bjy_base_setting_whiteness_tv = 0x7f0901c9;
    public static final int bjy_base_someone_at_you_container = 0x7f0901ca;
    public static final int bjy_base_speaker_audio_type_tag = 0x7f0901cb;
    public static final int bjy_base_window_loading_camera_check_iv = 0x7f0901cc;
    public static final int bjy_base_window_loading_camera_check_result_iv = 0x7f0901cd;
    public static final int bjy_base_window_loading_check_fail_button_container = 0x7f0901ce;
    public static final int bjy_base_window_loading_device_check_iv_container = 0x7f0901cf;
    public static final int bjy_base_window_loading_device_check_result_tv = 0x7f0901d0;
    public static final int bjy_base_window_loading_mic_check_iv = 0x7f0901d1;
    public static final int bjy_base_window_loading_mic_check_result_iv = 0x7f0901d2;
    public static final int bjy_base_window_loading_negative_button = 0x7f0901d3;
    public static final int bjy_base_window_loading_net_check_iv = 0x7f0901d4;
    public static final int bjy_base_window_loading_net_check_result_iv = 0x7f0901d5;
    public static final int bjy_base_window_loading_positive_button = 0x7f0901d6;
    public static final int bjy_base_window_loading_progress_tv = 0x7f0901d7;
    public static final int bjy_base_window_loading_speaker_check_iv = 0x7f0901d8;
    public static final int bjy_base_window_loading_speaker_check_result_iv = 0x7f0901d9;
    public static final int bjy_base_window_loading_title_tv = 0x7f0901da;
    /**
     * Entry 0x1db (475). "bjy_r" sorts after every "bjy_b" name, so the bjy_base_ run ends at
     * 0x1da.
     */
    public static final int bjy_red_packet_result_container = 0x7f0901db;
    public static final int bjy_red_packet_result_img = 0x7f0901dc;
    public static final int bjy_red_packet_result_message = 0x7f0901dd;
    public static final int bjy_red_packet_result_republish = 0x7f0901de;
    public static final int bjy_red_packet_result_title_container = 0x7f0901df;
    public static final int bjy_red_packet_result_watch = 0x7f0901e0;
    /**
     * Entry 0x1e1 (481). The bjysc_ names come after the bjy_red_ names because the fourth
     * characters compare as '_' (0x5F) against 's' (0x73).
     */
    public static final int bjysc_base_dialog_button_container = 0x7f0901e1;
    public static final int bjysc_base_dialog_icon = 0x7f0901e2;
    public static final int bjysc_base_dialog_main_display = 0x7f0901e3;
    public static final int bjysc_base_dialog_main_display_container = 0x7f0901e4;
    public static final int bjysc_base_dialog_negative = 0x7f0901e5;
    public static final int bjysc_base_dialog_positive_blue = 0x7f0901e6;
    public static final int bjysc_base_dialog_positive_red = 0x7f0901e7;
    public static final int bjysc_base_dialog_show_study_report = 0x7f0901e8;
    public static final int bjysc_base_dialog_subtitle = 0x7f0901e9;
    public static final int bjysc_common_dialog_root_container = 0x7f0901ea;
    /**
     * Entry 0x1eb (491); 'v' codes above 's', so this name follows every bjysc_ constant.
     */
    public static final int bjyvideoview = 0x7f0901eb;
    public static final int blocking = 0x7f0901ec;
    public static final int bonus_points_add_tv = 0x7f0901ed;
    public static final int bonus_points_close_iv = 0x7f0901ee;
    public static final int bonus_points_help_iv = 0x7f0901ef;
    public static final int bonus_points_iv = 0x7f0901f0;
    public static final int bonus_points_my_tv = 0x7f0901f1;
    public static final int bonus_points_rank_tv = 0x7f0901f2;
    public static final int bonus_points_tab = 0x7f0901f3;
    public static final int bonus_points_tab_help_iv = 0x7f0901f4;
    public static final int bonus_points_tv = 0x7f0901f5;
    public static final int bonus_points_viewpager = 0x7f0901f6;
    public static final int both_month_week_view = 0x7f0901f7;
    /**
     * Entry 0x1f8 (504). bottom, bottomNavTab and bottomPopupContainer take 0x1f8–0x1fa and
     * bottom_container 0x1fb, because 'N' (0x4E) < 'P' (0x50) < '_' (0x5F).
     */
    public static final int bottom = 0x7f0901f8;
    public static final int bottomNavTab = 0x7f0901f9;
    public static final int bottomPopupContainer = 0x7f0901fa;
    public static final int bottom_container = 0x7f0901fb;
    public static final int bottom_divider = 0x7f0901fc;
    public static final int bottom_line = 0x7f0901fd;
    public static final int bounce = 0x7f0901fe;
    public static final int branch_hall_fragment_container = 0x7f0901ff;
    /**
     * Entry 0x200, exactly 2 × 256 = 512 past the base. "bt" sorts after "br", so
     * branch_hall_fragment_container holds the entry just before at 0x1ff.
     */
    public static final int bt_start_class = 0x7f090200;
    /**
     * Capital 'B' (0x42) codes below '_' (0x5F), so btnBack, btnCancel and btnSubmit (0x201–0x203)
     * precede every btn_ name. bt_start_class still comes first, since '_' is below 'n' (0x6E).
     */
    public static final int btnBack = 0x7f090201;
    public static final int btnCancel = 0x7f090202;
    public static final int btnSubmit = 0x7f090203;
    /**
     * The btn_ run starts here at 0x204 (516) and ends with btn_user_save_ori at 0x22b (555).
     */
    public static final int btn_add = 0x7f090204;
    public static final int btn_back = 0x7f090205;
    public static final int btn_background_update = 0x7f090206;
    public static final int btn_bind = 0x7f090207;
    public static final int btn_cancel = 0x7f090208;
    public static final int btn_close = 0x7f090209;
    public static final int btn_close_account = 0x7f09020a;
    public static final int btn_commit = 0x7f09020b;
    public static final int btn_dialog_ok = 0x7f09020c;
    public static final int btn_evaluate = 0x7f09020d;
    public static final int btn_get_coupon = 0x7f09020e;
    public static final int btn_goback = 0x7f09020f;
    public static final int btn_login = 0x7f090210;
    public static final int btn_logistics = 0x7f090211;
    public static final int btn_logout = 0x7f090212;
    public static final int btn_look = 0x7f090213;
    public static final int btn_look_evaluate = 0x7f090214;
    public static final int btn_negative = 0x7f090215;
    public static final int btn_next = 0x7f090216;
    public static final int btn_notice = 0x7f090217;
    public static final int btn_ok = 0x7f090218;
    public static final int btn_other_setting = 0x7f090219;
    public static final int btn_positive = 0x7f09021a;
    public static final int btn_pre = 0x7f09021b;
    public static final int btn_pwd_sure = 0x7f09021c;
    public static final int btn_reb_phb_close = 0x7f09021d;
    public static final int btn_reset = 0x7f09021e;
    public static final int btn_rotate = 0x7f09021f;
    public static final int btn_save = 0x7f090220;
    public static final int btn_save_api = 0x7f090221;
    public static final int btn_search = 0x7f090222;
    public static final int btn_start = 0x7f090223;
    public static final int btn_start_url_debug = 0x7f090224;
    public static final int btn_submit = 0x7f090225;
    public static final int btn_sure = 0x7f090226;
    public static final int btn_switch_player = 0x7f090227;
    public static final int btn_update = 0x7f090228;
    public static final int btn_user_clear = 0x7f090229;
    public static final int btn_user_save = 0x7f09022a;
    public static final int btn_user_save_ori = 0x7f09022b;
    public static final int bubbleContainer = 0x7f09022c;
    /**
     * Entry 0x22d (557). bubbleContainer (0x22c) precedes it because 'b' codes below 't' at the
     * third character.
     */
    public static final int button = 0x7f09022d;
    public static final int buttonPanel = 0x7f09022e;
    /**
     * Entry 0x22f (559), the first name starting with 'c'.
     */
    public static final int cache_measures = 0x7f09022f;
    public static final int calendarLayout = 0x7f090230;
    public static final int calendarView = 0x7f090231;
    public static final int cameraView = 0x7f090232;
    public static final int camera_preview = 0x7f090233;
    public static final int cancel_action = 0x7f090234;
    public static final int cancel_bg = 0x7f090235;
    public static final int cancel_button = 0x7f090236;
    public static final int cancel_imageview = 0x7f090237;
    public static final int capture_layout = 0x7f090238;
    public static final int category_btn = 0x7f090239;
    public static final int cb_chat_pad = 0x7f09023a;
    public static final int cdt = 0x7f09023b;
    /**
     * Entry 0x23c (572). Prefix-first and code order give center, centerCrop,
     * centerPopupContainer, center_horizontal and center_vertical the entries 0x23c through 0x240.
     */
    public static final int center = 0x7f09023c;
    public static final int centerCrop = 0x7f09023d;
    public static final int centerPopupContainer = 0x7f09023e;
    public static final int center_horizontal = 0x7f09023f;
    public static final int center_vertical = 0x7f090240;
    public static final int chain = 0x7f090241;
    public static final int chains = 0x7f090242;
    public static final int chat_client_iv = 0x7f090243;
    public static final int chat_container = 0x7f090244;
    public static final int chat_frag_container = 0x7f090245;
    public static final int chat_group_name = 0x7f090246;
    public static final int chat_input_ll = 0x7f090247;
    public static final int chat_message_content = 0x7f090248;
    public static final int chat_no_message_tv = 0x7f090249;
    public static final int chat_private_start = 0x7f09024a;
    public static final int chat_recycler_view = 0x7f09024b;
    public static final int chat_role_type = 0x7f09024c;
    public static final int chat_role_type_copy = 0x7f09024d;
    public static final int chat_time_tv = 0x7f09024e;
    public static final int chat_user_avatar = 0x7f09024f;
    public static final int chat_user_name = 0x7f090250;
    public static final int chat_user_name_container = 0x7f090251;
    public static final int check_box = 0x7f090252;
    public static final int check_group = 0x7f090253;
    public static final int check_view = 0x7f090254;
    public static final int checkbox = 0x7f090255;
    public static final int checked = 0x7f090256;
    public static final int checkmark = 0x7f090257;
    public static final int chip = 0x7f090258;
    /**
     * chip holds 0x258, then chip1 to chip3 take 0x259 to 0x25b (601 to 603), and chip_group takes
     * 0x25c, because digits code below '_'.
     */
    public static final int chip1 = 0x7f090259;
    public static final int chip2 = 0x7f09025a;
    public static final int chip3 = 0x7f09025b;
    public static final int chip_group = 0x7f09025c;
    public static final int chronometer = 0x7f09025d;
    /**
     * Entry 0x25e (606). 'C' (0x43) codes below 'r' (0x72), so the 16 names starting with "ci"
     * plus a capital, 0x25e through 0x26d, all precede circle.
     */
    public static final int ciClearAll = 0x7f09025e;
    public static final int ciGraph = 0x7f09025f;
    public static final int ciGraphContainer = 0x7f090260;
    public static final int ciGraphPreview = 0x7f090261;
    public static final int ciLaser = 0x7f090262;
    public static final int ciMark = 0x7f090263;
    public static final int ciMarkContainer = 0x7f090264;
    public static final int ciMarkPreview = 0x7f090265;
    public static final int ciPen = 0x7f090266;
    public static final int ciPenClear = 0x7f090267;
    public static final int ciPenContainer = 0x7f090268;
    public static final int ciPenPreview = 0x7f090269;
    public static final int ciSelect = 0x7f09026a;
    public static final int ciWord = 0x7f09026b;
    public static final int ciWordContainer = 0x7f09026c;
    public static final int ciWordPreview = 0x7f09026d;
    /**
     * Entry 0x26e (622), directly after the capital-led ci names end at 0x26d.
     */
    public static final int circle = 0x7f09026e;
    public static final int circle_center = 0x7f09026f;
    public static final int circle_color_view = 0x7f090270;
    public static final int circular = 0x7f090271;
    public static final int cl_button_panel = 0x7f090272;
    public static final int classify_tfl = 0x7f090273;
    public static final int clear_text = 0x7f090274;
    public static final int clip_horizontal = 0x7f090275;
    public static final int clip_vertical = 0x7f090276;
    public static final int clockwise = 0x7f090277;
    public static final int close_iv = 0x7f090278;
    public static final int collapseActionView = 0x7f090279;
    /**
     * column at 0x27a (634) precedes column_reverse at 0x27b because the shorter name is a prefix
     * of the longer.
     */
    public static final int column = 0x7f09027a;
    public static final int column_reverse = 0x7f09027b;
    public static final int command_bubble_container = 0x7f09027c;
    public static final int command_countdown_container = 0x7f09027d;
    public static final int command_countdown_tv = 0x7f09027e;
    public static final int command_tv = 0x7f09027f;
    public static final int commit = 0x7f090280;
    public static final int common_content_loading_pb = 0x7f090281;
    public static final int common_content_loading_tv = 0x7f090282;
    public static final int common_crop_title_bar = 0x7f090283;
    public static final int common_ibtn_back = 0x7f090284;
    public static final int common_recycler = 0x7f090285;
    public static final int complex_window_container = 0x7f090286;
    public static final int confirm_button = 0x7f090287;
    /**
     * Entry 0x288 (648), decimal 2131296904.
     */
    public static final int container = 0x7f090288;
    public static final int content = 0x7f090289;
    public static final int contentPanel = 0x7f09028a;
    public static final int content_container = 0x7f09028b;
    public static final int content_layout = 0x7f09028c;
    public static final int content_textview = 0x7f09028d;
    public static final int content_tv = 0x7f09028e;
    public static final int contiguous = 0x7f09028f;
    public static final int controller_lock_iv = 0x7f090290;
    public static final int coordinator = 0x7f090291;
    public static final int coordinator_layout = 0x7f090292;
    /**
     * Entry 0x293 (659). coordinator (0x291) and coordinator_layout (0x292) come first: the bare
     * name is a prefix, and '_' (0x5F) codes below 'u' (0x75).
     */
    public static final int coordinatour = 0x7f090293;
    public static final int cos = 0x7f090294;
    public static final int counterclockwise = 0x7f090295;
    public static final int coupon_class_fragment = 0x7f090296;
    public static final int cover = 0x7f090297;
    /**
     * Entry 0x298 (664). The bare name cover at 0x297 is a prefix of every cover_player_ name and
     * so sorts just before this run.
     */
    public static final int cover_player_controller_bottom_container = 0x7f090298;
    public static final int cover_player_controller_frame = 0x7f090299;
    public static final int cover_player_controller_image_view_back_icon = 0x7f09029a;
    public static final int cover_player_controller_image_view_play_state = 0x7f09029b;
    public static final int cover_player_controller_image_view_play_zoom = 0x7f09029c;
    public static final int cover_player_controller_image_view_switch_screen = 0x7f09029d;
    public static final int cover_player_controller_pause_iv = 0x7f09029e;
    public static final int cover_player_controller_rate = 0x7f09029f;
    public static final int cover_player_controller_rate_top = 0x7f0902a0;
    public static final int cover_player_controller_room_outline = 0x7f0902a1;
    public static final int cover_player_controller_seek_bar = 0x7f0902a2;
    public static final int cover_player_controller_seek_total_tv = 0x7f0902a3;
    public static final int cover_player_controller_seek_value_tv = 0x7f0902a4;
    public static final int cover_player_controller_subtitle = 0x7f0902a5;
    public static final int cover_player_controller_subtitle_top = 0x7f0902a6;
    public static final int cover_player_controller_subtitle_view = 0x7f0902a7;
    public static final int cover_player_controller_text_view_curr_time = 0x7f0902a8;
    public static final int cover_player_controller_text_view_total_time = 0x7f0902a9;
    public static final int cover_player_controller_text_view_video_title = 0x7f0902aa;
    public static final int cover_player_controller_top_container = 0x7f0902ab;
    /**
     * Entry 0x2ac (684). cover_player_gesture_ names follow the cover_player_controller_ run
     * because 'g' codes above 'c'.
     */
    public static final int cover_player_gesture_operation_brightness_box = 0x7f0902ac;
    public static final int cover_player_gesture_operation_brightness_text = 0x7f0902ad;
    public static final int cover_player_gesture_operation_fast_forward_box = 0x7f0902ae;
    /**
     * Entry 0x2af (687). Name length has no effect on the value; only the name's place in
     * character order sets it.
     */
    public static final int cover_player_gesture_operation_fast_forward_text_view_progress_time = 0x7f0902af;
    public static final int cover_player_gesture_operation_fast_forward_text_view_step_time = 0x7f0902b0;
    public static final int cover_player_gesture_operation_volume_box = 0x7f0902b1;
    public static final int cover_player_gesture_operation_volume_icon = 0x7f0902b2;
    public static final int cover_player_gesture_operation_volume_text = 0x7f0902b3;
    /**
     * Entry 0x2b4 (692). "cover_v" sorts after every "cover_p" name, so the cover_player_
     * constants end at 0x2b3.
     */
    public static final int cover_view_stub = 0x7f0902b4;
    public static final int crop_image = 0x7f0902b5;
    public static final int ctv_item_online_partent = 0x7f0902b6;
    public static final int current_pos = 0x7f0902b7;
    public static final int custom = 0x7f0902b8;
    public static final int customPanel = 0x7f0902b9;
    public static final int cut = 0x7f0902ba;
    /**
     * Entry 0x2bb (699), the first name starting with 'd', just after cut at 0x2ba.
     */
    public static final int dataBinding = 0x7f0902bb;
    public static final int date_picker_actions = 0x7f0902bc;
    public static final int day = 0x7f0902bd;
    public static final int dbarcode_view = 0x7f0902be;
    public static final int decelerate = 0x7f0902bf;
    public static final int decelerateAndComplete = 0x7f0902c0;
    public static final int decor_content_parent = 0x7f0902c1;
    /**
     * Entry 0x2c2 (706). default_activity_button precedes default_mode (0x2c3) because 'a' codes
     * below 'm'.
     */
    public static final int default_activity_button = 0x7f0902c2;
    public static final int default_mode = 0x7f0902c3;
    public static final int definition_check_iv = 0x7f0902c4;
    /**
     * Last constant: entry 0x2c5 (709), decimal 2131296256 + 709 = 2131296965. Indices 0 through
     * 709 give 710 constants, and the next unused index is 0x2c6.
     */
    public static final int deltaRelative = 0x7f0902c5;
}
