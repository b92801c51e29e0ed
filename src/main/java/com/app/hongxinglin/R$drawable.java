/*
 * Maps 1072 drawable names to fixed int values, so other code can name a drawable by a constant
 * instead of a bare number. Every field is a public static final int with a literal initializer.
 * That makes each one a compile-time constant, which javac copies into every class that reads it.
 * The values start at 0x7f080029 and rise by one per field, in the order the fields are listed, up
 * to 0x7f080458. The class holds no state and needs no call order. Its only constructor is
 * private, so it serves purely as a namespace.
 */
package com.app.hongxinglin;

/**
 * Marked final and given a private constructor, so it can be neither subclassed nor created from
 * outside. Callers read fields statically: for example, R$drawable.app_oval_white yields
 * 0x7f080082. The dollar sign is an ordinary Java identifier character, so the class is referred
 * to by its name exactly as written.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class. Every field below shares the high half 0x7f08; only the
   * low 16 bits change, from 0x0029 here to 0x0458 on the last field. That span holds 0x458 - 0x29
   * + 1 = 1112 - 41 + 1 = 1072 values, which matches the 1072 fields, so the numbers run without
   * gaps. In decimal this value is 2130706432 + 524288 + 41 = 2131230761, which is the form a log
   * that prints the int would show.
   */
  public static final int abc_ab_share_pack_mtrl_alpha          = 0x7f080029;

  /**
   * Neighbouring fields differ by exactly one: this is 0x7f08002a, one above the field before it.
   * Because the run is gapless, a field's value equals 0x7f080029 plus its zero-based position in
   * the list. This field sits at position 1, and abc_btn_check_material further down sits at
   * position 3, giving 0x7f08002c.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08002a;

  public static final int abc_btn_borderless_material           = 0x7f08002b;

  /**
   * A name that extends another name in full sorts directly after it, because the shorter string
   * wins the comparison once it runs out. That is why the _anim variant follows its base name
   * here: 0x7f08002c for the base and 0x7f08002d for the _anim form.
   */
  public static final int abc_btn_check_material                = 0x7f08002c;

  public static final int abc_btn_check_material_anim           = 0x7f08002d;

  /**
   * Digit suffixes such as _000 and _015 are ordered as characters, not as numbers. Here the two
   * readings agree, because both suffixes have three digits: _000 gets 0x7f08002e and _015 gets
   * 0x7f08002f. Equal-width zero-padded suffixes keep character order and numeric order in step.
   */
  public static final int abc_btn_check_to_on_mtrl_000          = 0x7f08002e;

  public static final int abc_btn_check_to_on_mtrl_015          = 0x7f08002f;

  public static final int abc_btn_colored_material              = 0x7f080030;

  public static final int abc_btn_default_mtrl_shape            = 0x7f080031;

  public static final int abc_btn_radio_material                = 0x7f080032;

  public static final int abc_btn_radio_material_anim           = 0x7f080033;

  public static final int abc_btn_radio_to_on_mtrl_000          = 0x7f080034;

  public static final int abc_btn_radio_to_on_mtrl_015          = 0x7f080035;

  /**
   * These two follow the same rule with five-digit suffixes. _00001 comes before _00012 and
   * receives 0x7f080036, one below the 0x7f080037 of its neighbour. The padding, not the numbers
   * themselves, is what keeps the pair in numeric order.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001       = 0x7f080036;

  public static final int abc_btn_switch_to_on_mtrl_00012       = 0x7f080037;

  /**
   * The hex arithmetic can be checked with offsets from the first field: 0x7f080038 - 0x7f080029 =
   * 0xf = 15, so this field is the sixteenth entry counting from one. Offsets stay small compared
   * with the int range. The largest value, 0x7f080458, is still about sixteen million below
   * Integer.MAX_VALUE, so sums and comparisons of these constants cannot overflow.
   */
  public static final int abc_cab_background_internal_bg        = 0x7f080038;

  public static final int abc_cab_background_top_material       = 0x7f080039;

  public static final int abc_cab_background_top_mtrl_alpha     = 0x7f08003a;

  public static final int abc_control_background_material       = 0x7f08003b;

  public static final int abc_dialog_material_background        = 0x7f08003c;

  public static final int abc_edit_text_material                = 0x7f08003d;

  /**
   * Since every value is a positive int, signed comparison gives the same order as the hex
   * listing. Sorting these constants with Integer.compare therefore reproduces their order in the
   * file: 0x7f08003e here is greater than 0x7f08003d above and less than 0x7f08003f below.
   */
  public static final int abc_ic_ab_back_material               = 0x7f08003e;

  public static final int abc_ic_arrow_drop_right_black_24dp    = 0x7f08003f;

  public static final int abc_ic_clear_material                 = 0x7f080040;

  public static final int abc_ic_commit_search_api_mtrl_alpha   = 0x7f080041;

  public static final int abc_ic_go_search_api_material         = 0x7f080042;

  public static final int abc_ic_menu_copy_mtrl_am_alpha        = 0x7f080043;

  public static final int abc_ic_menu_cut_mtrl_alpha            = 0x7f080044;

  public static final int abc_ic_menu_overflow_material         = 0x7f080045;

  public static final int abc_ic_menu_paste_mtrl_am_alpha       = 0x7f080046;

  public static final int abc_ic_menu_selectall_mtrl_alpha      = 0x7f080047;

  public static final int abc_ic_menu_share_mtrl_alpha          = 0x7f080048;

  public static final int abc_ic_search_api_material            = 0x7f080049;

  public static final int abc_ic_voice_search_api_material      = 0x7f08004a;

  public static final int abc_item_background_holo_dark         = 0x7f08004b;

  public static final int abc_item_background_holo_light        = 0x7f08004c;

  public static final int abc_list_divider_material             = 0x7f08004d;

  public static final int abc_list_divider_mtrl_alpha           = 0x7f08004e;

  public static final int abc_list_focused_holo                 = 0x7f08004f;

  public static final int abc_list_longpressed_holo             = 0x7f080050;

  public static final int abc_list_pressed_holo_dark            = 0x7f080051;

  public static final int abc_list_pressed_holo_light           = 0x7f080052;

  /**
   * The longer names push the initializer past the column that shorter lines use. The spacing
   * before the equals sign is only whitespace and has no effect on the value, which is 0x7f080053
   * for this name.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080053;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080054;

  public static final int abc_list_selector_disabled_holo_dark  = 0x7f080055;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080056;

  public static final int abc_list_selector_holo_dark           = 0x7f080057;

  public static final int abc_list_selector_holo_light          = 0x7f080058;

  public static final int abc_menu_hardkey_panel_mtrl_mult      = 0x7f080059;

  public static final int abc_popup_background_mtrl_mult        = 0x7f08005a;

  public static final int abc_ratingbar_indicator_material      = 0x7f08005b;

  public static final int abc_ratingbar_material                = 0x7f08005c;

  public static final int abc_ratingbar_small_material          = 0x7f08005d;

  public static final int abc_scrubber_control_off_mtrl_alpha   = 0x7f08005e;

  /**
   * The scrubber names repeat the suffix rule with _000 and _005, at 0x7f08005f and 0x7f080060.
   * They sit between abc_scrubber_control_off_mtrl_alpha and abc_scrubber_primary_mtrl_alpha
   * because "control_t" sorts after "control_o" and before "primary".
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;

  public static final int abc_scrubber_primary_mtrl_alpha       = 0x7f080061;

  public static final int abc_scrubber_track_mtrl_alpha         = 0x7f080062;

  public static final int abc_seekbar_thumb_material            = 0x7f080063;

  public static final int abc_seekbar_tick_mark_material        = 0x7f080064;

  public static final int abc_seekbar_track_material            = 0x7f080065;

  public static final int abc_spinner_mtrl_am_alpha             = 0x7f080066;

  public static final int abc_spinner_textfield_background_material = 0x7f080067;

  /**
   * The two star names differ at "black" versus "half", and "b" sorts before "h". The result is
   * 0x7f080068 for this name and 0x7f080069 for the next.
   */
  public static final int abc_star_black_48dp                   = 0x7f080068;

  public static final int abc_star_half_black_48dp              = 0x7f080069;

  public static final int abc_switch_thumb_material             = 0x7f08006a;

  public static final int abc_switch_track_mtrl_alpha           = 0x7f08006b;

  public static final int abc_tab_indicator_material            = 0x7f08006c;

  public static final int abc_tab_indicator_mtrl_alpha          = 0x7f08006d;

  public static final int abc_text_cursor_material              = 0x7f08006e;

  public static final int abc_text_select_handle_left_mtrl      = 0x7f08006f;

  public static final int abc_text_select_handle_middle_mtrl    = 0x7f080070;

  public static final int abc_text_select_handle_right_mtrl     = 0x7f080071;

  public static final int abc_textfield_activated_mtrl_alpha    = 0x7f080072;

  public static final int abc_textfield_default_mtrl_alpha      = 0x7f080073;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080075;

  /**
   * This name comes after abc_textfield_search_default_mtrl_alpha because, after the shared
   * "abc_textfield_search_" prefix, "m" sorts after "d". It gets 0x7f080076.
   */
  public static final int abc_textfield_search_material          = 0x7f080076;

  /**
   * This is the last of the 79 names starting with abc_, which span 0x7f080029 to 0x7f080077 (0x77
   * - 0x29 + 1 = 79). Any of these fields can serve as a case label in a switch over an int,
   * because each is a compile-time constant. Their values are distinct, so no two labels collide.
   */
  public static final int abc_vector_test                       = 0x7f080077;

  /**
   * The name action_btn follows the whole abc_ block because "ac" sorts after "ab". It takes the
   * next value, 0x7f080078, directly after abc_vector_test's 0x7f080077.
   */
  public static final int action_btn                            = 0x7f080078;

  /**
   * The two anim_pull names come in character order, "end" before "refreshing", at 0x7f080079 and
   * 0x7f08007a.
   */
  public static final int anim_pull_end                         = 0x7f080079;

  public static final int anim_pull_refreshing                  = 0x7f08007a;

  /**
   * This starts the app_ names, which run from 0x7f08007b to app_wuxing_background at 0x7f0800ee.
   * That is 0xee - 0x7b + 1 = 238 - 123 + 1 = 116 fields.
   */
  public static final int app_bg_confirm_dialog                 = 0x7f08007b;

  public static final int app_column_radio_background           = 0x7f08007c;

  public static final int app_column_sign_up_background         = 0x7f08007d;

  public static final int app_first_certificate_btn_look        = 0x7f08007e;

  public static final int app_loading_bg                        = 0x7f08007f;

  public static final int app_loading_progress_bg               = 0x7f080080;

  /**
   * The two app_oval names order by their next character after "app_oval_": "s" sorts before "w".
   * This gives 0x7f080081 here and 0x7f080082 for app_oval_white.
   */
  public static final int app_oval_str1ffffff                   = 0x7f080081;

  public static final int app_oval_white                        = 0x7f080082;

  public static final int app_progress_drawable                 = 0x7f080083;

  public static final int app_select_discuss_submit             = 0x7f080084;

  /**
   * Names beginning app_select_ all come before those beginning app_selector_, because at the
   * first difference the underscore (0x5f) sorts before "o" (0x6f). That is why 0x7f080085 to
   * 0x7f080088 precede the selector block at 0x7f080089.
   */
  public static final int app_select_sf5f5f5_ce9c74_c16         = 0x7f080085;

  public static final int app_select_sf5f5f5_ce9c74_c4          = 0x7f080086;

  public static final int app_select_sf5f5f5_ce9c74_oval        = 0x7f080087;

  public static final int app_select_sffffff_f9f9f9_c5          = 0x7f080088;

  public static final int app_selector_d44229_7b7b7b_c4         = 0x7f080089;

  /**
   * The four main_menu names end in single digits 1 to 4 and take 0x7f08008a to 0x7f08008d. So
   * app_selector_main_menuN equals 0x7f080089 + N: for N = 3 that is 0x7f08008c.
   */
  public static final int app_selector_main_menu1               = 0x7f08008a;

  public static final int app_selector_main_menu2               = 0x7f08008b;

  public static final int app_selector_main_menu3               = 0x7f08008c;

  public static final int app_selector_main_menu4               = 0x7f08008d;

  public static final int app_selector_pffffff_transparent      = 0x7f08008e;

  public static final int app_selector_sffffff_f9f9f9           = 0x7f08008f;

  public static final int app_selector_sffffff_f9f9f9_cb4       = 0x7f080090;

  public static final int app_selector_sffffff_f9f9f9_ct4       = 0x7f080091;

  /**
   * The app_shape_ names form the largest run inside app_, from 0x7f080092 here to
   * app_shape_str1ffffff_c5 at 0x7f0800e8. That is 0xe8 - 0x92 + 1 = 232 - 146 + 1 = 87 fields.
   */
  public static final int app_shape_7b7b7b_c4                   = 0x7f080092;

  public static final int app_shape_b17b7b7b_c4                 = 0x7f080093;

  public static final int app_shape_b1ce9c74_c4                 = 0x7f080094;

  public static final int app_shape_b1cea543_c4                 = 0x7f080095;

  public static final int app_shape_b1e0e0e1_c4                 = 0x7f080096;

  public static final int app_shape_b1ff4081_c8                 = 0x7f080097;

  public static final int app_shape_ce5a43_c4                   = 0x7f080098;

  public static final int app_shape_d44229_c4                   = 0x7f080099;

  public static final int app_shape_dash_line_ce9c74            = 0x7f08009a;

  public static final int app_shape_gradient_d4429_f5f5f5       = 0x7f08009b;

  public static final int app_shape_gradient_f16148_be3c26_c3   = 0x7f08009c;

  public static final int app_shape_gradient_ffd7b8_ffe8d6      = 0x7f08009d;

  public static final int app_shape_gradient_ffe8ba_f2d393_c3   = 0x7f08009e;

  public static final int app_shape_line_b8b8b8                 = 0x7f08009f;

  public static final int app_shape_oval_sb8b8b8                = 0x7f0800a0;

  public static final int app_shape_oval_sce9c74                = 0x7f0800a1;

  public static final int app_shape_oval_sd44229                = 0x7f0800a2;

  public static final int app_shape_oval_sd44229_b1ffffff       = 0x7f0800a3;

  public static final int app_shape_oval_sf5f5f5                = 0x7f0800a4;

  public static final int app_shape_oval_sf6dab2                = 0x7f0800a5;

  public static final int app_shape_oval_sfff5f3                = 0x7f0800a6;

  public static final int app_shape_oval_sfff5f3_b1d44229       = 0x7f0800a7;

  /**
   * Digits order before letters and among themselves by code point. So "s203e3e3e" sorts before
   * "s24b895", because at the third character "0" comes before "4". The first gets 0x7f0800a8 and
   * the second 0x7f0800a9.
   */
  public static final int app_shape_s203e3e3e_c100              = 0x7f0800a8;

  public static final int app_shape_s24b895_c2                  = 0x7f0800a9;

  public static final int app_shape_s2a2a2a_c7                  = 0x7f0800aa;

  public static final int app_shape_s313131_c4                  = 0x7f0800ab;

  public static final int app_shape_s4dffffff                   = 0x7f0800ac;

  public static final int app_shape_s8b8b8b_c4                  = 0x7f0800ad;

  public static final int app_shape_sb8b8b8_c4                  = 0x7f0800ae;

  public static final int app_shape_sce9c74_c16                 = 0x7f0800af;

  public static final int app_shape_sce9c74_c4                  = 0x7f0800b0;

  public static final int app_shape_sce9c74_ct4                 = 0x7f0800b1;

  public static final int app_shape_sd44229_c15                 = 0x7f0800b2;

  public static final int app_shape_sd44229_c4                  = 0x7f0800b3;

  public static final int app_shape_sd44229_c5                  = 0x7f0800b4;

  public static final int app_shape_sd4429_c2                   = 0x7f0800b5;

  public static final int app_shape_sd4429_c5                   = 0x7f0800b6;

  public static final int app_shape_seeeeee_c4                  = 0x7f0800b7;

  public static final int app_shape_sf5f5f3_b1d44229_c5         = 0x7f0800b8;

  public static final int app_shape_sf5f5f5_c15                 = 0x7f0800b9;

  public static final int app_shape_sf5f5f5_c16                 = 0x7f0800ba;

  public static final int app_shape_sf5f5f5_c4                  = 0x7f0800bb;

  public static final int app_shape_sf5f5f5_c5                  = 0x7f0800bc;

  public static final int app_shape_sf5f5f5_cb7                 = 0x7f0800bd;

  public static final int app_shape_sf5f5f5_ct4                 = 0x7f0800be;

  public static final int app_shape_sf5f5f5_str1ce9c74_c4       = 0x7f0800bf;

  public static final int app_shape_sf9f9f9_c20                 = 0x7f0800c0;

  public static final int app_shape_sf9f9f9_c4                  = 0x7f0800c1;

  public static final int app_shape_sf9f9f9_c5                  = 0x7f0800c2;

  public static final int app_shape_sfcf5e5_b1ce9c74_c16        = 0x7f0800c3;

  public static final int app_shape_sfcf5e5_b1ce9c74_c4         = 0x7f0800c4;

  public static final int app_shape_sfcf5e5_c4                  = 0x7f0800c5;

  public static final int app_shape_sffe8ba_c2                  = 0x7f0800c6;

  public static final int app_shape_sffe8d6_b1925a2c_c7         = 0x7f0800c7;

  public static final int app_shape_sffe8d6_c4                  = 0x7f0800c8;

  public static final int app_shape_sfff5f3_c4                  = 0x7f0800c9;

  public static final int app_shape_sfff5f3_c5                  = 0x7f0800ca;

  public static final int app_shape_sfff5f3_str1d4429_ph27_pv10 = 0x7f0800cb;

  public static final int app_shape_sffffff_b1ce9c74_c16        = 0x7f0800cc;

  public static final int app_shape_sffffff_b2d44229_c4         = 0x7f0800cd;

  public static final int app_shape_sffffff_c10                 = 0x7f0800ce;

  public static final int app_shape_sffffff_c16                 = 0x7f0800cf;

  public static final int app_shape_sffffff_c4                  = 0x7f0800d0;

  public static final int app_shape_sffffff_c5                  = 0x7f0800d1;

  public static final int app_shape_sffffff_c8                  = 0x7f0800d2;

  /**
   * Suffixes here are compared as text, not as numbers. Under app_shape_sffffff_ the order is c10,
   * c16, c4, c5, c8, cb10, cb4, ct10, ct16, ct20, with values 0x7f0800ce through 0x7f0800d7. As a
   * result, c4 (0x7f0800d0) lies above c16 (0x7f0800cf), even though 4 is less than 16.
   */
  public static final int app_shape_sffffff_cb10                = 0x7f0800d3;

  public static final int app_shape_sffffff_cb4                 = 0x7f0800d4;

  public static final int app_shape_sffffff_ct10                = 0x7f0800d5;

  public static final int app_shape_sffffff_ct16                = 0x7f0800d6;

  public static final int app_shape_sffffff_ct20                = 0x7f0800d7;

  public static final int app_shape_sffffff_str11e846c_c2       = 0x7f0800d8;

  public static final int app_shape_sffffff_str1ce9c74_c4       = 0x7f0800d9;

  public static final int app_shape_sffffff_str1ebebeb_c6       = 0x7f0800da;

  public static final int app_shape_sffffff_str1eeeeee_c15      = 0x7f0800db;

  public static final int app_shape_sffffff_str1f5f5f5_c4        = 0x7f0800dc;

  /**
   * The name app_shape_shalf... lands after every app_shape_sf... name and before every
   * app_shape_str... name, because "sh" sits between "sf" and "st". It receives 0x7f0800dd.
   */
  public static final int app_shape_shalf_000000_str1fff         = 0x7f0800dd;

  public static final int app_shape_str1b88747_c44               = 0x7f0800de;

  public static final int app_shape_str1ce9c74_c16               = 0x7f0800df;

  public static final int app_shape_str1ce9c74_c4                = 0x7f0800e0;

  public static final int app_shape_str1d4d4d4_sfff5f3_c4        = 0x7f0800e1;

  public static final int app_shape_str1dashb8b8b8_sffffff_c4    = 0x7f0800e2;

  public static final int app_shape_str1eeeeee                   = 0x7f0800e3;

  public static final int app_shape_str1eeeeee_c4                = 0x7f0800e4;

  public static final int app_shape_str1f5f5f5_c4                = 0x7f0800e5;

  public static final int app_shape_str1f6dab2_c2                = 0x7f0800e6;

  public static final int app_shape_str1ffffff_c16               = 0x7f0800e7;

  public static final int app_shape_str1ffffff_c5                = 0x7f0800e8;

  /**
   * The app_s... names after the app_shape_ block continue the same run, from 0x7f0800e9 here to
   * 0x7f0800ee. There is no gap where the shape block ends.
   */
  public static final int app_splash_background                 = 0x7f0800e9;

  public static final int app_switch_thumb                      = 0x7f0800ea;

  public static final int app_switch_track                      = 0x7f0800eb;

  public static final int app_toast_background                  = 0x7f0800ec;

  public static final int app_write_medical_step                = 0x7f0800ed;

  public static final int app_wuxing_background                 = 0x7f0800ee;

  /**
   * The eight authsdk_ names occupy 0x7f0800ef to 0x7f0800f6. Within them, checkbox_checked_bg
   * precedes checkbox_uncheck_bg, because "c" sorts before "u".
   */
  public static final int authsdk_bg_loading_dialog             = 0x7f0800ef;

  public static final int authsdk_checkbox_checked_bg           = 0x7f0800f0;

  public static final int authsdk_checkbox_uncheck_bg           = 0x7f0800f1;

  public static final int authsdk_dialog_login_btn_bg           = 0x7f0800f2;

  public static final int authsdk_dialog_shape_corner           = 0x7f0800f3;

  public static final int authsdk_load_dot_white                = 0x7f0800f4;

  public static final int authsdk_return_bg                     = 0x7f0800f5;

  public static final int authsdk_waiting_icon                  = 0x7f0800f6;

  /**
   * The two avd_ names order "hide" before "show" and take 0x7f0800f7 and 0x7f0800f8.
   */
  public static final int avd_hide_password                     = 0x7f0800f7;

  public static final int avd_show_password                     = 0x7f0800f8;

  /**
   * The name background_tag_flow_item sorts before every base_ name, because "bac" is less than
   * "bas". That places it at 0x7f0800f9, just ahead of the base_ run.
   */
  public static final int background_tag_flow_item              = 0x7f0800f9;

  /**
   * The base_ names run from 0x7f0800fa here to base_user_ic_group_award at 0x7f0801c5. That is
   * 0x1c5 - 0xfa + 1 = 453 - 250 + 1 = 204 fields, the second-largest prefix block in the class.
   */
  public static final int base_answer_check_white               = 0x7f0800fa;

  public static final int base_answer_judgement_right           = 0x7f0800fb;

  public static final int base_answer_judgement_wrong           = 0x7f0800fc;

  public static final int base_arrow_drop_down_gray             = 0x7f0800fd;

  /**
   * The countdown trio sorts left, middle, right, which is also alphabetical. It takes 0x7f0800fe,
   * 0x7f0800ff and 0x7f080100. At that point the low bits carry from 0x00ff to 0x0100, with no
   * effect on the one-step rule.
   */
  public static final int base_bg_btn_countdown_left            = 0x7f0800fe;

  public static final int base_bg_btn_countdown_middle          = 0x7f0800ff;

  public static final int base_bg_btn_countdown_right           = 0x7f080100;

  public static final int base_bg_check_answerer_option_checked = 0x7f080101;

  public static final int base_bg_check_answerer_right          = 0x7f080102;

  public static final int base_bg_responder_invite_speak        = 0x7f080103;

  public static final int base_bg_responder_invite_speak_clicked = 0x7f080104;

  public static final int base_bg_responder_invite_speak_normal  = 0x7f080105;

  public static final int base_btn_add                          = 0x7f080106;

  public static final int base_btn_sub                          = 0x7f080107;

  public static final int base_common_btn_checkbox_theme        = 0x7f080108;

  public static final int base_common_negative_btn_bg           = 0x7f080109;

  public static final int base_common_positive_btn_bg           = 0x7f08010a;

  public static final int base_common_stronger_layer_bg_with_corner = 0x7f08010b;

  public static final int base_common_stronger_layer_bg_with_stroke = 0x7f08010c;

  public static final int base_common_stronger_layer_bg_with_stroke_corner = 0x7f08010d;

  public static final int base_course_manage_upload_bg          = 0x7f08010e;

  public static final int base_course_upload_bt_bg              = 0x7f08010f;

  public static final int base_course_upload_bt_checked         = 0x7f080110;

  public static final int base_course_upload_bt_unchecked       = 0x7f080111;

  public static final int base_course_ware_anim_image           = 0x7f080112;

  public static final int base_course_ware_empty_image          = 0x7f080113;

  public static final int base_course_ware_loading              = 0x7f080114;

  public static final int base_course_ware_static_image         = 0x7f080115;

  /**
   * The fourteen base_course_ware_type_ names, from audio to zip, span 0x7f080116 to 0x7f080123
   * (0x123 - 0x116 + 1 = 14). Their order is by suffix text, so ppt_anim (0x7f08011e) comes before
   * ppt_static (0x7f08011f).
   */
  public static final int base_course_ware_type_audio           = 0x7f080116;

  public static final int base_course_ware_type_bds             = 0x7f080117;

  public static final int base_course_ware_type_directory       = 0x7f080118;

  public static final int base_course_ware_type_doc             = 0x7f080119;

  public static final int base_course_ware_type_error           = 0x7f08011a;

  public static final int base_course_ware_type_h5              = 0x7f08011b;

  public static final int base_course_ware_type_img             = 0x7f08011c;

  public static final int base_course_ware_type_pdf             = 0x7f08011d;

  public static final int base_course_ware_type_ppt_anim        = 0x7f08011e;

  public static final int base_course_ware_type_ppt_static      = 0x7f08011f;

  public static final int base_course_ware_type_txt             = 0x7f080120;

  public static final int base_course_ware_type_video           = 0x7f080121;

  public static final int base_course_ware_type_xls             = 0x7f080122;

  public static final int base_course_ware_type_zip             = 0x7f080123;

  /**
   * In each press/unpress pair, "press" sorts before "unpress", so the unpress value is always the
   * press value plus one. For width_1 that is 0x7f080124 and 0x7f080125. The same holds for
   * width_2 and width_3 below.
   */
  public static final int base_draw_graph_width_1_press         = 0x7f080124;

  public static final int base_draw_graph_width_1_unpress       = 0x7f080125;

  public static final int base_draw_graph_width_2_press         = 0x7f080126;

  public static final int base_draw_graph_width_2_unpress       = 0x7f080127;

  public static final int base_draw_graph_width_3_press         = 0x7f080128;

  public static final int base_draw_graph_width_3_unpress       = 0x7f080129;

  public static final int base_draw_text_strength               = 0x7f08012a;

  public static final int base_draw_text_strength_press         = 0x7f08012b;

  public static final int base_draw_text_tilt                   = 0x7f08012c;

  public static final int base_draw_text_tilt_press             = 0x7f08012d;

  public static final int base_drawable_red_packet              = 0x7f08012e;

  public static final int base_ic_answerer                      = 0x7f08012f;

  public static final int base_ic_audio_off                     = 0x7f080130;

  public static final int base_ic_audio_on                      = 0x7f080131;

  public static final int base_ic_award_like                    = 0x7f080132;

  public static final int base_ic_award_user                    = 0x7f080133;

  public static final int base_ic_awrad_all                     = 0x7f080134;

  public static final int base_ic_awrad_group                   = 0x7f080135;

  public static final int base_ic_back_arrow                    = 0x7f080136;

  public static final int base_ic_baijiayun_logo                = 0x7f080137;

  public static final int base_ic_baseline_keyboard_arrow_down  = 0x7f080138;

  public static final int base_ic_baseline_keyboard_arrow_up    = 0x7f080139;

  public static final int base_ic_bonus_points_help             = 0x7f08013a;

  public static final int base_ic_bonus_points_my               = 0x7f08013b;

  public static final int base_ic_browser                       = 0x7f08013c;

  public static final int base_ic_brush_normal                  = 0x7f08013d;

  public static final int base_ic_brush_select                  = 0x7f08013e;

  /**
   * The brush width pairs interleave press and unpress. So base_ic_brush_width_N_press equals
   * 0x7f08013f + 2 × (N - 1), and its unpress partner is one higher. For N = 4 that gives
   * 0x7f08013f + 6 = 0x7f080145 for press and 0x7f080146 for unpress, matching the fields.
   */
  public static final int base_ic_brush_width_1_press           = 0x7f08013f;

  public static final int base_ic_brush_width_1_unpress         = 0x7f080140;

  public static final int base_ic_brush_width_2_press           = 0x7f080141;

  public static final int base_ic_brush_width_2_unpress         = 0x7f080142;

  public static final int base_ic_brush_width_3_press           = 0x7f080143;

  public static final int base_ic_brush_width_3_unpress         = 0x7f080144;

  public static final int base_ic_brush_width_4_press           = 0x7f080145;

  public static final int base_ic_brush_width_4_unpress         = 0x7f080146;

  public static final int base_ic_course_file_clear_search      = 0x7f080147;

  public static final int base_ic_course_file_item_default_port = 0x7f080148;

  public static final int base_ic_course_file_item_delete       = 0x7f080149;

  public static final int base_ic_course_file_item_delete_port  = 0x7f08014a;

  public static final int base_ic_course_file_item_download_port = 0x7f08014b;

  public static final int base_ic_course_file_item_play_port     = 0x7f08014c;

  public static final int base_ic_course_file_item_play_with_round = 0x7f08014d;

  public static final int base_ic_course_file_item_re_upload = 0x7f08014e;

  public static final int base_ic_course_file_item_upload_by_normal = 0x7f08014f;

  public static final int base_ic_course_file_open_in_file_system = 0x7f080150;

  public static final int base_ic_course_file_search = 0x7f080151;

  public static final int base_ic_course_ware_download           = 0x7f080152;

  public static final int base_ic_course_ware_download_fail      = 0x7f080153;

  public static final int base_ic_course_ware_download_with_round = 0x7f080154;

  public static final int base_ic_course_ware_fresh               = 0x7f080155;

  public static final int base_ic_course_ware_is_relate           = 0x7f080156;

  public static final int base_ic_course_ware_upload_image      = 0x7f080157;

  public static final int base_ic_courseware_selector           = 0x7f080158;

  public static final int base_ic_downlink_pad                  = 0x7f080159;

  public static final int base_ic_empty_bonus_points            = 0x7f08015a;

  public static final int base_ic_enter_group_room              = 0x7f08015b;

  public static final int base_ic_enter_parent_room             = 0x7f08015c;

  public static final int base_ic_forward_arrow                 = 0x7f08015d;

  public static final int base_ic_gold                          = 0x7f08015e;

  /**
   * The graph shape names also come in press/unpress pairs, sorted by shape name: arrow,
   * doublearrow, line, oval, rect, solid_oval, solid_rect, solid_triangle, triangle. The first
   * pair is 0x7f08015f and 0x7f080160; the last is 0x7f08016f and 0x7f080170. That is nine pairs,
   * or eighteen fields.
   */
  public static final int base_ic_graph_arrow_press             = 0x7f08015f;

  public static final int base_ic_graph_arrow_unpress           = 0x7f080160;

  public static final int base_ic_graph_doublearrow_press       = 0x7f080161;

  public static final int base_ic_graph_doublearrow_unpress     = 0x7f080162;

  public static final int base_ic_graph_line_press              = 0x7f080163;

  public static final int base_ic_graph_line_unpress            = 0x7f080164;

  public static final int base_ic_graph_oval_press              = 0x7f080165;

  public static final int base_ic_graph_oval_unpress            = 0x7f080166;

  public static final int base_ic_graph_rect_press              = 0x7f080167;

  public static final int base_ic_graph_rect_unpress            = 0x7f080168;

  public static final int base_ic_graph_solid_oval_press        = 0x7f080169;

  public static final int base_ic_graph_solid_oval_unpress      = 0x7f08016a;

  public static final int base_ic_graph_solid_rect_press        = 0x7f08016b;

  public static final int base_ic_graph_solid_rect_unpress      = 0x7f08016c;

  public static final int base_ic_graph_solid_triangle_press    = 0x7f08016d;

  public static final int base_ic_graph_solid_triangle_unpress  = 0x7f08016e;

  public static final int base_ic_graph_triangle_press          = 0x7f08016f;

  public static final int base_ic_graph_triangle_unpress        = 0x7f080170;

  public static final int base_ic_home                          = 0x7f080171;

  public static final int base_ic_homework_enter                = 0x7f080172;

  public static final int base_ic_laser_normal                  = 0x7f080173;

  public static final int base_ic_laser_select                  = 0x7f080174;

  public static final int base_ic_marker_normal                 = 0x7f080175;

  public static final int base_ic_marker_select                 = 0x7f080176;

  /**
   * The marker widths repeat the brush pattern. base_ic_marker_width_N_press equals 0x7f080177 + 2
   * × (N - 1): for N = 3 that is 0x7f08017b, with the unpress partner at 0x7f08017c.
   */
  public static final int base_ic_marker_width_1_press          = 0x7f080177;

  public static final int base_ic_marker_width_1_unpress        = 0x7f080178;

  public static final int base_ic_marker_width_2_press          = 0x7f080179;

  public static final int base_ic_marker_width_2_unpress        = 0x7f08017a;

  public static final int base_ic_marker_width_3_press          = 0x7f08017b;

  public static final int base_ic_marker_width_3_unpress        = 0x7f08017c;

  public static final int base_ic_marker_width_4_press          = 0x7f08017d;

  public static final int base_ic_marker_width_4_unpress        = 0x7f08017e;

  public static final int base_ic_ppt_auth_normal               = 0x7f08017f;

  public static final int base_ic_ppt_auth_select               = 0x7f080180;

  public static final int base_ic_read_packet                   = 0x7f080181;

  public static final int base_ic_responder                     = 0x7f080182;

  /**
   * The four rob_ names order lose, normal, submit, win, at 0x7f080183 to 0x7f080186.
   * base_ic_responder itself sits one below at 0x7f080182, because a name sorts before any name
   * that extends it.
   */
  public static final int base_ic_responder_rob_lose            = 0x7f080183;

  public static final int base_ic_responder_rob_normal          = 0x7f080184;

  public static final int base_ic_responder_rob_submit          = 0x7f080185;

  public static final int base_ic_responder_rob_win             = 0x7f080186;

  public static final int base_ic_responder_winner              = 0x7f080187;

  public static final int base_ic_roll_call                     = 0x7f080188;

  public static final int base_ic_roll_call_title               = 0x7f080189;

  public static final int base_ic_rollcall_empty                = 0x7f08018a;

  public static final int base_ic_scanner_back                  = 0x7f08018b;

  public static final int base_ic_scanner_close                 = 0x7f08018c;

  public static final int base_ic_scanner_menu                  = 0x7f08018d;

  public static final int base_ic_screen_share                  = 0x7f08018e;

  public static final int base_ic_screen_share_end              = 0x7f08018f;

  public static final int base_ic_selector_normal               = 0x7f080190;

  public static final int base_ic_selector_select               = 0x7f080191;

  public static final int base_ic_small_blackboard              = 0x7f080192;

  public static final int base_ic_small_warning                 = 0x7f080193;

  public static final int base_ic_switch_camera                 = 0x7f080194;

  public static final int base_ic_timer                         = 0x7f080195;

  public static final int base_ic_toolbar_delete_normal         = 0x7f080196;

  public static final int base_ic_toolbar_delete_select         = 0x7f080197;

  public static final int base_ic_toolbar_erase_normal          = 0x7f080198;

  public static final int base_ic_toolbar_erase_select          = 0x7f080199;

  public static final int base_ic_toolbox_normal                = 0x7f08019a;

  public static final int base_ic_toolbox_select                = 0x7f08019b;

  public static final int base_ic_uplink_pad                    = 0x7f08019c;

  /**
   * The base_ic_video_ names run from award_default at 0x7f08019d to tutoring at 0x7f0801a5, nine
   * fields in suffix order.
   */
  public static final int base_ic_video_award_default           = 0x7f08019d;

  public static final int base_ic_video_backstage               = 0x7f08019e;

  public static final int base_ic_video_camera_error            = 0x7f08019f;

  public static final int base_ic_video_camera_mute             = 0x7f0801a0;

  public static final int base_ic_video_default_head            = 0x7f0801a1;

  public static final int base_ic_video_leave                   = 0x7f0801a2;

  public static final int base_ic_video_occupied                = 0x7f0801a3;

  public static final int base_ic_video_studying                = 0x7f0801a4;

  public static final int base_ic_video_tutoring                = 0x7f0801a5;

  public static final int base_ic_window_close                  = 0x7f0801a6;

  public static final int base_ic_window_close_white            = 0x7f0801a7;

  public static final int base_ic_window_red_packet             = 0x7f0801a8;

  public static final int base_ic_word_normal                   = 0x7f0801a9;

  public static final int base_ic_word_select                   = 0x7f0801aa;

  public static final int base_iv_graph_group_dotted_nor        = 0x7f0801ab;

  public static final int base_iv_graph_group_dotted_select     = 0x7f0801ac;

  public static final int base_left_top_triangle_bg             = 0x7f0801ad;

  public static final int base_live_connected_checkbox          = 0x7f0801ae;

  public static final int base_live_dialog_bg_positive_red      = 0x7f0801af;

  public static final int base_live_dialog_bg_study_report      = 0x7f0801b0;

  public static final int base_responder_left_reduce_bg         = 0x7f0801b1;

  public static final int base_responder_middle_bg              = 0x7f0801b2;

  public static final int base_responder_right_plus_bg          = 0x7f0801b3;

  public static final int base_sel_double_teacher_change_iv     = 0x7f0801b4;

  public static final int base_sel_full_screen                  = 0x7f0801b5;

  public static final int base_setting_switch_thumb             = 0x7f0801b6;

  public static final int base_setting_switch_track             = 0x7f0801b7;

  public static final int base_setting_switch_track_selected    = 0x7f0801b8;

  public static final int base_setting_switch_track_selector    = 0x7f0801b9;

  public static final int base_shape_answer_result_detail_bg    = 0x7f0801ba;

  public static final int base_shape_c4_bg_none_s1_half_w       = 0x7f0801bb;

  public static final int base_shape_corner_stroke              = 0x7f0801bc;

  public static final int base_shape_shadow_right2left          = 0x7f0801bd;

  public static final int base_shape_shadow_top2bottom          = 0x7f0801be;

  public static final int base_show_answer_right_checked        = 0x7f0801bf;

  public static final int base_show_answer_wrong_checked        = 0x7f0801c0;

  public static final int base_teacher_timer_bg                 = 0x7f0801c1;

  public static final int base_tool_bar_second_check_layer_bg   = 0x7f0801c2;

  public static final int base_toolbar_text_size_preview_bg     = 0x7f0801c3;

  public static final int base_triangle_shape_down              = 0x7f0801c4;

  /**
   * This is the last base_ field, at 0x7f0801c5. The next value, 0x7f0801c6, goes to the first bg_
   * name with no gap.
   */
  public static final int base_user_ic_group_award              = 0x7f0801c5;

  /**
   * The bg_ names span 0x7f0801c6 to 0x7f0801d8, which is 0x1d8 - 0x1c6 + 1 = 19 fields.
   * bg_dialog_ppt_error comes before its _play_back and _play_back_pro extensions, at 0x7f0801c6,
   * 0x7f0801c7 and 0x7f0801c8.
   */
  public static final int bg_dialog_ppt_error                   = 0x7f0801c6;

  public static final int bg_dialog_ppt_error_play_back         = 0x7f0801c7;

  public static final int bg_dialog_ppt_error_play_back_pro     = 0x7f0801c8;

  public static final int bg_dialog_question                    = 0x7f0801c9;

  public static final int bg_dialog_question_body               = 0x7f0801ca;

  public static final int bg_dialog_question_title              = 0x7f0801cb;

  public static final int bg_item_question_answer_reply         = 0x7f0801cc;

  public static final int bg_pad_qa_item                        = 0x7f0801cd;

  public static final int bg_pop_merdian_tag                    = 0x7f0801ce;

  public static final int bg_ppt_catalogue_item_normal          = 0x7f0801cf;

  public static final int bg_ppt_catalogue_item_selected        = 0x7f0801d0;

  public static final int bg_qa_tab_common                      = 0x7f0801d1;

  public static final int bg_qa_tab_selected                    = 0x7f0801d2;

  public static final int bg_round_red                          = 0x7f0801d3;

  public static final int bg_show_answer                        = 0x7f0801d4;

  public static final int bg_show_answer_checked                = 0x7f0801d5;

  public static final int bg_video_quiz_common                  = 0x7f0801d6;

  public static final int bg_video_quiz_title                   = 0x7f0801d7;

  public static final int bg_window_timer_count_ui              = 0x7f0801d8;

  /**
   * This single biy_ name sorts before every bj name, because "bi" is less than "bj". It takes
   * 0x7f0801d9.
   */
  public static final int biy_base_device_testing_icon_drop_down = 0x7f0801d9;

  /**
   * The bj_player_ names precede bjls_ and bjplayer_, because the underscore (0x5f) sorts before
   * any lowercase letter. That gives 0x7f0801da and 0x7f0801db.
   */
  public static final int bj_player_ic_announcement             = 0x7f0801da;

  public static final int bj_player_no_announcement             = 0x7f0801db;

  /**
   * The bjls_ names come in pairs where the _big form directly follows its base. For example,
   * bjls_ic_666 is 0x7f0801dc and bjls_ic_666_big is 0x7f0801dd. Eight such pairs fill 0x7f0801dc
   * to 0x7f0801eb, sixteen fields in all.
   */
  public static final int bjls_ic_666                           = 0x7f0801dc;

  public static final int bjls_ic_666_big                       = 0x7f0801dd;

  public static final int bjls_ic_award                         = 0x7f0801de;

  public static final int bjls_ic_award_big                     = 0x7f0801df;

  public static final int bjls_ic_car                           = 0x7f0801e0;

  public static final int bjls_ic_car_big                       = 0x7f0801e1;

  public static final int bjls_ic_flower                        = 0x7f0801e2;

  public static final int bjls_ic_flower_big                    = 0x7f0801e3;

  public static final int bjls_ic_love                          = 0x7f0801e4;

  public static final int bjls_ic_love_big                      = 0x7f0801e5;

  public static final int bjls_ic_rainbow                       = 0x7f0801e6;

  public static final int bjls_ic_rainbow_big                   = 0x7f0801e7;

  public static final int bjls_ic_rocket                        = 0x7f0801e8;

  public static final int bjls_ic_rocket_big                    = 0x7f0801e9;

  public static final int bjls_ic_star                          = 0x7f0801ea;

  public static final int bjls_ic_star_big                      = 0x7f0801eb;

  /**
   * The ten bjplayer_ names span 0x7f0801ec to 0x7f0801f5. bjplayer_bg_radius_12 precedes
   * bjplayer_bg_radius_8 because "1" sorts before "8", even though 12 is greater than 8.
   */
  public static final int bjplayer_bg_radius_12                 = 0x7f0801ec;

  public static final int bjplayer_bg_radius_8                  = 0x7f0801ed;

  public static final int bjplayer_bg_room_outline_place_holder = 0x7f0801ee;

  public static final int bjplayer_ic_huitui                    = 0x7f0801ef;

  public static final int bjplayer_ic_kuaijin                   = 0x7f0801f0;

  public static final int bjplayer_ic_notification_large_icon   = 0x7f0801f1;

  public static final int bjplayer_ic_notification_pause        = 0x7f0801f2;

  public static final int bjplayer_ic_notification_play         = 0x7f0801f3;

  public static final int bjplayer_ic_notification_small_icon   = 0x7f0801f4;

  public static final int bjplayer_ic_room_outline_place_holder = 0x7f0801f5;

  /**
   * The bjy_ names are the largest prefix block. They run from 0x7f0801f6 here to
   * bjy_setting_type_btn_unselected at 0x7f0802c2, which is 0x2c2 - 0x1f6 + 1 = 706 - 502 + 1 =
   * 205 fields.
   */
  public static final int bjy_base_answer_judgement_et_bg       = 0x7f0801f6;

  public static final int bjy_base_bg_device_testing_camera_select = 0x7f0801f7;

  public static final int bjy_base_bg_device_testing_fragment_select_tv_normal = 0x7f0801f8;

  public static final int bjy_base_bg_device_testing_fragment_select_tv_selected = 0x7f0801f9;

  public static final int bjy_base_bg_device_testing_result_device_information = 0x7f0801fa;

  public static final int bjy_base_bg_doc_preview_text          = 0x7f0801fb;

  public static final int bjy_base_bg_graphic_no_content        = 0x7f0801fc;

  public static final int bjy_base_bg_loading_window            = 0x7f0801fd;

  public static final int bjy_base_bg_pk                        = 0x7f0801fe;

  public static final int bjy_base_bg_pk_draw                   = 0x7f0801ff;

  public static final int bjy_base_bg_pk_result_draw            = 0x7f080200;

  public static final int bjy_base_bg_pk_result_left            = 0x7f080201;

  public static final int bjy_base_bg_pk_result_right           = 0x7f080202;

  public static final int bjy_base_bg_pk_star                   = 0x7f080203;

  public static final int bjy_base_bg_pk_star_left              = 0x7f080204;

  public static final int bjy_base_bg_pk_star_right             = 0x7f080205;

  public static final int bjy_base_bg_pk_vote                   = 0x7f080206;

  public static final int bjy_base_bg_pk_vote_press             = 0x7f080207;

  public static final int bjy_base_connected_checkbox           = 0x7f080208;

  public static final int bjy_base_device_testing_bg_dialog     = 0x7f080209;

  public static final int bjy_base_device_testing_camera_not_connect = 0x7f08020a;

  public static final int bjy_base_device_testing_icon_audio     = 0x7f08020b;

  public static final int bjy_base_device_testing_icon_click     = 0x7f08020c;

  public static final int bjy_base_device_testing_icon_download  = 0x7f08020d;

  public static final int bjy_base_device_testing_icon_loading   = 0x7f08020e;

  public static final int bjy_base_device_testing_icon_pause_normal = 0x7f08020f;

  public static final int bjy_base_device_testing_icon_play_normal = 0x7f080210;

  public static final int bjy_base_device_testing_icon_upload    = 0x7f080211;

  public static final int bjy_base_device_testing_positive_button_enable = 0x7f080212;

  public static final int bjy_base_device_testing_result_fail    = 0x7f080213;

  public static final int bjy_base_device_testing_result_pass    = 0x7f080214;

  public static final int bjy_base_ee_toolbox_popup_window_bg    = 0x7f080215;

  public static final int bjy_base_fragment_device_testing_bg_volume_enable = 0x7f080216;

  public static final int bjy_base_fragment_device_testing_bg_volume_normal = 0x7f080217;

  public static final int bjy_base_fragment_device_testing_positive_button = 0x7f080218;

  public static final int bjy_base_fragment_device_testing_progress = 0x7f080219;

  /**
   * The bjy_base_ic_ names start here at 0x7f08021a and continue to bjy_base_ic_voted_right at
   * 0x7f080233, 26 fields. The bjy_base_icon_ names follow them, because after "ic" the underscore
   * sorts before "o".
   */
  public static final int bjy_base_ic_at_all                     = 0x7f08021a;

  public static final int bjy_base_ic_browser_close              = 0x7f08021b;

  public static final int bjy_base_ic_browser_no_network         = 0x7f08021c;

  public static final int bjy_base_ic_circle_close               = 0x7f08021d;

  public static final int bjy_base_ic_courseware_preview         = 0x7f08021e;

  public static final int bjy_base_ic_interactive_window_scale   = 0x7f08021f;

  public static final int bjy_base_ic_linear_layout              = 0x7f080220;

  /**
   * Here "max" sorts before "min", so the countdown pair is 0x7f080221 then 0x7f080222.
   */
  public static final int bjy_base_ic_live_countdown_max         = 0x7f080221;

  public static final int bjy_base_ic_live_countdown_min         = 0x7f080222;

  public static final int bjy_base_ic_live_default_avatar        = 0x7f080223;

  public static final int bjy_base_ic_nine_grid                  = 0x7f080224;

  public static final int bjy_base_ic_order                     = 0x7f080225;

  public static final int bjy_base_ic_pause_big                  = 0x7f080226;

  public static final int bjy_base_ic_pk_crown                   = 0x7f080227;

  public static final int bjy_base_ic_refresh                    = 0x7f080228;

  public static final int bjy_base_ic_reverse_order              = 0x7f080229;

  public static final int bjy_base_ic_toolbar_erase_all          = 0x7f08022a;

  public static final int bjy_base_ic_turntable                  = 0x7f08022b;

  public static final int bjy_base_ic_vector_checked            = 0x7f08022c;

  public static final int bjy_base_ic_vector_not_check           = 0x7f08022d;

  /**
   * The vote icons order disable_left, disable_right, left, right, voted_left, voted_right, across
   * 0x7f08022e to 0x7f080233. Each left/right pair sits in adjacent values with left first.
   */
  public static final int bjy_base_ic_vote_disable_left          = 0x7f08022e;

  public static final int bjy_base_ic_vote_disable_right         = 0x7f08022f;

  public static final int bjy_base_ic_vote_left                  = 0x7f080230;

  public static final int bjy_base_ic_vote_right                 = 0x7f080231;

  public static final int bjy_base_ic_voted_left                 = 0x7f080232;

  public static final int bjy_base_ic_voted_right                = 0x7f080233;

  /**
   * The loading icons pair fail with success or pass for each of camera, device_check, mic, net
   * and speaker, in that order. Each fail value is one below its partner: for example, camera_fail
   * is 0x7f080234 and camera_success is 0x7f080235.
   */
  public static final int bjy_base_icon_loading_camera_fail      = 0x7f080234;

  public static final int bjy_base_icon_loading_camera_success   = 0x7f080235;

  public static final int bjy_base_icon_loading_device_check_fail = 0x7f080236;

  public static final int bjy_base_icon_loading_device_check_pass = 0x7f080237;

  public static final int bjy_base_icon_loading_mic_fail         = 0x7f080238;

  public static final int bjy_base_icon_loading_mic_success      = 0x7f080239;

  public static final int bjy_base_icon_loading_net_fail         = 0x7f08023a;

  public static final int bjy_base_icon_loading_net_success      = 0x7f08023b;

  public static final int bjy_base_icon_loading_speaker_fail     = 0x7f08023c;

  public static final int bjy_base_icon_loading_speaker_success  = 0x7f08023d;

  public static final int bjy_base_iv_lp_ui_phb_close            = 0x7f08023e;

  /**
   * The red_open suffixes 1 to 14 are not zero-padded, so they sort as text: 1, 10, 11, 12, 13,
   * 14, then 2 through 9. _1 is 0x7f08023f, _10 is 0x7f080240 and _2 is 0x7f080245, so _9 lands at
   * 0x7f08024c. The value cannot be found by adding the suffix number to a base; go by the field
   * name.
   */
  public static final int bjy_base_iv_lp_ui_red_open_1           = 0x7f08023f;

  public static final int bjy_base_iv_lp_ui_red_open_10          = 0x7f080240;

  public static final int bjy_base_iv_lp_ui_red_open_11          = 0x7f080241;

  public static final int bjy_base_iv_lp_ui_red_open_12          = 0x7f080242;

  public static final int bjy_base_iv_lp_ui_red_open_13          = 0x7f080243;

  public static final int bjy_base_iv_lp_ui_red_open_14          = 0x7f080244;

  public static final int bjy_base_iv_lp_ui_red_open_2           = 0x7f080245;

  public static final int bjy_base_iv_lp_ui_red_open_3           = 0x7f080246;

  public static final int bjy_base_iv_lp_ui_red_open_4           = 0x7f080247;

  public static final int bjy_base_iv_lp_ui_red_open_5           = 0x7f080248;

  public static final int bjy_base_iv_lp_ui_red_open_6           = 0x7f080249;

  public static final int bjy_base_iv_lp_ui_red_open_7           = 0x7f08024a;

  public static final int bjy_base_iv_lp_ui_red_open_8           = 0x7f08024b;

  public static final int bjy_base_iv_lp_ui_red_open_9           = 0x7f08024c;

  public static final int bjy_base_iv_lp_ui_red_packet_bg_none   = 0x7f08024d;

  public static final int bjy_base_iv_lp_ui_red_packet_bg_tips   = 0x7f08024e;

  public static final int bjy_base_iv_lp_ui_red_packet_down      = 0x7f08024f;

  public static final int bjy_base_iv_lp_ui_red_packet_not_icon  = 0x7f080250;

  public static final int bjy_base_iv_lp_ui_red_phb             = 0x7f080251;

  /**
   * The three red_top names take 0x7f080252 to 0x7f080254. Because the suffixes are single digits,
   * bjy_base_iv_lp_ui_red_top_N equals 0x7f080251 + N.
   */
  public static final int bjy_base_iv_lp_ui_red_top_1           = 0x7f080252;

  public static final int bjy_base_iv_lp_ui_red_top_2           = 0x7f080253;

  public static final int bjy_base_iv_lp_ui_red_top_3           = 0x7f080254;

  public static final int bjy_base_live_count_down_bg           = 0x7f080255;

  public static final int bjy_base_live_ic_red_pocket_start     = 0x7f080256;

  public static final int bjy_base_live_ic_red_pocket_start_bubble = 0x7f080257;

  public static final int bjy_base_loading_camera_check_image   = 0x7f080258;

  public static final int bjy_base_loading_device_check_result_image = 0x7f080259;

  public static final int bjy_base_loading_mic_check_image      = 0x7f08025a;

  public static final int bjy_base_loading_net_check_image      = 0x7f08025b;

  public static final int bjy_base_loading_speaker_check_image  = 0x7f08025c;

  public static final int bjy_base_pb_layer_webview             = 0x7f08025d;

  public static final int bjy_base_pip_ic_back                  = 0x7f08025e;

  public static final int bjy_base_pip_ic_close                 = 0x7f08025f;

  public static final int bjy_base_port_red_packet_result_window_bg = 0x7f080260;

  public static final int bjy_base_progress_horizontal           = 0x7f080261;

  public static final int bjy_base_seekbar_progress_drawable     = 0x7f080262;

  public static final int bjy_base_seekbar_thumb                 = 0x7f080263;

  public static final int bjy_base_sel_audio_state               = 0x7f080264;

  public static final int bjy_base_sel_bg_pk_vote                = 0x7f080265;

  public static final int bjy_base_sel_vote_left                 = 0x7f080266;

  public static final int bjy_base_sel_vote_right                = 0x7f080267;

  public static final int bjy_base_selector_checkbox             = 0x7f080268;

  public static final int bjy_base_shape_common_switch_thumb     = 0x7f080269;

  public static final int bjy_base_vector_beauty_off             = 0x7f08026a;

  public static final int bjy_base_vector_beauty_on              = 0x7f08026b;

  public static final int bjy_base_vector_whiteness_off          = 0x7f08026c;

  public static final int bjy_base_vector_whiteness_on           = 0x7f08026d;

  public static final int bjy_base_window_ic_min                 = 0x7f08026e;

  public static final int bjy_base_window_ic_reset               = 0x7f08026f;

  public static final int bjy_base_window_loading_negative_button_bg = 0x7f080270;

  public static final int bjy_base_window_loading_positive_button_bg = 0x7f080271;

  /**
   * The bjy_bg_ names follow the whole bjy_base_ block, because "ba" is less than "bg". They start
   * at 0x7f080272.
   */
  public static final int bjy_bg_bluetooth_connect_btn             = 0x7f080272;

  public static final int bjy_bg_chat_quick_reply                  = 0x7f080273;

  public static final int bjy_bg_lottery_container                 = 0x7f080274;

  public static final int bjy_bg_lottery_content                   = 0x7f080275;

  public static final int bjy_bg_lottery_edit                      = 0x7f080276;

  public static final int bjy_bg_setting_item_btn                  = 0x7f080277;

  public static final int bjy_bg_setting_item_btn_enable           = 0x7f080278;

  public static final int bjy_bg_setting_item_btn_unable           = 0x7f080279;

  public static final int bjy_bg_setting_type_btn                  = 0x7f08027a;

  /**
   * The bjy_ee_ names occupy 0x7f08027b to 0x7f08028a, sixteen fields. They fall between bjy_bg_
   * and bjy_ic_, because "e" sorts after "b" and before "i".
   */
  public static final int bjy_ee_bg_product_round_corner           = 0x7f08027b;

  public static final int bjy_ee_ic_arrow_left                     = 0x7f08027c;

  public static final int bjy_ee_ic_arrow_right                    = 0x7f08027d;

  public static final int bjy_ee_ic_cloud_more                     = 0x7f08027e;

  public static final int bjy_ee_ic_more_item                      = 0x7f08027f;

  public static final int bjy_ee_ic_my_courseware                  = 0x7f080280;

  public static final int bjy_ee_ic_player_state_pause             = 0x7f080281;

  public static final int bjy_ee_ic_player_state_play              = 0x7f080282;

  public static final int bjy_ee_ic_player_zoom_off                = 0x7f080283;

  public static final int bjy_ee_ic_player_zoom_on                 = 0x7f080284;

  public static final int bjy_ee_ic_qa_send_question               = 0x7f080285;

  public static final int bjy_ee_ic_toolbox                        = 0x7f080286;

  public static final int bjy_ee_sel_arrow                         = 0x7f080287;

  public static final int bjy_ee_sel_video_drag_bg                 = 0x7f080288;

  public static final int bjy_ee_video_drag_bg_close               = 0x7f080289;

  public static final int bjy_ee_video_drag_bg_open                = 0x7f08028a;

  /**
   * The bjy_ic_ names run from 0x7f08028b to bjy_ic_window_close at 0x7f0802b0, which is 0x2b0 -
   * 0x28b + 1 = 38 fields.
   */
  public static final int bjy_ic_award                             = 0x7f08028b;

  public static final int bjy_ic_bonus_points                      = 0x7f08028c;

  public static final int bjy_ic_btn_normal                        = 0x7f08028d;

  public static final int bjy_ic_btn_press                         = 0x7f08028e;

  public static final int bjy_ic_close_normal                      = 0x7f08028f;

  public static final int bjy_ic_close_press                       = 0x7f080290;

  public static final int bjy_ic_command_lottery                   = 0x7f080291;

  public static final int bjy_ic_egg_boom                          = 0x7f080292;

  public static final int bjy_ic_egg_countdown                     = 0x7f080293;

  public static final int bjy_ic_egg_fall                          = 0x7f080294;

  public static final int bjy_ic_extsreen_off                      = 0x7f080295;

  public static final int bjy_ic_extsreen_on                       = 0x7f080296;

  public static final int bjy_ic_language_is_selected              = 0x7f080297;

  public static final int bjy_ic_language_select                   = 0x7f080298;

  public static final int bjy_ic_language_select_normal            = 0x7f080299;

  public static final int bjy_ic_language_select_selected          = 0x7f08029a;

  public static final int bjy_ic_lottery_result                    = 0x7f08029b;

  public static final int bjy_ic_menu_close                        = 0x7f08029c;

  public static final int bjy_ic_menu_expand                       = 0x7f08029d;

  public static final int bjy_ic_message_translate                 = 0x7f08029e;

  public static final int bjy_ic_player_state_pause                = 0x7f08029f;

  public static final int bjy_ic_player_state_play                 = 0x7f0802a0;

  public static final int bjy_ic_player_zoom_off                   = 0x7f0802a1;

  public static final int bjy_ic_player_zoom_on                    = 0x7f0802a2;

  public static final int bjy_ic_ppt_auth                          = 0x7f0802a3;

  public static final int bjy_ic_ppt_auth_select                   = 0x7f0802a4;

  public static final int bjy_ic_question_empty                    = 0x7f0802a5;

  public static final int bjy_ic_sad                               = 0x7f0802a6;

  public static final int bjy_ic_so_sorry                          = 0x7f0802a7;

  public static final int bjy_ic_switch_cdn                        = 0x7f0802a8;

  public static final int bjy_ic_text_edit_info                    = 0x7f0802a9;

  public static final int bjy_ic_text_finish                       = 0x7f0802aa;

  public static final int bjy_ic_text_result                       = 0x7f0802ab;

  public static final int bjy_ic_text_submit                       = 0x7f0802ac;

  public static final int bjy_ic_translate_clicked                 = 0x7f0802ad;

  public static final int bjy_ic_translate_normal                  = 0x7f0802ae;

  public static final int bjy_ic_win                               = 0x7f0802af;

  public static final int bjy_ic_window_close                      = 0x7f0802b0;

  /**
   * After bjy_ic_, the remaining bjy_ names continue with bjy_live_, bjy_pb_, bjy_player_,
   * bjy_ppt_, bjy_sel_ and bjy_setting_, in that order, ending at 0x7f0802c2.
   */
  public static final int bjy_live_sel_play_state                  = 0x7f0802b1;

  public static final int bjy_live_sel_play_zoom                   = 0x7f0802b2;

  public static final int bjy_pb_ic_golden_light                   = 0x7f0802b3;

  public static final int bjy_pb_ic_pip_pause                      = 0x7f0802b4;

  public static final int bjy_pb_ic_pip_play                       = 0x7f0802b5;

  public static final int bjy_pb_ic_video_quiz_answer_right        = 0x7f0802b6;

  public static final int bjy_pb_ic_video_quiz_answer_wrong        = 0x7f0802b7;

  public static final int bjy_pb_ic_video_quiz_item_selected       = 0x7f0802b8;

  public static final int bjy_pb_layer_notice_bg                   = 0x7f0802b9;

  public static final int bjy_pb_pip_ic_back                       = 0x7f0802ba;

  public static final int bjy_pb_pip_ic_close                      = 0x7f0802bb;

  public static final int bjy_player_ic_lock                       = 0x7f0802bc;

  public static final int bjy_player_ic_pip                        = 0x7f0802bd;

  public static final int bjy_player_ic_unlock                     = 0x7f0802be;

  public static final int bjy_ppt_preview_stu_tips_icon            = 0x7f0802bf;

  public static final int bjy_sel_pb_pip_play_state                = 0x7f0802c0;

  public static final int bjy_setting_type_btn_selected            = 0x7f0802c1;

  public static final int bjy_setting_type_btn_unselected          = 0x7f0802c2;

  /**
   * The eleven btn_ names span 0x7f0802c3 to 0x7f0802cd. The checkbox group precedes the radio
   * group, and within each group a state name precedes its longer animation name.
   */
  public static final int btn_checkbox_checked_mtrl                = 0x7f0802c3;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802c4;

  public static final int btn_checkbox_unchecked_mtrl              = 0x7f0802c5;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802c6;

  public static final int btn_radio_off_mtrl                       = 0x7f0802c7;

  public static final int btn_radio_off_to_on_mtrl_animation       = 0x7f0802c8;

  public static final int btn_radio_on_mtrl                        = 0x7f0802c9;

  public static final int btn_radio_on_to_off_mtrl_animation       = 0x7f0802ca;

  public static final int btn_rectangle_use                        = 0x7f0802cb;

  public static final int btn_rectangle_use_normal                 = 0x7f0802cc;

  public static final int btn_rectangle_use_pressed                = 0x7f0802cd;

  /**
   * The name button_filter_again follows every btn_ name because "bt" is less than "bu", so it
   * receives 0x7f0802ce.
   */
  public static final int button_filter_again                      = 0x7f0802ce;

  /**
   * The three checkbox_ names order multi, single, and then the bare checkbox_style, because "m"
   * and "s" followed by "i" both sort before "st". They take 0x7f0802cf to 0x7f0802d1.
   */
  public static final int checkbox_multi_style                     = 0x7f0802cf;

  public static final int checkbox_single_style                    = 0x7f0802d0;

  public static final int checkbox_style                           = 0x7f0802d1;

  /**
   * The twelve common_ names span 0x7f0802d2 to 0x7f0802dd. The common_crop_ names come first
   * because "c" sorts before "d" and "i".
   */
  public static final int common_crop_ic_back                      = 0x7f0802d2;

  public static final int common_crop_ic_camera                    = 0x7f0802d3;

  public static final int common_crop_ic_checkbox_checked          = 0x7f0802d4;

  public static final int common_crop_ic_checkbox_unchecked        = 0x7f0802d5;

  public static final int common_crop_ic_photo_folder_bg         = 0x7f0802d6;

  public static final int common_crop_ic_trangle                 = 0x7f0802d7;

  public static final int common_crop_image_placeholder          = 0x7f0802d8;

  public static final int common_crop_selector_checkbox_bg       = 0x7f0802d9;

  public static final int common_dialog_loading_anim             = 0x7f0802da;

  public static final int common_dialog_shape_bg                 = 0x7f0802db;

  public static final int common_ic_back                         = 0x7f0802dc;

  public static final int common_loading_dialog_bg               = 0x7f0802dd;

  /**
   * The two-digit, zero-padded frame suffixes keep text order equal to numeric order. So
   * commonui_pull_end_image_frame_0N equals 0x7f0802dd + N: frame_05 is 0x7f0802e2.
   */
  public static final int commonui_pull_end_image_frame_01       = 0x7f0802de;

  public static final int commonui_pull_end_image_frame_02       = 0x7f0802df;

  public static final int commonui_pull_end_image_frame_03       = 0x7f0802e0;

  public static final int commonui_pull_end_image_frame_04       = 0x7f0802e1;

  public static final int commonui_pull_end_image_frame_05       = 0x7f0802e2;

  /**
   * The name commonui_pull_image falls between the pull_end frames and the refreshing frames,
   * because "pull_e" sorts before "pull_i" and "p" before "r". That places it at 0x7f0802e3.
   */
  public static final int commonui_pull_image                    = 0x7f0802e3;

  public static final int commonui_refreshing_image_frame_01     = 0x7f0802e4;

  public static final int commonui_refreshing_image_frame_02     = 0x7f0802e5;

  public static final int commonui_refreshing_image_frame_03     = 0x7f0802e6;

  public static final int commonui_refreshing_image_frame_05     = 0x7f0802e7;

  public static final int commonui_refreshing_image_frame_06     = 0x7f0802e8;

  public static final int commonui_refreshing_image_frame_07     = 0x7f0802e9;

  /**
   * Short single names such as this one fill the values between prefix blocks with the same
   * one-step rule: cv_bg_material is 0x7f0802ea, dash_coner_shape 0x7f0802eb and
   * default_ptr_rotate 0x7f0802ec.
   */
  public static final int cv_bg_material                         = 0x7f0802ea;

  public static final int dash_coner_shape                       = 0x7f0802eb;

  public static final int default_ptr_rotate                     = 0x7f0802ec;

  /**
   * The five design_ names span 0x7f0802ed to 0x7f0802f1. design_ic_visibility precedes
   * design_ic_visibility_off because it is a full prefix of it.
   */
  public static final int design_fab_background                  = 0x7f0802ed;

  public static final int design_ic_visibility                   = 0x7f0802ee;

  public static final int design_ic_visibility_off               = 0x7f0802ef;

  public static final int design_password_eye                    = 0x7f0802f0;

  public static final int design_snackbar_background             = 0x7f0802f1;

  public static final int dialog_big_pic_cancel_bg               = 0x7f0802f2;

  public static final int dialog_left_bottom_corner              = 0x7f0802f3;

  public static final int dialog_right_bottom_corner             = 0x7f0802f4;

  public static final int dot_select                             = 0x7f0802f5;

  public static final int dot_unselect                           = 0x7f0802f6;

  public static final int emoji_error                            = 0x7f0802f7;

  /**
   * The bare name filter sorts before every filter_ name, because the shorter string ends first.
   * It takes 0x7f0802f8, and filter_barrelblur through filter_temperature follow from 0x7f0802f9
   * to 0x7f080306.
   */
  public static final int filter                                 = 0x7f0802f8;

  public static final int filter_barrelblur                      = 0x7f0802f9;

  public static final int filter_blackandwhite                   = 0x7f0802fa;

  public static final int filter_button_again_normal            = 0x7f0802fb;

  public static final int filter_button_again_seleced           = 0x7f0802fc;

  public static final int filter_cgacolorspace                  = 0x7f0802fd;

  public static final int filter_contrast                       = 0x7f0802fe;

  public static final int filter_crossprocess                   = 0x7f0802ff;

  public static final int filter_gamma                          = 0x7f080300;

  public static final int filter_grayscale                      = 0x7f080301;

  public static final int filter_hue                            = 0x7f080302;

  public static final int filter_invert                         = 0x7f080303;

  public static final int filter_overlay                        = 0x7f080304;

  public static final int filter_sepia                          = 0x7f080305;

  public static final int filter_temperature                    = 0x7f080306;

  public static final int fragment_chat_sticky_less             = 0x7f080307;

  public static final int gray_solid_coner_shape                = 0x7f080308;

  public static final int header_round_style                    = 0x7f080309;

  /**
   * The hxl_ names span 0x7f08030a to 0x7f080327, which is 0x327 - 0x30a + 1 = 807 - 778 + 1 = 30
   * fields. Within hxl_shp_sol, the digit-led names come before the letter-led ones: the 7b7b7b
   * and 99000000 entries precede d44229 and f5f5f5.
   */
  public static final int hxl_ic_chat_pad_bg                    = 0x7f08030a;

  public static final int hxl_ic_default                        = 0x7f08030b;

  public static final int hxl_interactive_radio_btn_bg          = 0x7f08030c;

  public static final int hxl_shp_24b895_c2                     = 0x7f08030d;

  public static final int hxl_shp_d6fff5_c2                     = 0x7f08030e;

  public static final int hxl_shp_ffebe6_c2                     = 0x7f08030f;

  public static final int hxl_shp_oval_ffffff                   = 0x7f080310;

  public static final int hxl_shp_sol313131_str1eee_c11         = 0x7f080311;

  public static final int hxl_shp_sol7b7b7b_c11                 = 0x7f080312;

  public static final int hxl_shp_sol99000000_c15               = 0x7f080313;

  public static final int hxl_shp_sol99000000_c4                = 0x7f080314;

  public static final int hxl_shp_sold44229_c15                 = 0x7f080315;

  public static final int hxl_shp_sold44229_c16                 = 0x7f080316;

  public static final int hxl_shp_solf5f5f5_c16                 = 0x7f080317;

  public static final int hxl_shp_solf5f5f5_c4                  = 0x7f080318;

  public static final int hxl_shp_solf5f5f5_c8                  = 0x7f080319;

  public static final int hxl_shp_solf5f5f5_ct16                = 0x7f08031a;

  public static final int hxl_shp_solfff5f3_c15                 = 0x7f08031b;

  /**
   * This name follows hxl_shp_solfff5f3_c15 because, after "solfff", the digit "5" (0x35) sorts
   * before the underscore (0x5f). It gets 0x7f08031c.
   */
  public static final int hxl_shp_solfff_c13                    = 0x7f08031c;

  public static final int hxl_shp_solffffff_c11                 = 0x7f08031d;

  public static final int hxl_shp_solffffff_c16                 = 0x7f08031e;

  public static final int hxl_shp_solffffff_c16top              = 0x7f08031f;

  public static final int hxl_shp_solffffff_c5                  = 0x7f080320;

  public static final int hxl_shp_solffffff_cl15                = 0x7f080321;

  public static final int hxl_shp_solffffff_str1313131_c16      = 0x7f080322;

  public static final int hxl_shp_solffffff_str1eeeeee_c16      = 0x7f080323;

  public static final int hxl_shp_str1ce97c4_c2                 = 0x7f080324;

  public static final int hxl_shp_str1eeeeee_c13                = 0x7f080325;

  public static final int hxl_shp_str1eeeeee_c15                = 0x7f080326;

  public static final int hxl_shp_str1fff_c13                   = 0x7f080327;

  /**
   * The ic_ names run from 0x7f080328 here to ic_volume_up_white at 0x7f080367. That is 0x367 -
   * 0x328 + 1 = 871 - 808 + 1 = 64 fields.
   */
  public static final int ic_arrow_left                         = 0x7f080328;

  public static final int ic_audio_close_pad                    = 0x7f080329;

  public static final int ic_audio_only                         = 0x7f08032a;

  public static final int ic_audio_pad                          = 0x7f08032b;

  public static final int ic_back_black                         = 0x7f08032c;

  public static final int ic_bjy_check                          = 0x7f08032d;

  public static final int ic_brightness_white                   = 0x7f08032e;

  public static final int ic_camera                             = 0x7f08032f;

  /**
   * The seven ic_chat_client_ names span 0x7f080330 to 0x7f080336 in suffix order: android, ios,
   * mac, pc, pc_web, phone_h5, unkown. pc precedes pc_web as its prefix, and pc_web precedes
   * phone_h5 because "c" is less than "h".
   */
  public static final int ic_chat_client_android                = 0x7f080330;

  public static final int ic_chat_client_ios                    = 0x7f080331;

  public static final int ic_chat_client_mac                    = 0x7f080332;

  public static final int ic_chat_client_pc                     = 0x7f080333;

  public static final int ic_chat_client_pc_web                 = 0x7f080334;

  public static final int ic_chat_client_phone_h5               = 0x7f080335;

  public static final int ic_chat_client_unkown                 = 0x7f080336;

  public static final int ic_clock_black_24dp                   = 0x7f080337;

  public static final int ic_close_question                     = 0x7f080338;

  public static final int ic_course_ware_upload_file             = 0x7f080339;

  public static final int ic_course_ware_upload_image            = 0x7f08033a;

  public static final int ic_crop_rotate                         = 0x7f08033b;

  public static final int ic_flash_auto                          = 0x7f08033c;

  public static final int ic_flash_off                           = 0x7f08033d;

  public static final int ic_flash_on                            = 0x7f08033e;

  public static final int ic_fork                                = 0x7f08033f;

  public static final int ic_full_reset_to_sync_layer            = 0x7f080340;

  public static final int ic_full_screen                         = 0x7f080341;

  public static final int ic_full_screen_exit                    = 0x7f080342;

  public static final int ic_full_to_full_layer                  = 0x7f080343;

  public static final int ic_handsup                             = 0x7f080344;

  public static final int ic_handsup_forbid                      = 0x7f080345;

  public static final int ic_handsup_on                          = 0x7f080346;

  public static final int ic_item_answer_symbol                  = 0x7f080347;

  public static final int ic_item_question_symbol                = 0x7f080348;

  public static final int ic_keyboard_black_24dp                 = 0x7f080349;

  public static final int ic_launcher_background                 = 0x7f08034a;

  public static final int ic_launcher_foreground                 = 0x7f08034b;

  public static final int ic_live_loading                        = 0x7f08034c;

  public static final int ic_max_in_sync_layer                   = 0x7f08034d;

  public static final int ic_max_reset_to_sync_layer             = 0x7f08034e;

  public static final int ic_mtrl_checked_circle                 = 0x7f08034f;

  public static final int ic_mtrl_chip_checked_black             = 0x7f080350;

  public static final int ic_mtrl_chip_checked_circle            = 0x7f080351;

  public static final int ic_mtrl_chip_close_circle              = 0x7f080352;

  public static final int ic_pad_chat_notice                     = 0x7f080353;

  public static final int ic_pad_qa_answer                       = 0x7f080354;

  public static final int ic_pad_qa_hint_pencil                  = 0x7f080355;

  public static final int ic_pad_qa_question                     = 0x7f080356;

  public static final int ic_pad_qa_send                         = 0x7f080357;

  public static final int ic_pad_qa_send_question                = 0x7f080358;

  public static final int ic_photo                               = 0x7f080359;

  public static final int ic_rating_star_solid                   = 0x7f08035a;

  public static final int ic_rotate_screen                       = 0x7f08035b;

  public static final int ic_set                                 = 0x7f08035c;

  public static final int ic_start_pad                           = 0x7f08035d;

  public static final int ic_video_back_ppt                      = 0x7f08035e;

  public static final int ic_video_back_sentmsg_no               = 0x7f08035f;

  public static final int ic_video_back_sentmsg_no_on            = 0x7f080360;

  public static final int ic_video_back_stopvideo                = 0x7f080361;

  public static final int ic_video_close_pad                     = 0x7f080362;

  public static final int ic_video_pad                           = 0x7f080363;

  public static final int ic_video_player_btn_pause              = 0x7f080364;

  public static final int ic_video_player_btn_play               = 0x7f080365;

  public static final int ic_volume_off_white                    = 0x7f080366;

  public static final int ic_volume_up_white                     = 0x7f080367;

  /**
   * The six icon_ names span 0x7f080368 to 0x7f08036d and come after all ic_ names, because after
   * "ic" the underscore of ic_ sorts before the "o" of icon_.
   */
  public static final int icon_background                        = 0x7f080368;

  public static final int icon_exit_full_screen                  = 0x7f080369;

  public static final int icon_eye_care_checked                  = 0x7f08036a;

  public static final int icon_eye_care_normal                   = 0x7f08036b;

  public static final int icon_full_screen                       = 0x7f08036c;

  public static final int icon_player_back                       = 0x7f08036d;

  public static final int item_online_user_assistant_bg          = 0x7f08036e;

  public static final int item_pad_chat_text_gray_bg             = 0x7f08036f;

  public static final int iv_add_board                           = 0x7f080370;

  public static final int iv_back_left                           = 0x7f080371;

  public static final int iv_back_right                          = 0x7f080372;

  public static final int iv_board_delete                        = 0x7f080373;

  public static final int iv_lp_ui_down                          = 0x7f080374;

  public static final int iv_lp_ui_group_close                   = 0x7f080375;

  /**
   * The five layer_ names take 0x7f080376 to 0x7f08037a. layer_ffffff_5 sorts after layer_blue_
   * because "f" follows "b".
   */
  public static final int layer_blue_announce_button_bg          = 0x7f080376;

  public static final int layer_ffffff_5                         = 0x7f080377;

  public static final int layer_lp_ui_red_button                 = 0x7f080378;

  public static final int layer_notice_bg                        = 0x7f080379;

  public static final int layer_red_list_bg                      = 0x7f08037a;

  /**
   * The live_ names span 0x7f08037b to 0x7f080392, which is 0x392 - 0x37b + 1 = 24 fields.
   * livecore_whiteboard_skin follows them at 0x7f080393, because the underscore sorts before "c".
   */
  public static final int live_award_tv_bg                       = 0x7f08037b;

  public static final int live_bg_ppt_page_title                 = 0x7f08037c;

  public static final int live_core_svg_shape_brush              = 0x7f08037d;

  public static final int live_core_svg_shape_eraser             = 0x7f08037e;

  public static final int live_core_svg_shape_laser              = 0x7f08037f;

  public static final int live_core_svg_shape_marker             = 0x7f080380;

  public static final int live_core_svg_shape_select             = 0x7f080381;

  public static final int live_ic_emotion                        = 0x7f080382;

  public static final int live_ic_homework_entry                 = 0x7f080383;

  public static final int live_ic_question_answer                = 0x7f080384;

  public static final int live_ic_question_answer_normal         = 0x7f080385;

  public static final int live_ic_send_img                       = 0x7f080386;

  public static final int live_ic_video_opening                  = 0x7f080387;

  public static final int live_ic_writingboard_connected         = 0x7f080388;

  public static final int live_ic_writingboard_disconnected      = 0x7f080389;

  public static final int live_ic_writingboard_sleep             = 0x7f08038a;

  public static final int live_ic_writingboard_usb_connected     = 0x7f08038b;

  public static final int live_ic_writingboard_usb_disconnected  = 0x7f08038c;

  public static final int live_ic_writingboard_usb_sleep         = 0x7f08038d;

  public static final int live_question_empty                    = 0x7f08038e;

  public static final int live_question_tool_roundoption_checked = 0x7f08038f;

  public static final int live_question_tool_roundoption_unchecked = 0x7f080390;

  public static final int live_shape_share_corner                = 0x7f080391;

  public static final int live_tool_bar_check_layer_bg           = 0x7f080392;

  public static final int livecore_whiteboard_skin               = 0x7f080393;

  /**
   * The three lp_ names take 0x7f080394 to 0x7f080396, with lp_h5_ before lp_ic_ because "h" sorts
   * before "i".
   */
  public static final int lp_h5_ppt_cover                        = 0x7f080394;

  public static final int lp_ic_next_action                      = 0x7f080395;

  public static final int lp_ic_previous_action                  = 0x7f080396;

  /**
   * The ten material_ names span 0x7f080397 to 0x7f0803a0. Among the keyboard arrows the order is
   * left, next, previous, right, at 0x7f08039b to 0x7f08039e.
   */
  public static final int material_cursor_drawable               = 0x7f080397;

  public static final int material_ic_calendar_black_24dp        = 0x7f080398;

  public static final int material_ic_clear_black_24dp           = 0x7f080399;

  public static final int material_ic_edit_black_24dp            = 0x7f08039a;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08039b;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08039c;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08039d;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08039e;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08039f;

  public static final int material_ic_menu_arrow_up_black_24dp   = 0x7f0803a0;

  /**
   * The thirteen md_ names span 0x7f0803a1 to 0x7f0803ad. Each _dark name sits one above its base
   * name: md_btn_selected is 0x7f0803a1 and md_btn_selected_dark is 0x7f0803a2.
   */
  public static final int md_btn_selected                        = 0x7f0803a1;

  public static final int md_btn_selected_dark                   = 0x7f0803a2;

  public static final int md_btn_selector                        = 0x7f0803a3;

  public static final int md_btn_selector_dark                   = 0x7f0803a4;

  public static final int md_btn_selector_ripple                 = 0x7f0803a5;

  public static final int md_btn_selector_ripple_dark            = 0x7f0803a6;

  public static final int md_btn_shape                           = 0x7f0803a7;

  public static final int md_item_selected                       = 0x7f0803a8;

  public static final int md_item_selected_dark                  = 0x7f0803a9;

  public static final int md_nav_back                            = 0x7f0803aa;

  public static final int md_selector                            = 0x7f0803ab;

  public static final int md_selector_dark                       = 0x7f0803ac;

  public static final int md_transparent                         = 0x7f0803ad;

  /**
   * The ten mtrl_ names span 0x7f0803ae to 0x7f0803b7. mtrl_popupmenu_background and its _dark
   * form sit adjacent at 0x7f0803b5 and 0x7f0803b6.
   */
  public static final int mtrl_dialog_background                 = 0x7f0803ae;

  public static final int mtrl_dropdown_arrow                    = 0x7f0803af;

  public static final int mtrl_ic_arrow_drop_down                = 0x7f0803b0;

  public static final int mtrl_ic_arrow_drop_up                  = 0x7f0803b1;

  public static final int mtrl_ic_cancel                         = 0x7f0803b2;

  public static final int mtrl_ic_error                          = 0x7f0803b3;

  public static final int mtrl_navigation_bar_item_background    = 0x7f0803b4;

  public static final int mtrl_popupmenu_background              = 0x7f0803b5;

  public static final int mtrl_popupmenu_background_dark         = 0x7f0803b6;

  public static final int mtrl_tabs_default_indicator            = 0x7f0803b7;

  public static final int navigation_empty_icon                  = 0x7f0803b8;

  /**
   * The eleven notification_ names span 0x7f0803b9 to 0x7f0803c3.
   * notify_panel_notification_icon_bg comes after them at 0x7f0803c4, because "notif" sorts before
   * "notify".
   */
  public static final int notification_action_background         = 0x7f0803b9;

  public static final int notification_bg                        = 0x7f0803ba;

  public static final int notification_bg_low                    = 0x7f0803bb;

  public static final int notification_bg_low_normal             = 0x7f0803bc;

  public static final int notification_bg_low_pressed            = 0x7f0803bd;

  public static final int notification_bg_normal                 = 0x7f0803be;

  public static final int notification_bg_normal_pressed         = 0x7f0803bf;

  public static final int notification_icon_background           = 0x7f0803c0;

  public static final int notification_template_icon_bg          = 0x7f0803c1;

  public static final int notification_template_icon_low_bg      = 0x7f0803c2;

  public static final int notification_tile_bg                   = 0x7f0803c3;

  public static final int notify_panel_notification_icon_bg      = 0x7f0803c4;

  /**
   * These singles continue the run without gaps: patchsdk_pb_color is 0x7f0803c5,
   * pb_bg_ppt_place_holder 0x7f0803c6, pb_layer_webview 0x7f0803c7 and roate_golden_light
   * 0x7f0803c8.
   */
  public static final int patchsdk_pb_color                      = 0x7f0803c5;

  public static final int pb_bg_ppt_place_holder                 = 0x7f0803c6;

  public static final int pb_layer_webview                       = 0x7f0803c7;

  public static final int roate_golden_light                     = 0x7f0803c8;

  /**
   * The eleven sel_ names span 0x7f0803c9 to 0x7f0803d3. They come before all selector_ names
   * because the underscore sorts before "e".
   */
  public static final int sel_audio_pad                          = 0x7f0803c9;

  public static final int sel_btn_timer_tab_icon                 = 0x7f0803ca;

  public static final int sel_btn_timer_tab_ui                   = 0x7f0803cb;

  public static final int sel_handsup                            = 0x7f0803cc;

  public static final int sel_lottery_btn                        = 0x7f0803cd;

  public static final int sel_lottery_close                      = 0x7f0803ce;

  public static final int sel_show_answer                        = 0x7f0803cf;

  public static final int sel_text_color_timer_tab               = 0x7f0803d0;

  public static final int sel_timer_end_bg                       = 0x7f0803d1;

  public static final int sel_timer_start_bg                     = 0x7f0803d2;

  public static final int sel_video_pad                          = 0x7f0803d3;

  /**
   * The ten selector_ names take 0x7f0803d4 to 0x7f0803dd. selector_seek_bar_thumb precedes
   * selector_seek_bar_thumb1 as its prefix, at 0x7f0803da and 0x7f0803db.
   */
  public static final int selector_btn_private_chat              = 0x7f0803d4;

  public static final int selector_dialog_radius_6dp             = 0x7f0803d5;

  public static final int selector_home_menu_color               = 0x7f0803d6;

  public static final int selector_pickerview_btn                = 0x7f0803d7;

  public static final int selector_play_state                    = 0x7f0803d8;

  public static final int selector_player_lock                   = 0x7f0803d9;

  public static final int selector_seek_bar_thumb                = 0x7f0803da;

  public static final int selector_seek_bar_thumb1               = 0x7f0803db;

  public static final int selector_subtitle_bg                   = 0x7f0803dc;

  public static final int selector_subtitle_thumb                = 0x7f0803dd;

  /**
   * The name send_btn sorts after every selector_ name, because "sen" is greater than "sel". It
   * takes 0x7f0803de, just before the shape_ block.
   */
  public static final int send_btn                               = 0x7f0803de;

  /**
   * The shape_ names span 0x7f0803df to 0x7f0803f9, which is 0x3f9 - 0x3df + 1 = 1017 - 991 + 1 =
   * 27 fields. Within them, the four ppt_error_btn names alternate a base and its _pro form, each
   * _pro one above its base.
   */
  public static final int shape_announcement_edit_etbg           = 0x7f0803df;

  public static final int shape_bg_common_window                 = 0x7f0803e0;

  public static final int shape_bg_complex_layout_item           = 0x7f0803e1;

  public static final int shape_btn_blue_round                   = 0x7f0803e2;

  public static final int shape_circle_red                       = 0x7f0803e3;

  public static final int shape_controller_top_gradient          = 0x7f0803e4;

  public static final int shape_pb_live_item_chat_bg             = 0x7f0803e5;

  public static final int shape_pb_live_item_chat_blue_bg        = 0x7f0803e6;

  public static final int shape_pb_live_red_exlamation           = 0x7f0803e7;

  public static final int shape_ppt_error_btn_left               = 0x7f0803e8;

  public static final int shape_ppt_error_btn_left_pro           = 0x7f0803e9;

  public static final int shape_ppt_error_btn_right              = 0x7f0803ea;

  public static final int shape_ppt_error_btn_right_pro          = 0x7f0803eb;

  public static final int shape_ppt_item_circle_blue             = 0x7f0803ec;

  public static final int shape_ppt_ok_line                      = 0x7f0803ed;

  public static final int shape_rect_main_color_20               = 0x7f0803ee;

  public static final int shape_red_exclamation                  = 0x7f0803ef;

  public static final int shape_remote_name_bg                   = 0x7f0803f0;

  public static final int shape_rinfo_bg                         = 0x7f0803f1;

  public static final int shape_share_bg                         = 0x7f0803f2;

  public static final int shape_sticky_out_of_3_bg               = 0x7f0803f3;

  public static final int shape_subtitle_checked_bg              = 0x7f0803f4;

  public static final int shape_subtitle_checked_thumb           = 0x7f0803f5;

  public static final int shape_subtitle_unchecked_bg            = 0x7f0803f6;

  public static final int shape_subtitle_unchecked_thumb         = 0x7f0803f7;

  public static final int shape_timer_showy_bg_end               = 0x7f0803f8;

  public static final int shape_timer_showy_bg_nomal             = 0x7f0803f9;

  /**
   * The star names use four-digit, zero-padded suffixes, so text order equals numeric order and
   * starNNNN equals 0x7f0803f9 + NNNN. For example, star0010 is 0x7f0803f9 + 10 = 0x7f080403, and
   * star0019 is 0x7f08040c.
   */
  public static final int star0001                               = 0x7f0803fa;

  public static final int star0002                               = 0x7f0803fb;

  public static final int star0003                               = 0x7f0803fc;

  public static final int star0004                               = 0x7f0803fd;

  public static final int star0005                               = 0x7f0803fe;

  public static final int star0006                               = 0x7f0803ff;

  public static final int star0007                               = 0x7f080400;

  public static final int star0008                               = 0x7f080401;

  public static final int star0009                               = 0x7f080402;

  public static final int star0010                               = 0x7f080403;

  public static final int star0011                               = 0x7f080404;

  public static final int star0012                               = 0x7f080405;

  public static final int star0013                               = 0x7f080406;

  public static final int star0014                               = 0x7f080407;

  public static final int star0015                               = 0x7f080408;

  public static final int star0016                               = 0x7f080409;

  public static final int star0017                               = 0x7f08040a;

  public static final int star0018                               = 0x7f08040b;

  public static final int star0019                               = 0x7f08040c;

  /**
   * The two style_video_player names take 0x7f08040d and 0x7f08040e, with the bare name before its
   * "1" extension.
   */
  public static final int style_video_player_video_seekbar       = 0x7f08040d;

  public static final int style_video_player_video_seekbar1      = 0x7f08040e;

  /**
   * The superplayer_ names span 0x7f08040f to 0x7f080443, which is 0x443 - 0x40f + 1 = 1091 - 1039
   * + 1 = 53 fields, the largest block near the end of the list.
   */
  public static final int superplayer_biz_video_progressbar      = 0x7f08040f;

  public static final int superplayer_blue_bottom_line           = 0x7f080410;

  public static final int superplayer_bottom_shadow              = 0x7f080411;

  public static final int superplayer_btn_back_play              = 0x7f080412;

  public static final int superplayer_cache_menu_quality_ic      = 0x7f080413;

  public static final int superplayer_default                    = 0x7f080414;

  public static final int superplayer_dropdown                   = 0x7f080415;

  public static final int superplayer_gray_thumb                 = 0x7f080416;

  public static final int superplayer_gray_track                 = 0x7f080417;

  public static final int superplayer_green_thumb                = 0x7f080418;

  public static final int superplayer_green_track                = 0x7f080419;

  public static final int superplayer_ic_danmuku_off             = 0x7f08041a;

  public static final int superplayer_ic_danmuku_on              = 0x7f08041b;

  public static final int superplayer_ic_float_close             = 0x7f08041c;

  public static final int superplayer_ic_light_max               = 0x7f08041d;

  public static final int superplayer_ic_light_min               = 0x7f08041e;

  public static final int superplayer_ic_play                    = 0x7f08041f;

  public static final int superplayer_ic_player_lock             = 0x7f080420;

  public static final int superplayer_ic_player_unlock           = 0x7f080421;

  public static final int superplayer_ic_replay                  = 0x7f080422;

  public static final int superplayer_ic_vod_check               = 0x7f080423;

  public static final int superplayer_ic_vod_cover_top           = 0x7f080424;

  public static final int superplayer_ic_vod_download            = 0x7f080425;

  public static final int superplayer_ic_vod_fullscreen          = 0x7f080426;

  public static final int superplayer_ic_vod_more_normal         = 0x7f080427;

  public static final int superplayer_ic_vod_pause_normal        = 0x7f080428;

  public static final int superplayer_ic_vod_play_normal         = 0x7f080429;

  public static final int superplayer_ic_vod_snapshot_normal     = 0x7f08042a;

  public static final int superplayer_ic_vod_thumb               = 0x7f08042b;

  /**
   * The volume pair orders max before min, at 0x7f08042c and 0x7f08042d. The light pair above
   * follows the same order at 0x7f08041d and 0x7f08041e.
   */
  public static final int superplayer_ic_volume_max              = 0x7f08042c;

  public static final int superplayer_ic_volume_min              = 0x7f08042d;

  public static final int superplayer_layer_list_progress_bar    = 0x7f08042e;

  public static final int superplayer_laylist_vod_video_progress = 0x7f08042f;

  public static final int superplayer_multi_audio                = 0x7f080430;

  public static final int superplayer_multi_subtitle             = 0x7f080431;

  public static final int superplayer_pip_play_icon              = 0x7f080432;

  public static final int superplayer_play_next                  = 0x7f080433;

  public static final int superplayer_playbackward               = 0x7f080434;

  public static final int superplayer_playbackward_backgrand     = 0x7f080435;

  public static final int superplayer_playforward                = 0x7f080436;

  public static final int superplayer_playforward_backgrand      = 0x7f080437;

  public static final int superplayer_round_blue_bt_bg           = 0x7f080438;

  public static final int superplayer_seek_left                  = 0x7f080439;

  public static final int superplayer_seek_right                 = 0x7f08043a;

  public static final int superplayer_setting                    = 0x7f08043b;

  public static final int superplayer_setting_button             = 0x7f08043c;

  public static final int superplayer_shape_round_bg             = 0x7f08043d;

  public static final int superplayer_shape_vip_tip_bg           = 0x7f08043e;

  public static final int superplayer_shape_vtt_text_bg          = 0x7f08043f;

  public static final int superplayer_thumb                      = 0x7f080440;

  public static final int superplayer_top_shadow                 = 0x7f080441;

  public static final int superplayer_track                      = 0x7f080442;

  public static final int superplayer_vipwatch_yellow_shape      = 0x7f080443;

  /**
   * These singles fill 0x7f080444 to 0x7f080448 in name order: test_, timer_, the two
   * tooltip_frame_ names (dark before light), then triangle_down.
   */
  public static final int test_custom_background                 = 0x7f080444;

  public static final int timer_showy_logo                       = 0x7f080445;

  public static final int tooltip_frame_dark                     = 0x7f080446;

  public static final int tooltip_frame_light                    = 0x7f080447;

  public static final int triangle_down                          = 0x7f080448;

  /**
   * The three rank names end in single digits, so uibase_ic_study_rank_N equals 0x7f080448 + N:
   * rank_2 is 0x7f08044a.
   */
  public static final int uibase_ic_study_rank_1                 = 0x7f080449;

  public static final int uibase_ic_study_rank_2                 = 0x7f08044a;

  public static final int uibase_ic_study_rank_3                 = 0x7f08044b;

  /**
   * The six upsdk_ names span 0x7f08044c to 0x7f080451. upsdk_cancel_bg precedes
   * upsdk_cancel_normal and upsdk_cancel_pressed_bg because "b" sorts before "n" and "p".
   */
  public static final int upsdk_btn_emphasis_normal_layer        = 0x7f08044c;

  public static final int upsdk_cancel_bg                        = 0x7f08044d;

  public static final int upsdk_cancel_normal                    = 0x7f08044e;

  public static final int upsdk_cancel_pressed_bg                = 0x7f08044f;

  public static final int upsdk_third_download_bg                = 0x7f080450;

  public static final int upsdk_update_all_button                = 0x7f080451;

  /**
   * utils_toast_bg and the two video_overlay_ names take 0x7f080452 to 0x7f080454, with "black"
   * before "trans".
   */
  public static final int utils_toast_bg                         = 0x7f080452;

  public static final int video_overlay_black                    = 0x7f080453;

  public static final int video_overlay_trans                    = 0x7f080454;

  /**
   * The four xupdate_ names close the list at 0x7f080455 to 0x7f080458. Because readers compile
   * these values into their own code, renumbering any field, for example by inserting a name and
   * keeping the gapless sorted scheme, changes every later value. Classes compiled against the old
   * numbers would then keep using stale ones until they are rebuilt.
   */
  public static final int xupdate_bg_app_info                    = 0x7f080455;

  public static final int xupdate_bg_app_top                     = 0x7f080456;

  public static final int xupdate_icon_app_close                 = 0x7f080457;

  public static final int xupdate_icon_app_update                = 0x7f080458;

  /**
   * Being private, this constructor blocks instantiation from other classes. It is never called
   * inside the class either, so no instance of the class is ever created.
   */
  private R$drawable() {}
}
