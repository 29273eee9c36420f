/*
 * Declares named int constants for animator-named entries, each a compile-time constant that javac
 * inlines into any class reading it. Values run without a gap from 2130837504 to 2130837537, one
 * per field in listed order, so no two fields collide.
 */
package com.selbedex.sdk.ui;

public final class R$animator {
    /**
     * Because the 34 values are consecutive, the field at zero-based position n in this list
     * equals 2130837504 + n; for example mtrl_fab_transformation_sheet_expand_spec, at position
     * 33, is 2130837504 + 33 = 2130837537.
     */
    public static final int design_appbar_state_list_animator = 2130837504;
    public static final int design_fab_hide_motion_spec = 2130837505;
    public static final int design_fab_show_motion_spec = 2130837506;
    /**
     * The lowest value here, 2130837504, is above the highest value in R$anim, 2130772054, so an
     * id taken from one of these classes never equals an id taken from the other.
     */
    public static final int fragment_close_enter = 2130837507;
    public static final int fragment_close_exit = 2130837508;
    public static final int fragment_fade_enter = 2130837509;
    public static final int fragment_fade_exit = 2130837510;
    public static final int fragment_open_enter = 2130837511;
    public static final int fragment_open_exit = 2130837512;
    public static final int m3_appbar_state_list_animator = 2130837513;
    public static final int m3_btn_elevated_btn_state_list_anim = 2130837514;
    public static final int m3_btn_state_list_anim = 2130837515;
    public static final int m3_card_elevated_state_list_anim = 2130837516;
    public static final int m3_card_state_list_anim = 2130837517;
    public static final int m3_chip_state_list_anim = 2130837518;
    public static final int m3_elevated_chip_state_list_anim = 2130837519;
    public static final int m3_extended_fab_change_size_collapse_motion_spec = 2130837520;
    public static final int m3_extended_fab_change_size_expand_motion_spec = 2130837521;
    public static final int m3_extended_fab_hide_motion_spec = 2130837522;
    public static final int m3_extended_fab_show_motion_spec = 2130837523;
    public static final int m3_extended_fab_state_list_animator = 2130837524;
    public static final int mtrl_btn_state_list_anim = 2130837525;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837526;
    public static final int mtrl_card_state_list_anim = 2130837527;
    public static final int mtrl_chip_state_list_anim = 2130837528;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837529;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837530;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837531;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837532;
    public static final int mtrl_extended_fab_state_list_animator = 2130837533;
    public static final int mtrl_fab_hide_motion_spec = 2130837534;
    public static final int mtrl_fab_show_motion_spec = 2130837535;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837536;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837537;

    /**
     * With no instance state, constructing this class yields an empty object, and every constant
     * is read statically.
     */
    public R$animator() {
    }
}
