/*
 * Maps each drawable resource name of the app to the int ID that the Android resource system uses
 * to find that drawable at run time. None of the 744 constants holds an image. A caller passes one
 * to a platform call such as Resources.getDrawable or View.setBackgroundResource, which resolves
 * it against the resource table packaged with the same build. Every value shares the high half
 * 0x7f08, and the low half rises by exactly one per line in name order, from 0x0029 to 0x0310.
 * There is no mutable state and no call order to respect; code only reads the fields.
 */
package com.selbedex.talkmaker;

/**
 * The dollar sign is an ordinary identifier character in Java, so the class is named and
 * referenced as R$drawable. It declares no methods and no instance fields, only static constants,
 * so its implicit public no-argument constructor yields an empty object and every read goes
 * through the class name. Being final, it cannot be extended, so no subclass can hide one of these
 * fields behind a field of the same name.
 */
public final class R$drawable {

    /**
     * Worked decode under the standard package, type and entry layout of Android resource IDs:
     * 0x7f080029 splits into package byte 0x7f, the one used for the app's own resources, type
     * byte 0x08, shared by every constant in this class, and entry 0x0029, which is 41. In decimal
     * the whole value is 2131230761: 0x7f000000 is 2130706432, plus 0x080000 or 524288, plus 41.
     * Logs and debuggers usually print an ID in that decimal form.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080029;
    /**
     * Each field is static, final and set from a literal, which makes it a constant variable in
     * the Java language, so javac copies the value into every class that reads it instead of
     * loading it from here at run time. Editing a number in this file changes only callers that
     * are recompiled. A value that no longer matches the packaged resource table makes a lookup
     * fetch a different drawable or throw Resources.NotFoundException.
     */
    public static final int abc_action_bar_item_background_material = 0x7f08002a;
    public static final int abc_btn_borderless_material = 0x7f08002b;
    public static final int abc_btn_check_material = 0x7f08002c;
    public static final int abc_btn_check_material_anim = 0x7f08002d;
    /**
     * The two frame names end in 000 and 015, while their IDs differ by exactly one (0x7f08002e
     * and 0x7f08002f). The spacing of the IDs comes only from name order, so the gap between two
     * values says nothing about the resources themselves.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;
    public static final int abc_btn_colored_material = 0x7f080030;
    public static final int abc_btn_default_mtrl_shape = 0x7f080031;
    public static final int abc_btn_radio_material = 0x7f080032;
    /**
     * The values are distinct compile-time constants, so any of them can serve as a case label in
     * a switch on a resource ID, and no two labels drawn from this class can collide. For example,
     * a switch over abc_btn_radio_material and abc_btn_radio_material_anim compiles with cases
     * 0x7f080032 and 0x7f080033.
     */
    public static final int abc_btn_radio_material_anim = 0x7f080033;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;
    public static final int abc_cab_background_internal_bg = 0x7f080038;
    public static final int abc_cab_background_top_material = 0x7f080039;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003a;
    /**
     * The top byte 0x7f is below 0x80, so every value here is a positive int and none is 0. That
     * matters for calls such as View.setBackgroundResource, which take 0 as no resource and remove
     * the current background instead of loading one. A caller that keeps one of these IDs in a
     * field can therefore use 0 as its own unset marker without clashing with a real ID.
     */
    public static final int abc_control_background_material = 0x7f08003b;
    public static final int abc_dialog_material_background = 0x7f08003c;
    public static final int abc_edit_text_material = 0x7f08003d;
    public static final int abc_ic_ab_back_material = 0x7f08003e;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;
    public static final int abc_ic_clear_material = 0x7f080040;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;
    public static final int abc_ic_go_search_api_material = 0x7f080042;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;
    public static final int abc_ic_menu_overflow_material = 0x7f080045;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080048;
    public static final int abc_ic_search_api_material = 0x7f080049;
    public static final int abc_ic_voice_search_api_material = 0x7f08004a;
    public static final int abc_item_background_holo_dark = 0x7f08004b;
    public static final int abc_item_background_holo_light = 0x7f08004c;
    public static final int abc_list_divider_material = 0x7f08004d;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08004e;
    public static final int abc_list_focused_holo = 0x7f08004f;
    public static final int abc_list_longpressed_holo = 0x7f080050;
    public static final int abc_list_pressed_holo_dark = 0x7f080051;
    public static final int abc_list_pressed_holo_light = 0x7f080052;
    /**
     * The dark and light list-selector variants pair up by suffix, and each _dark entry sits one
     * below its _light twin because 'd' sorts before 'l': transition at 0x53 and 0x54, disabled at
     * 0x55 and 0x56, plain at 0x57 and 0x58. Nothing here links the twins, so code choosing by
     * theme names the field it wants.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080053;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080054;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080055;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080056;
    public static final int abc_list_selector_holo_dark = 0x7f080057;
    public static final int abc_list_selector_holo_light = 0x7f080058;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;
    public static final int abc_popup_background_mtrl_mult = 0x7f08005a;
    public static final int abc_ratingbar_indicator_material = 0x7f08005b;
    public static final int abc_ratingbar_material = 0x7f08005c;
    public static final int abc_ratingbar_small_material = 0x7f08005d;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080061;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080062;
    public static final int abc_seekbar_thumb_material = 0x7f080063;
    public static final int abc_seekbar_tick_mark_material = 0x7f080064;
    public static final int abc_seekbar_track_material = 0x7f080065;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080066;
    public static final int abc_spinner_textfield_background_material = 0x7f080067;
    public static final int abc_star_black_48dp = 0x7f080068;
    public static final int abc_star_half_black_48dp = 0x7f080069;
    public static final int abc_switch_thumb_material = 0x7f08006a;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08006b;
    public static final int abc_tab_indicator_material = 0x7f08006c;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006d;
    public static final int abc_text_cursor_material = 0x7f08006e;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08006f;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080070;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080071;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080072;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080073;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080075;
    public static final int abc_textfield_search_material = 0x7f080076;
    public static final int abc_vector_test = 0x7f080077;
    /**
     * The values follow the names in character order. "abc_" sorts before "about_icon" because 'c'
     * comes before 'o', so about_icon takes the next number, 0x7f080078. If IDs keep being
     * assigned in name order, as the values here are, adding one drawable whose name sorts before
     * about_icon moves it to 0x7f080079 at the next build. A literal copied from here then stops
     * matching, while the field name keeps working after recompilation.
     */
    public static final int about_icon = 0x7f080078;
    public static final int addimage = 0x7f080079;
    public static final int addimg = 0x7f08007a;
    /**
     * The hide and show password entries are separate IDs, one apart. Nothing in this class links
     * them, so a view that toggles between the two states must hold both constants and choose
     * between them itself.
     */
    public static final int avd_hide_password = 0x7f08007b;
    public static final int avd_show_password = 0x7f08007c;
    public static final int back_icon = 0x7f08007d;
    public static final int base_loading_dialog_bg = 0x7f08007e;
    public static final int basic_base_shape_round_custom_toast = 0x7f08007f;
    public static final int bazi_icon = 0x7f080080;
    /**
     * Digits sort before letters ('2' is 0x32, 'a' is 0x61), which puts bg_21ff ahead of
     * bg_ai_role_actor, at entry 0x81 against 0x82.
     */
    public static final int bg_21ff = 0x7f080081;
    public static final int bg_ai_role_actor = 0x7f080082;
    public static final int bg_ai_role_story = 0x7f080083;
    public static final int bg_b2955d_43 = 0x7f080084;
    public static final int bg_black_49 = 0x7f080085;
    public static final int bg_btn_5dfbff = 0x7f080086;
    public static final int bg_btn_5e77f0 = 0x7f080087;
    public static final int bg_btn_white = 0x7f080088;
    public static final int bg_calendar_content = 0x7f080089;
    public static final int bg_chat_style_title = 0x7f08008a;
    public static final int bg_chat_system = 0x7f08008b;
    public static final int bg_circle_switch_setting = 0x7f08008c;
    public static final int bg_e0d4be_43 = 0x7f08008d;
    public static final int bg_f0f0f0f0_12 = 0x7f08008e;
    public static final int bg_f4f4f4_43 = 0x7f08008f;
    public static final int bg_f7d3a1_12 = 0x7f080090;
    public static final int bg_fee500 = 0x7f080091;
    public static final int bg_feed_type = 0x7f080092;
    public static final int bg_fuli = 0x7f080093;
    public static final int bg_game_sub_list = 0x7f080094;
    public static final int bg_gift_left = 0x7f080095;
    public static final int bg_gift_right = 0x7f080096;
    public static final int bg_home = 0x7f080097;
    public static final int bg_home_item_title = 0x7f080098;
    public static final int bg_home_top = 0x7f080099;
    public static final int bg_intimate_navigator = 0x7f08009a;
    /**
     * A name that is a prefix of another sorts first, so bg_item_chat_text_me (0x7f08009b) sits
     * directly above bg_item_chat_text_me_top (0x7f08009c). The matching other pair follows at
     * 0x9d and 0x9e.
     */
    public static final int bg_item_chat_text_me = 0x7f08009b;
    public static final int bg_item_chat_text_me_top = 0x7f08009c;
    public static final int bg_item_chat_text_other = 0x7f08009d;
    public static final int bg_item_chat_text_other_top = 0x7f08009e;
    public static final int bg_item_face = 0x7f08009f;
    public static final int bg_lobby_item_title = 0x7f0800a0;
    public static final int bg_lobby_start = 0x7f0800a1;
    public static final int bg_myownpeople_task = 0x7f0800a2;
    public static final int bg_open_vip = 0x7f0800a3;
    public static final int bg_record_edit = 0x7f0800a4;
    public static final int bg_record_tag = 0x7f0800a5;
    public static final int bg_role_choose_blue = 0x7f0800a6;
    public static final int bg_role_choose_red = 0x7f0800a7;
    public static final int bg_rv_record_detail = 0x7f0800a8;
    public static final int bg_send_task = 0x7f0800a9;
    public static final int bg_setting_top = 0x7f0800aa;
    public static final int bg_shape_circle_red = 0x7f0800ab;
    public static final int bg_shot_menu = 0x7f0800ac;
    public static final int bg_sign_check = 0x7f0800ad;
    public static final int bg_sign_uncheck = 0x7f0800ae;
    public static final int bg_space = 0x7f0800af;
    public static final int bg_space_top = 0x7f0800b0;
    public static final int bg_switch_off_on_setting = 0x7f0800b1;
    public static final int bg_switch_track_off_setting = 0x7f0800b2;
    public static final int bg_switch_track_on = 0x7f0800b3;
    public static final int bg_task_edit = 0x7f0800b4;
    public static final int bg_teenager_btn = 0x7f0800b5;
    public static final int bg_teenager_point = 0x7f0800b6;
    public static final int bg_text_check = 0x7f0800b7;
    public static final int bg_user = 0x7f0800b8;
    public static final int bg_vibrator_item = 0x7f0800b9;
    public static final int bg_vip = 0x7f0800ba;
    public static final int bg_vip_bug_btn = 0x7f0800bb;
    public static final int bg_vip_top = 0x7f0800bc;
    public static final int bg_white_14 = 0x7f0800bd;
    public static final int blue_big_bg = 0x7f0800be;
    public static final int blue_pop_tip_bg = 0x7f0800bf;
    public static final int blue_pop_tip_bg_v2 = 0x7f0800c0;
    public static final int bottom_btn_selected_color = 0x7f0800c1;
    public static final int bottom_gift_bg = 0x7f0800c2;
    public static final int broadcast_icon = 0x7f0800c3;
    public static final int bt_bg = 0x7f0800c4;
    public static final int bt_login_bg = 0x7f0800c5;
    public static final int btn_bg = 0x7f0800c6;
    /**
     * The checked and unchecked checkbox images and the two animations between them are four
     * independent IDs, 0x7f0800c7 to 0x7f0800ca. They interleave only because "checked_mtrl" sorts
     * before "checked_to_unchecked", which sorts before "unchecked_mtrl". Any code that moves
     * between these states keeps its own mapping from state to ID.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800c7;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c8;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c9;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ca;
    public static final int btn_radio_off_mtrl = 0x7f0800cb;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800cc;
    public static final int btn_radio_on_mtrl = 0x7f0800cd;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800ce;
    public static final int buy_coin_btn_bg = 0x7f0800cf;
    public static final int chang_message_dialog = 0x7f0800d0;
    public static final int chang_message_editbg = 0x7f0800d1;
    public static final int chat_select_top = 0x7f0800d2;
    public static final int checkbox_recom = 0x7f0800d3;
    public static final int checkbox_sms = 0x7f0800d4;
    public static final int checkbox_style = 0x7f0800d5;
    public static final int chess_task_bg = 0x7f0800d6;
    public static final int clock = 0x7f0800d7;
    public static final int coin_type_bg = 0x7f0800d8;
    public static final int combine_record_icon = 0x7f0800d9;
    public static final int connect_us_icon = 0x7f0800da;
    public static final int copy_icon = 0x7f0800db;
    public static final int cv_bg_material = 0x7f0800dc;
    public static final int defult_music_img = 0x7f0800dd;
    public static final int defult_user_img = 0x7f0800de;
    public static final int design_fab_background = 0x7f0800df;
    public static final int design_ic_visibility = 0x7f0800e0;
    public static final int design_ic_visibility_off = 0x7f0800e1;
    public static final int design_password_eye = 0x7f0800e2;
    public static final int design_snackbar_background = 0x7f0800e3;
    public static final int divider_label = 0x7f0800e4;
    public static final int edit_icon = 0x7f0800e5;
    public static final int feed_back_icon = 0x7f0800e6;
    public static final int game_diy_bg = 0x7f0800e7;
    public static final int game_export_bg = 0x7f0800e8;
    public static final int game_rule_bg = 0x7f0800e9;
    public static final int game_rule_title_bg = 0x7f0800ea;
    public static final int game_type_bg = 0x7f0800eb;
    /**
     * gold1, gold2 and gold3 are consecutive, 0x7f0800ec to 0x7f0800ee, only because no other name
     * sorts between them. An int array built from the three field names keeps its order and
     * meaning across rebuilds. Computing gold2 as gold1 plus one holds only while that adjacency
     * lasts.
     */
    public static final int gold1 = 0x7f0800ec;
    public static final int gold2 = 0x7f0800ed;
    public static final int gold3 = 0x7f0800ee;
    public static final int good_comment_icon = 0x7f0800ef;
    public static final int gray_broad_icon = 0x7f0800f0;
    public static final int group_adapter_empty_view_image = 0x7f0800f1;
    public static final int group_item_bg = 0x7f0800f2;
    public static final int home_banner_select_indicator = 0x7f0800f3;
    public static final int home_banner_unselect_indicator = 0x7f0800f4;
    public static final int home_bg = 0x7f0800f5;
    public static final int home_game = 0x7f0800f6;
    public static final int home_light = 0x7f0800f7;
    public static final int home_logo = 0x7f0800f8;
    public static final int home_open_vip_bg = 0x7f0800f9;
    public static final int home_open_vip_now_bg = 0x7f0800fa;
    public static final int home_posture = 0x7f0800fb;
    public static final int home_setting_top_bg = 0x7f0800fc;
    public static final int home_settings = 0x7f0800fd;
    public static final int hour_icon = 0x7f0800fe;
    public static final int ic_accompany_add = 0x7f0800ff;
    public static final int ic_accompany_bg_top = 0x7f080100;
    public static final int ic_accompany_bm_a = 0x7f080101;
    public static final int ic_accompany_bm_b = 0x7f080102;
    public static final int ic_accompany_bm_c = 0x7f080103;
    public static final int ic_accompany_bm_d = 0x7f080104;
    public static final int ic_accompany_change_bg = 0x7f080105;
    public static final int ic_accompany_click = 0x7f080106;
    public static final int ic_accompany_exit = 0x7f080107;
    public static final int ic_accompany_exit2 = 0x7f080108;
    public static final int ic_accompany_fg = 0x7f080109;
    public static final int ic_accompany_his = 0x7f08010a;
    public static final int ic_accompany_intimacy = 0x7f08010b;
    public static final int ic_accompany_person = 0x7f08010c;
    public static final int ic_accompany_title = 0x7f08010d;
    public static final int ic_account_del = 0x7f08010e;
    public static final int ic_account_logout = 0x7f08010f;
    public static final int ic_account_setting = 0x7f080110;
    public static final int ic_add = 0x7f080111;
    public static final int ic_add_photo = 0x7f080112;
    public static final int ic_addimage = 0x7f080113;
    public static final int ic_ai_role_report = 0x7f080114;
    public static final int ic_ai_role_task = 0x7f080115;
    public static final int ic_ai_sug_close = 0x7f080116;
    public static final int ic_ai_sug_edit = 0x7f080117;
    public static final int ic_archive_empty = 0x7f080118;
    public static final int ic_archive_menu = 0x7f080119;
    public static final int ic_arrow_back_black_24 = 0x7f08011a;
    public static final int ic_arrowdown = 0x7f08011b;
    public static final int ic_blackground = 0x7f08011c;
    /**
     * Each call icon comes in a plain form and a _low form, and the _low form sorts directly after
     * its base name. That gives pairs at 0x11d and 0x11e, 0x11f and 0x120, and 0x121 and 0x122.
     * Code choosing within a pair names one of the two fields, since nothing here relates them.
     */
    public static final int ic_call_answer = 0x7f08011d;
    public static final int ic_call_answer_low = 0x7f08011e;
    public static final int ic_call_answer_video = 0x7f08011f;
    public static final int ic_call_answer_video_low = 0x7f080120;
    public static final int ic_call_decline = 0x7f080121;
    public static final int ic_call_decline_low = 0x7f080122;
    public static final int ic_chat_background = 0x7f080123;
    public static final int ic_chat_bg_add = 0x7f080124;
    public static final int ic_chat_bg_free = 0x7f080125;
    public static final int ic_chat_brackets = 0x7f080126;
    public static final int ic_chat_character_switch = 0x7f080127;
    public static final int ic_chat_emoji = 0x7f080128;
    public static final int ic_chat_gift = 0x7f080129;
    public static final int ic_chat_input = 0x7f08012a;
    public static final int ic_chat_input_more = 0x7f08012b;
    public static final int ic_chat_memory_label_add = 0x7f08012c;
    public static final int ic_chat_menu_edit = 0x7f08012d;
    public static final int ic_chat_menu_more = 0x7f08012e;
    public static final int ic_chat_menu_more_white = 0x7f08012f;
    public static final int ic_chat_menu_search = 0x7f080130;
    public static final int ic_chat_plugin_ai_suggestion = 0x7f080131;
    public static final int ic_chat_plugin_ai_time = 0x7f080132;
    public static final int ic_chat_plugin_audio = 0x7f080133;
    public static final int ic_chat_plugin_call = 0x7f080134;
    public static final int ic_chat_plugin_image = 0x7f080135;
    public static final int ic_chat_plugin_language_style = 0x7f080136;
    public static final int ic_chat_plugin_large_model_switch = 0x7f080137;
    public static final int ic_chat_plugin_long_memory = 0x7f080138;
    public static final int ic_chat_plugin_plot = 0x7f080139;
    public static final int ic_chat_plugin_reset = 0x7f08013a;
    public static final int ic_chat_plugin_screen_record = 0x7f08013b;
    public static final int ic_chat_plugin_screenshot = 0x7f08013c;
    public static final int ic_chat_plugin_shot_archive = 0x7f08013d;
    public static final int ic_chat_plugin_sys_tip = 0x7f08013e;
    public static final int ic_chat_plugin_time = 0x7f08013f;
    public static final int ic_chat_plugin_timezone = 0x7f080140;
    public static final int ic_chat_plugin_video = 0x7f080141;
    public static final int ic_chat_plugin_view_size = 0x7f080142;
    public static final int ic_chat_pop_menu_again = 0x7f080143;
    public static final int ic_chat_pop_menu_copy = 0x7f080144;
    public static final int ic_chat_pop_menu_del = 0x7f080145;
    public static final int ic_chat_pop_menu_edit = 0x7f080146;
    public static final int ic_chat_pop_menu_error = 0x7f080147;
    public static final int ic_chat_pop_menu_go_on = 0x7f080148;
    public static final int ic_chat_pop_menu_insert_bottom = 0x7f080149;
    public static final int ic_chat_pop_menu_report = 0x7f08014a;
    public static final int ic_chat_pop_menu_shot = 0x7f08014b;
    public static final int ic_chat_pop_menu_shot_archive = 0x7f08014c;
    public static final int ic_chat_pop_menu_time = 0x7f08014d;
    public static final int ic_chat_pop_menu_video_shot = 0x7f08014e;
    /**
     * Worked decode of a value in the middle of the list: ic_chat_send is 0x7f08014f, entry 0x014f
     * or 335, decimal 2131231055 (2131230720 plus 335). Subtracting the first entry, 0x0029 or 41,
     * gives 294, its zero-based position among these constants.
     */
    public static final int ic_chat_send = 0x7f08014f;
    public static final int ic_check_message = 0x7f080150;
    public static final int ic_check_mine = 0x7f080151;
    public static final int ic_check_person = 0x7f080152;
    public static final int ic_checkbox_check = 0x7f080153;
    public static final int ic_checkbox_uncheck = 0x7f080154;
    public static final int ic_circle_del = 0x7f080155;
    public static final int ic_clear_black_24 = 0x7f080156;
    public static final int ic_clock_black_24dp = 0x7f080157;
    public static final int ic_close_red = 0x7f080158;
    public static final int ic_coin_rain = 0x7f080159;
    public static final int ic_copy = 0x7f08015a;
    public static final int ic_cover_fail = 0x7f08015b;
    public static final int ic_cover_loading = 0x7f08015c;
    public static final int ic_create_story = 0x7f08015d;
    public static final int ic_default_group_avatar = 0x7f08015e;
    public static final int ic_default_story_card_cover = 0x7f08015f;
    public static final int ic_delete = 0x7f080160;
    public static final int ic_delete_story_card_chat = 0x7f080161;
    public static final int ic_dianzan = 0x7f080162;
    public static final int ic_dram_edit_chat_del = 0x7f080163;
    public static final int ic_drama_list_back = 0x7f080164;
    public static final int ic_drama_preview_mine = 0x7f080165;
    public static final int ic_drama_preview_next = 0x7f080166;
    public static final int ic_drama_share = 0x7f080167;
    public static final int ic_drama_share_logo = 0x7f080168;
    public static final int ic_empty_image = 0x7f080169;
    public static final int ic_empty_role = 0x7f08016a;
    public static final int ic_empty_space = 0x7f08016b;
    public static final int ic_fc_like = 0x7f08016c;
    public static final int ic_fc_review = 0x7f08016d;
    public static final int ic_fc_selectperson = 0x7f08016e;
    public static final int ic_feed_setting = 0x7f08016f;
    public static final int ic_feedback = 0x7f080170;
    public static final int ic_female = 0x7f080171;
    public static final int ic_female_gray = 0x7f080172;
    public static final int ic_friendcilrcle_check = 0x7f080173;
    public static final int ic_friendcircle = 0x7f080174;
    public static final int ic_gift_setting = 0x7f080175;
    public static final int ic_gold_small = 0x7f080176;
    public static final int ic_intimacy = 0x7f080177;
    public static final int ic_keyboard_black_24dp = 0x7f080178;
    public static final int ic_like = 0x7f080179;
    public static final int ic_lock = 0x7f08017a;
    public static final int ic_m3_chip_check = 0x7f08017b;
    public static final int ic_m3_chip_checked_circle = 0x7f08017c;
    public static final int ic_m3_chip_close = 0x7f08017d;
    public static final int ic_male = 0x7f08017e;
    public static final int ic_male_gray = 0x7f08017f;
    public static final int ic_media_audio = 0x7f080180;
    public static final int ic_media_audio_white = 0x7f080181;
    public static final int ic_media_call = 0x7f080182;
    public static final int ic_media_call_white = 0x7f080183;
    public static final int ic_media_call_x = 0x7f080184;
    public static final int ic_media_video = 0x7f080185;
    public static final int ic_media_video_white = 0x7f080186;
    public static final int ic_media_video_x = 0x7f080187;
    public static final int ic_menu_camera = 0x7f080188;
    public static final int ic_menu_gallery = 0x7f080189;
    public static final int ic_menu_manage = 0x7f08018a;
    public static final int ic_menu_send = 0x7f08018b;
    public static final int ic_menu_share = 0x7f08018c;
    public static final int ic_menu_slideshow = 0x7f08018d;
    public static final int ic_msg_empty = 0x7f08018e;
    public static final int ic_msg_item_fail = 0x7f08018f;
    public static final int ic_msg_person_my = 0x7f080190;
    public static final int ic_msg_time_res = 0x7f080191;
    public static final int ic_mtrl_checked_circle = 0x7f080192;
    public static final int ic_mtrl_chip_checked_black = 0x7f080193;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080194;
    public static final int ic_mtrl_chip_close_circle = 0x7f080195;
    public static final int ic_my_character = 0x7f080196;
    public static final int ic_online = 0x7f080197;
    public static final int ic_open_vip = 0x7f080198;
    public static final int ic_pay_ali = 0x7f080199;
    public static final int ic_pay_wx = 0x7f08019a;
    public static final int ic_person_ai = 0x7f08019b;
    public static final int ic_person_drama = 0x7f08019c;
    public static final int ic_person_drama_back = 0x7f08019d;
    public static final int ic_person_empty = 0x7f08019e;
    public static final int ic_person_feedback = 0x7f08019f;
    public static final int ic_person_menu_my = 0x7f0801a0;
    public static final int ic_plot_close = 0x7f0801a1;
    public static final int ic_plot_info = 0x7f0801a2;
    public static final int ic_popup_arrow_up = 0x7f0801a3;
    public static final int ic_popup_create_ai_group = 0x7f0801a4;
    public static final int ic_popup_create_cus_group = 0x7f0801a5;
    public static final int ic_popup_create_person = 0x7f0801a6;
    public static final int ic_question = 0x7f0801a7;
    public static final int ic_rate_emoji = 0x7f0801a8;
    public static final int ic_real_name = 0x7f0801a9;
    public static final int ic_recom_enter = 0x7f0801aa;
    public static final int ic_recom_like = 0x7f0801ab;
    public static final int ic_recom_link = 0x7f0801ac;
    public static final int ic_recom_unlike = 0x7f0801ad;
    public static final int ic_red_dot = 0x7f0801ae;
    public static final int ic_region = 0x7f0801af;
    public static final int ic_role_rule = 0x7f0801b0;
    /**
     * Order goes by character code, not by meaning. ic_rounduncheck sorts before ic_roungcheck
     * because the two names first differ at 'd' against 'g', so the unchecked image takes
     * 0x7f0801b1 and the checked one 0x7f0801b2.
     */
    public static final int ic_rounduncheck = 0x7f0801b1;
    public static final int ic_roungcheck = 0x7f0801b2;
    public static final int ic_search_black_24 = 0x7f0801b3;
    public static final int ic_seekbar_thumb = 0x7f0801b4;
    public static final int ic_select = 0x7f0801b5;
    public static final int ic_setting_share = 0x7f0801b6;
    public static final int ic_setting_teenager = 0x7f0801b7;
    public static final int ic_settings_ap = 0x7f0801b8;
    public static final int ic_settings_archive = 0x7f0801b9;
    public static final int ic_settings_bg = 0x7f0801ba;
    public static final int ic_settings_feedback = 0x7f0801bb;
    public static final int ic_settings_fuli = 0x7f0801bc;
    public static final int ic_settings_hougong = 0x7f0801bd;
    public static final int ic_settings_input = 0x7f0801be;
    public static final int ic_settings_intimacy = 0x7f0801bf;
    public static final int ic_settings_more = 0x7f0801c0;
    public static final int ic_settings_ques = 0x7f0801c1;
    public static final int ic_settings_region = 0x7f0801c2;
    public static final int ic_settings_renshe = 0x7f0801c3;
    public static final int ic_settings_rname = 0x7f0801c4;
    public static final int ic_settings_tn = 0x7f0801c5;
    public static final int ic_shot_archive = 0x7f0801c6;
    public static final int ic_shot_copy = 0x7f0801c7;
    public static final int ic_shot_download = 0x7f0801c8;
    public static final int ic_shot_dy = 0x7f0801c9;
    public static final int ic_shot_exit = 0x7f0801ca;
    public static final int ic_shot_ks = 0x7f0801cb;
    public static final int ic_shot_redbook = 0x7f0801cc;
    public static final int ic_shot_setting = 0x7f0801cd;
    public static final int ic_shot_sph = 0x7f0801ce;
    public static final int ic_sign_checked = 0x7f0801cf;
    public static final int ic_space = 0x7f0801d0;
    public static final int ic_space_down = 0x7f0801d1;
    public static final int ic_space_down_disable = 0x7f0801d2;
    public static final int ic_space_edit = 0x7f0801d3;
    public static final int ic_space_feed_time = 0x7f0801d4;
    public static final int ic_space_menu = 0x7f0801d5;
    public static final int ic_space_up = 0x7f0801d6;
    public static final int ic_space_up_disable = 0x7f0801d7;
    public static final int ic_start = 0x7f0801d8;
    public static final int ic_system_noti_msg = 0x7f0801d9;
    public static final int ic_teenager = 0x7f0801da;
    public static final int ic_toggle_dark = 0x7f0801db;
    /**
     * ic_unchech_message sorts after ic_toggle_dark and before ic_uncheck_mine because "unchech"
     * and "uncheck" differ only in their last letter, 'h' before 'k'. The exact spelling fixes the
     * position, and the field is referenced exactly as written.
     */
    public static final int ic_unchech_message = 0x7f0801dc;
    public static final int ic_uncheck_mine = 0x7f0801dd;
    public static final int ic_uncheck_person = 0x7f0801de;
    public static final int ic_unreadmessage = 0x7f0801df;
    public static final int ic_user_default_avatar = 0x7f0801e0;
    public static final int ic_user_edit = 0x7f0801e1;
    public static final int ic_vibrator_lock = 0x7f0801e2;
    public static final int ic_vip_tip = 0x7f0801e3;
    public static final int ic_worldview_empty = 0x7f0801e4;
    public static final int ic_yonghuxieyi = 0x7f0801e5;
    /**
     * Every "ic_" name comes before every "icon_" name, because after the shared "ic" the
     * underscore (0x5F) sorts before 'o' (0x6F). That is why icon_about_logo at 0x7f0801e6 follows
     * ic_yonghuxieyi at 0x7f0801e5 instead of falling among the "ic_a" names.
     */
    public static final int icon_about_logo = 0x7f0801e6;
    public static final int icon_calendar_next = 0x7f0801e7;
    public static final int icon_calendar_pre = 0x7f0801e8;
    public static final int icon_clear = 0x7f0801e9;
    public static final int icon_contact_email = 0x7f0801ea;
    public static final int icon_contact_wx = 0x7f0801eb;
    public static final int icon_disc = 0x7f0801ec;
    public static final int icon_edit_more = 0x7f0801ed;
    public static final int icon_edit_share = 0x7f0801ee;
    public static final int icon_game_final = 0x7f0801ef;
    public static final int icon_game_pro = 0x7f0801f0;
    public static final int icon_game_rule_title = 0x7f0801f1;
    public static final int icon_game_setting = 0x7f0801f2;
    public static final int icon_game_title_add = 0x7f0801f3;
    public static final int icon_game_title_code = 0x7f0801f4;
    public static final int icon_game_title_online = 0x7f0801f5;
    public static final int icon_gift_add = 0x7f0801f6;
    public static final int icon_gift_coin = 0x7f0801f7;
    public static final int icon_home_game_logo = 0x7f0801f8;
    public static final int icon_home_my = 0x7f0801f9;
    public static final int icon_home_vip = 0x7f0801fa;
    public static final int icon_item_record_lock = 0x7f0801fb;
    public static final int icon_item_right_arrow = 0x7f0801fc;
    public static final int icon_item_right_arrow_black = 0x7f0801fd;
    public static final int icon_light_color = 0x7f0801fe;
    public static final int icon_light_default = 0x7f0801ff;
    public static final int icon_light_disco = 0x7f080200;
    public static final int icon_light_hazy = 0x7f080201;
    public static final int icon_light_hearts = 0x7f080202;
    public static final int icon_login_google = 0x7f080203;
    public static final int icon_login_sms = 0x7f080204;
    public static final int icon_menu_back = 0x7f080205;
    public static final int icon_music_back = 0x7f080206;
    public static final int icon_next_one = 0x7f080207;
    public static final int icon_online_desc = 0x7f080208;
    public static final int icon_open_vip_lock = 0x7f080209;
    /**
     * icon_pause (0x7f08020a) and icon_play (0x7f08020c) are two apart, because icon_pay_type_ali
     * sorts between them: "pau" comes before "pay" ('u' before 'y'), and "pay" comes before "pla"
     * ('a' before 'l'). A play and pause toggle therefore reads both fields rather than stepping
     * from one value to the other.
     */
    public static final int icon_pause = 0x7f08020a;
    public static final int icon_pay_type_ali = 0x7f08020b;
    public static final int icon_play = 0x7f08020c;
    public static final int icon_posture_close = 0x7f08020d;
    public static final int icon_recom_checked = 0x7f08020e;
    public static final int icon_recom_unchecked = 0x7f08020f;
    public static final int icon_record_more = 0x7f080210;
    public static final int icon_share = 0x7f080211;
    public static final int icon_sketch_individuation = 0x7f080212;
    public static final int icon_status_play = 0x7f080213;
    public static final int icon_status_stop = 0x7f080214;
    public static final int icon_tr_close = 0x7f080215;
    public static final int icon_tr_time = 0x7f080216;
    public static final int icon_tr_time_lighting = 0x7f080217;
    public static final int icon_tr_time_running = 0x7f080218;
    public static final int icon_user_checked = 0x7f080219;
    public static final int icon_user_unchecked = 0x7f08021a;
    public static final int icon_vip_close = 0x7f08021b;
    public static final int icon_vip_status = 0x7f08021c;
    public static final int item_circle_bg = 0x7f08021d;
    public static final int item_f8_circle = 0x7f08021e;
    public static final int item_task_edit_bg = 0x7f08021f;
    public static final int item_uncheck_circle_bg = 0x7f080220;
    public static final int iv_down_selector = 0x7f080221;
    public static final int iv_up_selector = 0x7f080222;
    public static final int jpush_btn_blue_bg = 0x7f080223;
    public static final int jpush_btn_grey_bg = 0x7f080224;
    public static final int jpush_cancel_btn_bg = 0x7f080225;
    public static final int jpush_close = 0x7f080226;
    public static final int jpush_ic_richpush_actionbar_back = 0x7f080227;
    public static final int jpush_ic_richpush_actionbar_divider = 0x7f080228;
    public static final int jpush_interstitial_bg = 0x7f080229;
    public static final int jpush_richpush_btn_selector = 0x7f08022a;
    public static final int jpush_richpush_progressbar = 0x7f08022b;
    public static final int light_root_bg = 0x7f08022c;
    public static final int light_select_bg = 0x7f08022d;
    public static final int live_loading_anim = 0x7f08022e;
    public static final int live_loading_background = 0x7f08022f;
    public static final int lock_dot = 0x7f080230;
    public static final int lock_pannel = 0x7f080231;
    public static final int login_item_bg = 0x7f080232;
    public static final int logo_home2 = 0x7f080233;
    /**
     * The "m3_" names come before "m_feed_dot_" because '3' (0x33) sorts before '_' (0x5F). The
     * "m_" names come before "main_nav_" because '_' sorts before 'a' (0x61). So the m3 block ends
     * at 0x7f08023e, the two dot entries take 0x23f and 0x240, and main_nav_game starts at 0x241.
     */
    public static final int m3_appbar_background = 0x7f080234;
    public static final int m3_avd_hide_password = 0x7f080235;
    public static final int m3_avd_show_password = 0x7f080236;
    public static final int m3_password_eye = 0x7f080237;
    public static final int m3_popupmenu_background_overlay = 0x7f080238;
    public static final int m3_radiobutton_ripple = 0x7f080239;
    public static final int m3_selection_control_ripple = 0x7f08023a;
    public static final int m3_tabs_background = 0x7f08023b;
    public static final int m3_tabs_line_indicator = 0x7f08023c;
    public static final int m3_tabs_rounded_line_indicator = 0x7f08023d;
    public static final int m3_tabs_transparent_background = 0x7f08023e;
    public static final int m_feed_dot_disable = 0x7f08023f;
    public static final int m_feed_dot_enable = 0x7f080240;
    /**
     * Each navigation icon and its _checked variant are neighbours, with the checked one a step
     * higher: game at 0x241 and 0x242, note at 0x243 and 0x244, setting at 0x245 and 0x246. A bar
     * that swaps images on selection reads both fields. The one-apart pattern lasts only while no
     * new name sorts inside a pair.
     */
    public static final int main_nav_game = 0x7f080241;
    public static final int main_nav_game_checked = 0x7f080242;
    public static final int main_nav_note = 0x7f080243;
    public static final int main_nav_note_checked = 0x7f080244;
    public static final int main_nav_setting = 0x7f080245;
    public static final int main_nav_setting_checked = 0x7f080246;
    public static final int material_cursor_drawable = 0x7f080247;
    public static final int material_ic_calendar_black_24dp = 0x7f080248;
    public static final int material_ic_clear_black_24dp = 0x7f080249;
    public static final int material_ic_edit_black_24dp = 0x7f08024a;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08024b;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08024c;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08024d;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08024e;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08024f;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080250;
    public static final int menu_delete_bg = 0x7f080251;
    public static final int merge_icon = 0x7f080252;
    public static final int min_icon = 0x7f080253;
    public static final int mtrl_bottomsheet_drag_handle = 0x7f080254;
    /**
     * The ten mtrl_checkbox_button entries, 0x7f080255 to 0x7f08025e, are named for the button,
     * its icon and the changes between checked, unchecked and indeterminate states. Each direction
     * of change has its own ID, so checked-to-unchecked (0x259) and unchecked-to-checked (0x25c)
     * are not interchangeable.
     */
    public static final int mtrl_checkbox_button = 0x7f080255;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080256;
    public static final int mtrl_checkbox_button_icon = 0x7f080257;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080258;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080259;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08025a;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08025b;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08025c;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08025d;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f08025e;
    public static final int mtrl_dialog_background = 0x7f08025f;
    public static final int mtrl_dropdown_arrow = 0x7f080260;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080261;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080262;
    public static final int mtrl_ic_cancel = 0x7f080263;
    public static final int mtrl_ic_check_mark = 0x7f080264;
    public static final int mtrl_ic_checkbox_checked = 0x7f080265;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f080266;
    public static final int mtrl_ic_error = 0x7f080267;
    public static final int mtrl_ic_indeterminate = 0x7f080268;
    public static final int mtrl_navigation_bar_item_background = 0x7f080269;
    public static final int mtrl_popupmenu_background = 0x7f08026a;
    public static final int mtrl_popupmenu_background_overlay = 0x7f08026b;
    /**
     * Ten switch-thumb IDs follow, 0x7f08026c to 0x7f080275, one for each named state or change of
     * state. Pressed and unpressed changes in each direction have separate entries, so a lookup
     * keyed on state names the exact field it needs.
     */
    public static final int mtrl_switch_thumb = 0x7f08026c;
    public static final int mtrl_switch_thumb_checked = 0x7f08026d;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f08026e;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f08026f;
    public static final int mtrl_switch_thumb_pressed = 0x7f080270;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f080271;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080272;
    public static final int mtrl_switch_thumb_unchecked = 0x7f080273;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080274;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080275;
    public static final int mtrl_switch_track = 0x7f080276;
    public static final int mtrl_switch_track_decoration = 0x7f080277;
    public static final int mtrl_tabs_default_indicator = 0x7f080278;
    public static final int navigation_empty_icon = 0x7f080279;
    public static final int notification_action_background = 0x7f08027a;
    public static final int notification_bg = 0x7f08027b;
    public static final int notification_bg_low = 0x7f08027c;
    public static final int notification_bg_low_normal = 0x7f08027d;
    public static final int notification_bg_low_pressed = 0x7f08027e;
    public static final int notification_bg_normal = 0x7f08027f;
    public static final int notification_bg_normal_pressed = 0x7f080280;
    public static final int notification_icon_background = 0x7f080281;
    public static final int notification_oversize_large_icon_bg = 0x7f080282;
    public static final int notification_template_icon_bg = 0x7f080283;
    public static final int notification_template_icon_low_bg = 0x7f080284;
    public static final int notification_tile_bg = 0x7f080285;
    public static final int notify_panel_notification_icon_bg = 0x7f080286;
    public static final int one_key_login_checkbox = 0x7f080287;
    public static final int one_key_login_checkbox_uncheck_light = 0x7f080288;
    public static final int online_game_hand = 0x7f080289;
    /**
     * A name that is a prefix of another sorts first, so the v2-suffixed images interleave with
     * the plain ones: player1 at 0x28a, player1v2 at 0x28b, player2 at 0x28c, player2v2 at 0x28d.
     * A table from player number and suffix to image lists these fields by name rather than
     * relying on the interleaving.
     */
    public static final int player1 = 0x7f08028a;
    public static final int player1v2 = 0x7f08028b;
    public static final int player2 = 0x7f08028c;
    public static final int player2v2 = 0x7f08028d;
    public static final int player_button_tips_finger = 0x7f08028e;
    public static final int player_disco_v2 = 0x7f08028f;
    public static final int player_pin_start = 0x7f080290;
    public static final int player_pin_stop = 0x7f080291;
    public static final int posture_bg = 0x7f080292;
    public static final int posture_next_bg = 0x7f080293;
    public static final int progress_intimacy_today = 0x7f080294;
    public static final int save_text_color = 0x7f080295;
    public static final int search_icon = 0x7f080296;
    public static final int selector_tablayout = 0x7f080297;
    public static final int setting_top_bg = 0x7f080298;
    public static final int settings_item_bg = 0x7f080299;
    public static final int settings_vip_bg = 0x7f08029a;
    public static final int settings_vip_open_bg = 0x7f08029b;
    public static final int shape_bg_oval_accent = 0x7f08029c;
    public static final int shape_bg_round_white_5 = 0x7f08029d;
    public static final int shape_bg_top_round_white_15 = 0x7f08029e;
    public static final int shape_whithe_bg_roung_12 = 0x7f08029f;
    public static final int splash_bottom_icon = 0x7f0802a0;
    public static final int splash_top_icon = 0x7f0802a1;
    public static final int start_bg = 0x7f0802a2;
    public static final int start_txt = 0x7f0802a3;
    public static final int switch_thumb = 0x7f0802a4;
    public static final int switch_track = 0x7f0802a5;
    public static final int task_top_banner = 0x7f0802a6;
    public static final int test_level_drawable = 0x7f0802a7;
    public static final int time_record_bg = 0x7f0802a8;
    public static final int time_record_item_bg = 0x7f0802a9;
    public static final int tooltip_frame_dark = 0x7f0802aa;
    public static final int tooltip_frame_light = 0x7f0802ab;
    public static final int trash = 0x7f0802ac;
    public static final int triangle = 0x7f0802ad;
    /**
     * The "tt_appdownloader_" names sort before "ttdownloader_" because, after "tt", the
     * underscore (0x5F) comes before 'd' (0x64). The seven tt_ entries therefore end at
     * 0x7f0802b4, and the ttdownloader block starts at 0x7f0802b5.
     */
    public static final int tt_appdownloader_action_bg = 0x7f0802ae;
    public static final int tt_appdownloader_action_new_bg = 0x7f0802af;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0802b0;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f0802b1;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0802b2;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0802b3;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0802b4;
    public static final int ttdownloader_bg_appinfo_btn = 0x7f0802b5;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f0802b6;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f0802b7;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f0802b8;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f0802b9;
    public static final int ttdownloader_bg_transparent = 0x7f0802ba;
    public static final int ttdownloader_bg_white_corner = 0x7f0802bb;
    public static final int ttdownloader_dash_line = 0x7f0802bc;
    public static final int ttdownloader_icon_back_arrow = 0x7f0802bd;
    public static final int ttdownloader_icon_download = 0x7f0802be;
    public static final int ttdownloader_icon_yes = 0x7f0802bf;
    public static final int ucrop_crop = 0x7f0802c0;
    public static final int ucrop_ic_angle = 0x7f0802c1;
    public static final int ucrop_ic_crop = 0x7f0802c2;
    public static final int ucrop_ic_crop_unselected = 0x7f0802c3;
    public static final int ucrop_ic_cross = 0x7f0802c4;
    public static final int ucrop_ic_done = 0x7f0802c5;
    public static final int ucrop_ic_next = 0x7f0802c6;
    public static final int ucrop_ic_reset = 0x7f0802c7;
    public static final int ucrop_ic_rotate = 0x7f0802c8;
    public static final int ucrop_ic_rotate_unselected = 0x7f0802c9;
    public static final int ucrop_ic_scale = 0x7f0802ca;
    public static final int ucrop_ic_scale_unselected = 0x7f0802cb;
    public static final int ucrop_rotate = 0x7f0802cc;
    public static final int ucrop_scale = 0x7f0802cd;
    public static final int ucrop_shadow_upside = 0x7f0802ce;
    public static final int ucrop_vector_ic_crop = 0x7f0802cf;
    public static final int ucrop_vector_loader = 0x7f0802d0;
    public static final int ucrop_vector_loader_animated = 0x7f0802d1;
    public static final int ucrop_wrapper_controls_shape = 0x7f0802d2;
    /**
     * Each round-corner button style has three IDs in the order _bg, _press_bg, _selector, since
     * 'b' sorts before 'p' and 'p' before 's'. For ui_button_round_4 that gives 0x2d3, 0x2d4 and
     * 0x2d5. This class holds only the three IDs, not any link between them.
     */
    public static final int ui_button_round_4_bg = 0x7f0802d3;
    public static final int ui_button_round_4_press_bg = 0x7f0802d4;
    public static final int ui_button_round_4_selector = 0x7f0802d5;
    public static final int ui_button_round_6_bg = 0x7f0802d6;
    public static final int ui_button_round_6_press_bg = 0x7f0802d7;
    public static final int ui_button_round_6_selector = 0x7f0802d8;
    public static final int ui_button_standard_bg = 0x7f0802d9;
    public static final int ui_button_standard_press_bg = 0x7f0802da;
    public static final int ui_button_standard_selector = 0x7f0802db;
    public static final int ui_dialog_bottom_bg_light = 0x7f0802dc;
    public static final int ui_dialog_cancel_bg_light = 0x7f0802dd;
    public static final int ui_dialog_edit_bg_light = 0x7f0802de;
    public static final int ui_dialog_emotional_round_btn_bg = 0x7f0802df;
    public static final int ui_dialog_enter_bg = 0x7f0802e0;
    public static final int ui_dialog_enter_bg1 = 0x7f0802e1;
    public static final int ui_dialog_go_bg = 0x7f0802e2;
    public static final int ui_dialog_img_corner_bg = 0x7f0802e3;
    public static final int ui_dialog_space_bg = 0x7f0802e4;
    public static final int ui_dialog_system_bg_light = 0x7f0802e5;
    public static final int ui_dialog_system_round_btn_bg_light = 0x7f0802e6;
    public static final int ui_edit_bg_light = 0x7f0802e7;
    public static final int ui_edit_cursor = 0x7f0802e8;
    public static final int ui_icon_checked = 0x7f0802e9;
    public static final int ui_icon_close = 0x7f0802ea;
    public static final int ui_icon_no_checked = 0x7f0802eb;
    public static final int ui_indicator_selector = 0x7f0802ec;
    public static final int ui_item_center_selector_light = 0x7f0802ed;
    public static final int ui_item_normal_selector_light = 0x7f0802ee;
    public static final int ui_title_round_12_bg = 0x7f0802ef;
    public static final int umeng_socialize_back_icon = 0x7f0802f0;
    public static final int umeng_socialize_btn_bg = 0x7f0802f1;
    public static final int umeng_socialize_copy = 0x7f0802f2;
    public static final int umeng_socialize_copyurl = 0x7f0802f3;
    public static final int umeng_socialize_delete = 0x7f0802f4;
    public static final int umeng_socialize_edit_bg = 0x7f0802f5;
    public static final int umeng_socialize_fav = 0x7f0802f6;
    public static final int umeng_socialize_menu_default = 0x7f0802f7;
    public static final int umeng_socialize_more = 0x7f0802f8;
    public static final int umeng_socialize_share_music = 0x7f0802f9;
    public static final int umeng_socialize_share_video = 0x7f0802fa;
    public static final int umeng_socialize_share_web = 0x7f0802fb;
    public static final int umeng_socialize_wechat = 0x7f0802fc;
    public static final int umeng_socialize_wxcircle = 0x7f0802fd;
    /**
     * user_avatar_default (0x7f0802fe) and user_avatar_default_not_login (0x7f0802ff) are
     * neighbours because one name extends the other. ic_user_default_avatar (0x7f0801e0) has a
     * similar name but sorts into the "ic_" block far above, and it is a separate entry.
     */
    public static final int user_avatar_default = 0x7f0802fe;
    public static final int user_avatar_default_not_login = 0x7f0802ff;
    public static final int user_protocol_cion = 0x7f080300;
    public static final int user_protocol_dialog_bg = 0x7f080301;
    public static final int utils_toast_bg = 0x7f080302;
    public static final int vibrator_custom_thumb = 0x7f080303;
    /**
     * vibrator_off and vibrator_on are neighbours, 0x7f080304 and 0x7f080305, because "off" sorts
     * before "on" ('f' before 'n'). An on and off toggle picks one of the two fields from its own
     * state.
     */
    public static final int vibrator_off = 0x7f080304;
    public static final int vibrator_on = 0x7f080305;
    public static final int vibrator_thumb_progress = 0x7f080306;
    public static final int vip_comment_bg = 0x7f080307;
    public static final int vip_gold = 0x7f080308;
    public static final int vip_icon = 0x7f080309;
    public static final int vip_introduce_icon = 0x7f08030a;
    public static final int vip_new_hint_bg = 0x7f08030b;
    public static final int vip_power_bg = 0x7f08030c;
    public static final int vip_type_bg = 0x7f08030d;
    public static final int white_back_icon = 0x7f08030e;
    public static final int white_shape_corner_22 = 0x7f08030f;
    /**
     * The last entry, 0x7f080310, has entry index 0x0310 or 784 and decimal ID 2131231504.
     * Counting by ones from 41 at the top to 784 here gives 784 minus 41 plus 1, which is 744
     * constants. Under name-order assignment, a drawable added with a name that sorts earlier
     * raises the value of every constant after it by one.
     */
    public static final int yinsi_icon = 0x7f080310;
}
