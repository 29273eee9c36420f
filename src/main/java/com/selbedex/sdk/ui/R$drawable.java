/*
 * Declares named int constants for drawable-named entries, which other code reads by field name
 * and javac inlines as compile-time constants. Values rise strictly in listed order from
 * 2131230761 to 2131231471, in consecutive runs separated by gaps, so each value is unique within
 * the class and none falls inside the ranges used by R$anim, R$animator or R$bool. Code that turns
 * a number back into a name must expect numbers inside the gaps to match no field.
 */
package com.selbedex.sdk.ui;

/**
 * Only static constants live here; the highest, 2131231471, is 16252176 below Integer.MAX_VALUE,
 * so adding a larger offset to any of these ids would overflow int.
 */
public final class R$drawable {
    /**
     * Opens a run of 79 consecutive values, 2131230761 through 2131230839, which ends at
     * abc_vector_test.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;
    public static final int abc_action_bar_item_background_material = 2131230762;
    public static final int abc_btn_borderless_material = 2131230763;
    public static final int abc_btn_check_material = 2131230764;
    public static final int abc_btn_check_material_anim = 2131230765;
    /**
     * These two fields are one apart, 2131230766 and 2131230767; the trailing digits belong to the
     * names and play no part in the values.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;
    public static final int abc_btn_colored_material = 2131230768;
    public static final int abc_btn_default_mtrl_shape = 2131230769;
    public static final int abc_btn_radio_material = 2131230770;
    public static final int abc_btn_radio_material_anim = 2131230771;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
    public static final int abc_cab_background_internal_bg = 2131230776;
    public static final int abc_cab_background_top_material = 2131230777;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230778;
    public static final int abc_control_background_material = 2131230779;
    public static final int abc_dialog_material_background = 2131230780;
    public static final int abc_edit_text_material = 2131230781;
    public static final int abc_ic_ab_back_material = 2131230782;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;
    public static final int abc_ic_clear_material = 2131230784;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
    public static final int abc_ic_go_search_api_material = 2131230786;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;
    public static final int abc_ic_menu_overflow_material = 2131230789;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;
    public static final int abc_ic_search_api_material = 2131230793;
    public static final int abc_ic_voice_search_api_material = 2131230794;
    public static final int abc_item_background_holo_dark = 2131230795;
    public static final int abc_item_background_holo_light = 2131230796;
    public static final int abc_list_divider_material = 2131230797;
    public static final int abc_list_divider_mtrl_alpha = 2131230798;
    public static final int abc_list_focused_holo = 2131230799;
    public static final int abc_list_longpressed_holo = 2131230800;
    public static final int abc_list_pressed_holo_dark = 2131230801;
    public static final int abc_list_pressed_holo_light = 2131230802;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230803;
    public static final int abc_list_selector_background_transition_holo_light = 2131230804;
    public static final int abc_list_selector_disabled_holo_dark = 2131230805;
    public static final int abc_list_selector_disabled_holo_light = 2131230806;
    public static final int abc_list_selector_holo_dark = 2131230807;
    public static final int abc_list_selector_holo_light = 2131230808;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;
    public static final int abc_popup_background_mtrl_mult = 2131230810;
    public static final int abc_ratingbar_indicator_material = 2131230811;
    public static final int abc_ratingbar_material = 2131230812;
    public static final int abc_ratingbar_small_material = 2131230813;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230818;
    public static final int abc_seekbar_thumb_material = 2131230819;
    public static final int abc_seekbar_tick_mark_material = 2131230820;
    public static final int abc_seekbar_track_material = 2131230821;
    public static final int abc_spinner_mtrl_am_alpha = 2131230822;
    public static final int abc_spinner_textfield_background_material = 2131230823;
    public static final int abc_star_black_48dp = 2131230824;
    public static final int abc_star_half_black_48dp = 2131230825;
    public static final int abc_switch_thumb_material = 2131230826;
    public static final int abc_switch_track_mtrl_alpha = 2131230827;
    public static final int abc_tab_indicator_material = 2131230828;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230829;
    public static final int abc_text_cursor_material = 2131230830;
    public static final int abc_text_select_handle_left_mtrl = 2131230831;
    public static final int abc_text_select_handle_middle_mtrl = 2131230832;
    public static final int abc_text_select_handle_right_mtrl = 2131230833;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230834;
    public static final int abc_textfield_default_mtrl_alpha = 2131230835;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;
    public static final int abc_textfield_search_material = 2131230838;
    public static final int abc_vector_test = 2131230839;
    /**
     * After 2131230839 the values skip to 2131230843, then 2131230844, 2131230846 and 2131230847,
     * so even neighbouring fields here are not always one apart.
     */
    public static final int avd_hide_password = 2131230843;
    public static final int avd_show_password = 2131230844;
    public static final int base_loading_dialog_bg = 2131230846;
    public static final int basic_base_shape_round_custom_toast = 2131230847;
    /**
     * Jumps by 72, from 2131230847 to 2131230919, before eight consecutive ids that end at
     * 2131230926.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230919;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230920;
    public static final int btn_checkbox_unchecked_mtrl = 2131230921;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230922;
    public static final int btn_radio_off_mtrl = 2131230923;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230924;
    public static final int btn_radio_on_mtrl = 2131230925;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230926;
    /**
     * A further gap, from 2131230926 to 2131230943, comes before five consecutive ids up to
     * 2131230947.
     */
    public static final int design_fab_background = 2131230943;
    public static final int design_ic_visibility = 2131230944;
    public static final int design_ic_visibility_off = 2131230945;
    public static final int design_password_eye = 2131230946;
    public static final int design_snackbar_background = 2131230947;
    /**
     * Starts a stretch with wide gaps: 2131231002 stands alone, then the six ic_call_ names take
     * 2131231005 to 2131231010, and the next field jumps to 2131231062.
     */
    public static final int ic_arrow_back_black_24 = 2131231002;
    public static final int ic_call_answer = 2131231005;
    public static final int ic_call_answer_low = 2131231006;
    public static final int ic_call_answer_video = 2131231007;
    public static final int ic_call_answer_video_low = 2131231008;
    public static final int ic_call_decline = 2131231009;
    public static final int ic_call_decline_low = 2131231010;
    /**
     * 2131231062 and 2131231063 are consecutive, but the field after them, ic_keyboard_black_24dp,
     * is 2131231096, which is 33 higher.
     */
    public static final int ic_clear_black_24 = 2131231062;
    public static final int ic_clock_black_24dp = 2131231063;
    public static final int ic_keyboard_black_24dp = 2131231096;
    /**
     * Three consecutive ids, 2131231099 to 2131231101, are followed by a jump of 21 to 2131231122
     * for the next four fields.
     */
    public static final int ic_m3_chip_check = 2131231099;
    public static final int ic_m3_chip_checked_circle = 2131231100;
    public static final int ic_m3_chip_close = 2131231101;
    public static final int ic_mtrl_checked_circle = 2131231122;
    public static final int ic_mtrl_chip_checked_black = 2131231123;
    public static final int ic_mtrl_chip_checked_circle = 2131231124;
    public static final int ic_mtrl_chip_close_circle = 2131231125;
    /**
     * 2131231155, 2131231209 and 2131231250 each stand alone, with gaps on both sides.
     */
    public static final int ic_search_black_24 = 2131231155;
    public static final int icon_clear = 2131231209;
    public static final int icon_sketch_individuation = 2131231250;
    /**
     * A run of 13 ids, 2131231284 to 2131231296, crosses from the m3_ names into the m_feed_ names
     * without a break, so adjacent ids do not imply a shared name prefix.
     */
    public static final int m3_appbar_background = 2131231284;
    public static final int m3_avd_hide_password = 2131231285;
    public static final int m3_avd_show_password = 2131231286;
    public static final int m3_password_eye = 2131231287;
    public static final int m3_popupmenu_background_overlay = 2131231288;
    public static final int m3_radiobutton_ripple = 2131231289;
    public static final int m3_selection_control_ripple = 2131231290;
    public static final int m3_tabs_background = 2131231291;
    public static final int m3_tabs_line_indicator = 2131231292;
    public static final int m3_tabs_rounded_line_indicator = 2131231293;
    public static final int m3_tabs_transparent_background = 2131231294;
    public static final int m_feed_dot_disable = 2131231295;
    public static final int m_feed_dot_enable = 2131231296;
    /**
     * Resumes at 2131231303 after skipping six numbers and runs ten values, ending at 2131231312.
     */
    public static final int material_cursor_drawable = 2131231303;
    public static final int material_ic_calendar_black_24dp = 2131231304;
    public static final int material_ic_clear_black_24dp = 2131231305;
    public static final int material_ic_edit_black_24dp = 2131231306;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231307;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231308;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231309;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231310;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231311;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231312;
    /**
     * From 2131231316 the values run without a break for 53 fields, through
     * one_key_login_checkbox_uncheck_light at 2131231368.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231316;
    public static final int mtrl_checkbox_button = 2131231317;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231318;
    public static final int mtrl_checkbox_button_icon = 2131231319;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231320;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231321;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231322;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231323;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231324;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231325;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231326;
    /**
     * Inside this run each field is exactly one above the field before it, so
     * mtrl_dialog_background at 2131231327 sits directly after the last checkbox id, 2131231326.
     */
    public static final int mtrl_dialog_background = 2131231327;
    public static final int mtrl_dropdown_arrow = 2131231328;
    public static final int mtrl_ic_arrow_drop_down = 2131231329;
    public static final int mtrl_ic_arrow_drop_up = 2131231330;
    public static final int mtrl_ic_cancel = 2131231331;
    public static final int mtrl_ic_check_mark = 2131231332;
    public static final int mtrl_ic_checkbox_checked = 2131231333;
    public static final int mtrl_ic_checkbox_unchecked = 2131231334;
    public static final int mtrl_ic_error = 2131231335;
    public static final int mtrl_ic_indeterminate = 2131231336;
    public static final int mtrl_navigation_bar_item_background = 2131231337;
    public static final int mtrl_popupmenu_background = 2131231338;
    public static final int mtrl_popupmenu_background_overlay = 2131231339;
    public static final int mtrl_switch_thumb = 2131231340;
    /**
     * Several thumb names differ only in the order of their suffixes, such as checked_pressed at
     * 2131231342 and pressed_checked at 2131231345; they are separate fields with separate values,
     * so one cannot stand in for the other.
     */
    public static final int mtrl_switch_thumb_checked = 2131231341;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231342;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231343;
    public static final int mtrl_switch_thumb_pressed = 2131231344;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231345;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231346;
    public static final int mtrl_switch_thumb_unchecked = 2131231347;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231348;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231349;
    public static final int mtrl_switch_track = 2131231350;
    public static final int mtrl_switch_track_decoration = 2131231351;
    public static final int mtrl_tabs_default_indicator = 2131231352;
    public static final int navigation_empty_icon = 2131231353;
    /**
     * The notification_ fields and notify_panel_notification_icon_bg take thirteen ids with no
     * gaps, 2131231354 through 2131231366.
     */
    public static final int notification_action_background = 2131231354;
    public static final int notification_bg = 2131231355;
    public static final int notification_bg_low = 2131231356;
    public static final int notification_bg_low_normal = 2131231357;
    public static final int notification_bg_low_pressed = 2131231358;
    public static final int notification_bg_normal = 2131231359;
    public static final int notification_bg_normal_pressed = 2131231360;
    public static final int notification_icon_background = 2131231361;
    public static final int notification_oversize_large_icon_bg = 2131231362;
    public static final int notification_template_icon_bg = 2131231363;
    public static final int notification_template_icon_low_bg = 2131231364;
    public static final int notification_tile_bg = 2131231365;
    public static final int notify_panel_notification_icon_bg = 2131231366;
    public static final int one_key_login_checkbox = 2131231367;
    public static final int one_key_login_checkbox_uncheck_light = 2131231368;
    /**
     * Skips 19 numbers after 2131231368 to reach 2131231388, followed by four consecutive ids up
     * to 2131231391.
     */
    public static final int shape_bg_oval_accent = 2131231388;
    public static final int shape_bg_round_white_5 = 2131231389;
    public static final int shape_bg_top_round_white_15 = 2131231390;
    public static final int shape_whithe_bg_roung_12 = 2131231391;
    /**
     * 2131231399, 2131231402 and 2131231403 are separated by small gaps, and a larger skip follows
     * before 2131231443.
     */
    public static final int test_level_drawable = 2131231399;
    public static final int tooltip_frame_dark = 2131231402;
    public static final int tooltip_frame_light = 2131231403;
    /**
     * The final run covers 29 consecutive values, 2131231443 through 2131231471; in each
     * ui_button_ triple the bg, press_bg and selector ids are adjacent, for example 2131231443,
     * 2131231444 and 2131231445.
     */
    public static final int ui_button_round_4_bg = 2131231443;
    public static final int ui_button_round_4_press_bg = 2131231444;
    public static final int ui_button_round_4_selector = 2131231445;
    public static final int ui_button_round_6_bg = 2131231446;
    public static final int ui_button_round_6_press_bg = 2131231447;
    public static final int ui_button_round_6_selector = 2131231448;
    public static final int ui_button_standard_bg = 2131231449;
    public static final int ui_button_standard_press_bg = 2131231450;
    public static final int ui_button_standard_selector = 2131231451;
    public static final int ui_dialog_bottom_bg_light = 2131231452;
    public static final int ui_dialog_cancel_bg_light = 2131231453;
    public static final int ui_dialog_edit_bg_light = 2131231454;
    public static final int ui_dialog_emotional_round_btn_bg = 2131231455;
    public static final int ui_dialog_enter_bg = 2131231456;
    /**
     * ui_dialog_enter_bg and ui_dialog_enter_bg1 are distinct constants one apart, 2131231456 and
     * 2131231457, and the digit is simply part of the second field's name.
     */
    public static final int ui_dialog_enter_bg1 = 2131231457;
    public static final int ui_dialog_go_bg = 2131231458;
    public static final int ui_dialog_img_corner_bg = 2131231459;
    public static final int ui_dialog_space_bg = 2131231460;
    public static final int ui_dialog_system_bg_light = 2131231461;
    public static final int ui_dialog_system_round_btn_bg_light = 2131231462;
    public static final int ui_edit_bg_light = 2131231463;
    public static final int ui_edit_cursor = 2131231464;
    public static final int ui_icon_checked = 2131231465;
    public static final int ui_icon_close = 2131231466;
    public static final int ui_icon_no_checked = 2131231467;
    public static final int ui_indicator_selector = 2131231468;
    public static final int ui_item_center_selector_light = 2131231469;
    public static final int ui_item_normal_selector_light = 2131231470;
    public static final int ui_title_round_12_bg = 2131231471;

    /**
     * No instance fields exist, so an instance holds nothing; every value is read statically and,
     * as a compile-time constant, can also serve as a switch case label.
     */
    public R$drawable() {
    }
}
