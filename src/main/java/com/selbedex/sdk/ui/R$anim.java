/*
 * Declares named int constants, one per animation-named entry, which other code reads by field
 * name rather than by number. Each value is a compile-time constant, so javac copies it into every
 * class that reads it, and a changed number here reaches those classes only after they are
 * recompiled. Values rise strictly in the order listed, with gaps between some runs, so no two
 * fields here share a value.
 */
package com.selbedex.sdk.ui;

/**
 * Holds only static constants, so nothing here depends on instance state or on call order.
 */
public final class R$anim {
    /**
     * The first run, 2130771968 through 2130771979, goes up by exactly one per field, but the
     * field after it jumps to 2130771983, so adding one to an id does not reliably give the next
     * field.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771983;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771984;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771985;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771986;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771988;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771989;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771991;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771992;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771994;
    /**
     * Values jump from 2130771994 to 2130772008 here, and numbers in between match no field of
     * this class, so any lookup from value back to name must allow a miss.
     */
    public static final int design_bottom_sheet_slide_in = 2130772008;
    public static final int design_bottom_sheet_slide_out = 2130772009;
    public static final int design_snackbar_in = 2130772010;
    public static final int design_snackbar_out = 2130772011;
    public static final int fragment_fast_out_extra_slow_in = 2130772029;
    public static final int linear_indeterminate_line1_head_interpolator = 2130772030;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130772031;
    public static final int linear_indeterminate_line2_head_interpolator = 2130772032;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130772033;
    public static final int m3_bottom_sheet_slide_in = 2130772034;
    public static final int m3_bottom_sheet_slide_out = 2130772035;
    public static final int m3_motion_fade_enter = 2130772036;
    public static final int m3_motion_fade_exit = 2130772037;
    public static final int m3_side_sheet_slide_in = 2130772038;
    public static final int m3_side_sheet_slide_out = 2130772039;
    public static final int mtrl_bottom_sheet_slide_in = 2130772040;
    public static final int mtrl_bottom_sheet_slide_out = 2130772041;
    public static final int mtrl_card_lowers_interpolator = 2130772042;
    /**
     * Follows 2130772042 with 2130772051, a jump of nine, after which the last four values run
     * consecutively up to 2130772054.
     */
    public static final int ui_dialog_bottom_in = 2130772051;
    public static final int ui_dialog_bottom_out = 2130772052;
    public static final int ui_dialog_scale_in = 2130772053;
    public static final int ui_dialog_scale_out = 2130772054;

    /**
     * Public no-argument constructor on a class with no instance fields, so an instance carries no
     * data and is not needed to read any constant.
     */
    public R$anim() {
    }
}
