/*
 * Maps string names to fixed int constants in several groups: base_label_* names, base_num_*
 * names, many base_time_* names, the vip_buy_* names, and api_net_error. All but one are literal
 * compile-time constants. The exception is api_net_error, which is declared blank and assigned in
 * the static initializer. Its value is set when the class initializes rather than being copied
 * into callers at compile time.
 */
package com.selbedex.sdk.http;

public final class R$string {
  /**
   * Because this is a blank final, it is not a constant expression, so it cannot be used as a
   * switch case label. Each read goes through this class and forces its initialization before the
   * value is seen.
   */
  public static final int api_net_error;
  /**
   * From here to base_time_yymd the values rise by one per name with no gaps, 0x7f120094 through
   * 0x7f1200be, which makes 43 entries in name order.
   */
  public static final int base_label_day = 0x7f120094;
  public static final int base_label_hour = 0x7f120095;
  public static final int base_label_min = 0x7f120096;
  public static final int base_label_month = 0x7f120097;
  public static final int base_label_second = 0x7f120098;
  public static final int base_label_year = 0x7f120099;
  public static final int base_num_k1 = 0x7f12009a;
  public static final int base_num_w1 = 0x7f12009b;
  public static final int base_num_w2 = 0x7f12009c;
  public static final int base_num_w3 = 0x7f12009d;
  public static final int base_time_2d = 0x7f12009e;
  public static final int base_time_2d1 = 0x7f12009f;
  public static final int base_time_d_ago = 0x7f1200a0;
  public static final int base_time_dd = 0x7f1200a1;
  public static final int base_time_e = 0x7f1200a2;
  public static final int base_time_ehm = 0x7f1200a3;
  public static final int base_time_ehm1 = 0x7f1200a4;
  public static final int base_time_ehm2 = 0x7f1200a5;
  public static final int base_time_gg = 0x7f1200a6;
  public static final int base_time_h_ago = 0x7f1200a7;
  public static final int base_time_hm = 0x7f1200a8;
  public static final int base_time_hm1 = 0x7f1200a9;
  public static final int base_time_hm2 = 0x7f1200aa;
  public static final int base_time_hms = 0x7f1200ab;
  public static final int base_time_m_ago = 0x7f1200ac;
  public static final int base_time_md = 0x7f1200ad;
  public static final int base_time_md_e_hm1 = 0x7f1200ae;
  public static final int base_time_md_e_hm2 = 0x7f1200af;
  public static final int base_time_md_hm = 0x7f1200b0;
  public static final int base_time_xhxm = 0x7f1200b1;
  public static final int base_time_xm = 0x7f1200b2;
  public static final int base_time_yes = 0x7f1200b3;
  public static final int base_time_yes_e_hm1 = 0x7f1200b4;
  public static final int base_time_yes_e_hm2 = 0x7f1200b5;
  public static final int base_time_yes_hm = 0x7f1200b6;
  public static final int base_time_yes_time = 0x7f1200b7;
  public static final int base_time_ymd = 0x7f1200b8;
  public static final int base_time_ymdeeee = 0x7f1200b9;
  public static final int base_time_ymdhm = 0x7f1200ba;
  public static final int base_time_ymdhm1 = 0x7f1200bb;
  public static final int base_time_ymdhm2 = 0x7f1200bc;
  public static final int base_time_ymdhms = 0x7f1200bd;
  public static final int base_time_yymd = 0x7f1200be;
  /**
   * The vip_buy_* values are not contiguous: after 0x7f12055f the next is 0x7f120563, so the
   * numbers in between are not named in this class.
   */
  public static final int vip_buy_cancel = 0x7f12055f;
  public static final int vip_buy_net_error = 0x7f120563;
  public static final int vip_buy_no_app = 0x7f120564;
  public static final int vip_buy_sub_error = 0x7f120565;
  public static final int vip_buy_success = 0x7f120566;

  static {
    api_net_error = 0x7f120084;
  }
}
