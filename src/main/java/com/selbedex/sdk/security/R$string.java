/*
 * Holds forty-nine named string entries, each a public static final int set from a literal. Code
 * that reads one gets the number folded in when it compiles and must be rebuilt to see a new
 * value. Values grow down the list in name order, but with gaps between some runs. Every name and
 * value here matches the log package's R$string.
 */
package com.selbedex.sdk.security;

public final class R$string {
    /**
     * This value is sixteen under base_label_day, and nothing in this table takes a value between
     * the two.
     */
    public static final int api_net_error = 2131886212;
    /**
     * Starts a run of forty-three fields, through base_time_yymd, that climbs by one each step.
     */
    public static final int base_label_day = 2131886228;
    public static final int base_label_hour = 2131886229;
    public static final int base_label_min = 2131886230;
    public static final int base_label_month = 2131886231;
    public static final int base_label_second = 2131886232;
    public static final int base_label_year = 2131886233;
    public static final int base_num_k1 = 2131886234;
    public static final int base_num_w1 = 2131886235;
    public static final int base_num_w2 = 2131886236;
    public static final int base_num_w3 = 2131886237;
    public static final int base_time_2d = 2131886238;
    public static final int base_time_2d1 = 2131886239;
    public static final int base_time_d_ago = 2131886240;
    public static final int base_time_dd = 2131886241;
    public static final int base_time_e = 2131886242;
    public static final int base_time_ehm = 2131886243;
    public static final int base_time_ehm1 = 2131886244;
    public static final int base_time_ehm2 = 2131886245;
    public static final int base_time_gg = 2131886246;
    public static final int base_time_h_ago = 2131886247;
    public static final int base_time_hm = 2131886248;
    public static final int base_time_hm1 = 2131886249;
    public static final int base_time_hm2 = 2131886250;
    public static final int base_time_hms = 2131886251;
    public static final int base_time_m_ago = 2131886252;
    public static final int base_time_md = 2131886253;
    public static final int base_time_md_e_hm1 = 2131886254;
    public static final int base_time_md_e_hm2 = 2131886255;
    public static final int base_time_md_hm = 2131886256;
    public static final int base_time_xhxm = 2131886257;
    public static final int base_time_xm = 2131886258;
    public static final int base_time_yes = 2131886259;
    public static final int base_time_yes_e_hm1 = 2131886260;
    public static final int base_time_yes_e_hm2 = 2131886261;
    public static final int base_time_yes_hm = 2131886262;
    public static final int base_time_yes_time = 2131886263;
    public static final int base_time_ymd = 2131886264;
    public static final int base_time_ymdeeee = 2131886265;
    public static final int base_time_ymdhm = 2131886266;
    public static final int base_time_ymdhm1 = 2131886267;
    public static final int base_time_ymdhm2 = 2131886268;
    public static final int base_time_ymdhms = 2131886269;
    public static final int base_time_yymd = 2131886270;
    /**
     * This value jumps 1185 past base_time_yymd to begin the vip_buy entries.
     */
    public static final int vip_buy_cancel = 2131887455;
    /**
     * This value is four more than vip_buy_cancel rather than one; the next three fields then rise
     * by one each.
     */
    public static final int vip_buy_net_error = 2131887459;
    public static final int vip_buy_no_app = 2131887460;
    public static final int vip_buy_sub_error = 2131887461;
    public static final int vip_buy_success = 2131887462;
}
