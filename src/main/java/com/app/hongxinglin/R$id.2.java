package com.app.hongxinglin;

/*
 * Resource-identifier constants for view ids.
 */
public final class R$id {
    /**
     * Each value is a compile-time constant, so Java copies the number itself into every class
     * that reads it rather than looking up this field at run time. A changed value therefore takes
     * effect only in code compiled again against this class. Being constant also lets these fields
     * serve as switch case labels. The 365 entries run from 0x7f090159 to 0x7f0902c5 in steps of
     * exactly 1: 0x2c5 - 0x159 = 0x16c = 364 steps, plus the first entry. The shared upper half
     * 0x7f09 marks them as one resource type. The 0x7f top byte is the one the Android build tools
     * give to the application's own package.
     */
    public static final int bjy_base_fragment_device_testing_result_net_name_tv = 0x7f090159;
    public static final int bjy_base_fragment_device_testing_result_net_speed_container = 0x7f09015a;
    public static final int bjy_base_fragment_device_testing_result_oc_title_tv = 0x7f09015b;
    public static final int bjy_base_fragment_device_testing_result_oc_tv = 0x7f09015c;
    public static final int bjy_base_fragment_device_testing_result_positive_btn = 0x7f09015d;
    public static final int bjy_base_fragment_device_testing_result_speaker_enable_iv = 0x7f09015e;
    public static final int bjy_base_fragment_device_testing_result_speaker_iv = 0x7f09015f;
    public static final int bjy_base_fragment_device_testing_result_speaker_name_tv = 0x7f090160;
    public static final int bjy_base_fragment_device_testing_result_speaker_tv = 0x7f090161;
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
    public static final int bjy_base_live_countdown_text_container = 0x7f09017b;
    public static final int bjy_base_question_options_line_1 = 0x7f09017c;
    public static final int bjy_base_question_options_line_2 = 0x7f09017d;
    /**
     * Names are ordered by their raw characters and each value follows that order. So every _close
     * entry sits just before its _open twin, and every _switch just before its _text, as with
     * 0x7f09017e and 0x7f09017f here. Adding or removing one name in the middle moves every later
     * number by one. Any class holding the old inlined numbers then points at a different view.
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
    /**
     * The kcp names are kept exactly as spelled; the uppercase-before-underscore and letter
     * ordering decides their slot, here 0x7f0901a4 and 0x7f0901a5.
     */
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
     * The _type_ entries end up after the _student_ and _see_ ones only through character order.
     * This leaves bjy_base_setting_type_beauty at 0x7f0901be, well away from the beauty seekbar at
     * 0x7f09018a.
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
     * bjy_red_ sorts after every bjy_base_ name because 'r' is greater than 'b'. The red packet
     * block therefore starts right after the last loading-window entry, at 0x7f0901db.
     */
    public static final int bjy_red_packet_result_container = 0x7f0901db;
    public static final int bjy_red_packet_result_img = 0x7f0901dc;
    public static final int bjy_red_packet_result_message = 0x7f0901dd;
    public static final int bjy_red_packet_result_republish = 0x7f0901de;
    public static final int bjy_red_packet_result_title_container = 0x7f0901df;
    public static final int bjy_red_packet_result_watch = 0x7f0901e0;
    /**
     * The bjysc_ block comes after all bjy_ names because the underscore (0x5F) is lower than 's'
     * (0x73). The comparison is made on the fourth character.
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
     * bjyvideoview follows the bjysc_ block for the same reason, since 'v' is greater than 's'. It
     * gets 0x7f0901eb, one past bjysc_common_dialog_root_container.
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
     * Uppercase letters sort before the underscore, so names continuing in camel case come first.
     * bottomNavTab (0x7f0901f9) and bottomPopupContainer (0x7f0901fa) are placed before
     * bottom_container (0x7f0901fb), not after it.
     */
    public static final int bottom = 0x7f0901f8;
    public static final int bottomNavTab = 0x7f0901f9;
    public static final int bottomPopupContainer = 0x7f0901fa;
    public static final int bottom_container = 0x7f0901fb;
    public static final int bottom_divider = 0x7f0901fc;
    public static final int bottom_line = 0x7f0901fd;
    public static final int bounce = 0x7f0901fe;
    public static final int branch_hall_fragment_container = 0x7f0901ff;
    public static final int bt_start_class = 0x7f090200;
    /**
     * The same ordering puts the camel-case btnBack, btnCancel and btnSubmit (0x7f090201 to
     * 0x7f090203) ahead of every btn_ name. That block starts with btn_add at 0x7f090204.
     */
    public static final int btnBack = 0x7f090201;
    public static final int btnCancel = 0x7f090202;
    public static final int btnSubmit = 0x7f090203;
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
    /**
     * Similar button names such as btn_ok, btn_positive and btn_sure each hold their own number.
     * Code that looks up a view must use the exact name the layout declares.
     */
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
    /**
     * A name that extends another, like btn_user_save_ori, sorts directly after its shorter
     * prefix, btn_user_save, because the prefix ends first. That gives 0x7f09022a followed by
     * 0x7f09022b.
     */
    public static final int btn_user_save_ori = 0x7f09022b;
    public static final int bubbleContainer = 0x7f09022c;
    public static final int button = 0x7f09022d;
    public static final int buttonPanel = 0x7f09022e;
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
    /**
     * Short names like this one are separate entries with their own value, not abbreviations tied
     * to any longer name here.
     */
    public static final int cb_chat_pad = 0x7f09023a;
    public static final int cdt = 0x7f09023b;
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
    public static final int chip1 = 0x7f090259;
    public static final int chip2 = 0x7f09025a;
    public static final int chip3 = 0x7f09025b;
    public static final int chip_group = 0x7f09025c;
    public static final int chronometer = 0x7f09025d;
    /**
     * The ci entries sort by their capitalised second word, and all of them sort before circle.
     * They fill 0x7f09025e to 0x7f09026d, and circle follows at 0x7f09026e.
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
     * Generic names such as container and content are single ids across the whole application.
     * Several layouts may declare the same name, but the constant is always this one value.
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
     * The name is kept exactly as spelled. It sorts after coordinator_layout because 'u' is
     * greater than the underscore.
     */
    public static final int coordinatour = 0x7f090293;
    public static final int cos = 0x7f090294;
    public static final int counterclockwise = 0x7f090295;
    public static final int coupon_class_fragment = 0x7f090296;
    public static final int cover = 0x7f090297;
    /**
     * The cover_player_ names fill a contiguous run from 0x7f090298 to 0x7f0902b3, in character
     * order rather than screen order.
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
    public static final int cover_player_gesture_operation_brightness_box = 0x7f0902ac;
    public static final int cover_player_gesture_operation_brightness_text = 0x7f0902ad;
    public static final int cover_player_gesture_operation_fast_forward_box = 0x7f0902ae;
    public static final int cover_player_gesture_operation_fast_forward_text_view_progress_time = 0x7f0902af;
    public static final int cover_player_gesture_operation_fast_forward_text_view_step_time = 0x7f0902b0;
    public static final int cover_player_gesture_operation_volume_box = 0x7f0902b1;
    public static final int cover_player_gesture_operation_volume_icon = 0x7f0902b2;
    public static final int cover_player_gesture_operation_volume_text = 0x7f0902b3;
    public static final int cover_view_stub = 0x7f0902b4;
    public static final int crop_image = 0x7f0902b5;
    public static final int ctv_item_online_partent = 0x7f0902b6;
    public static final int current_pos = 0x7f0902b7;
    public static final int custom = 0x7f0902b8;
    public static final int customPanel = 0x7f0902b9;
    public static final int cut = 0x7f0902ba;
    /**
     * The numbering continues past the last entry shown here, so deltaRelative at 0x7f0902c5 is
     * only the end of this listing and not of the id range.
     */
    public static final int dataBinding = 0x7f0902bb;
    public static final int date_picker_actions = 0x7f0902bc;
    public static final int day = 0x7f0902bd;
    public static final int dbarcode_view = 0x7f0902be;
    public static final int decelerate = 0x7f0902bf;
    public static final int decelerateAndComplete = 0x7f0902c0;
    public static final int decor_content_parent = 0x7f0902c1;
    public static final int default_activity_button = 0x7f0902c2;
    public static final int default_mode = 0x7f0902c3;
    public static final int definition_check_iv = 0x7f0902c4;
    public static final int deltaRelative = 0x7f0902c5;
}
