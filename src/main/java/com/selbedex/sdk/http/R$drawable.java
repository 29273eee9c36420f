/*
 * Holds one fixed int constant, base_loading_dialog_bg, equal to 0x7f08007e.
 */
package com.selbedex.sdk.http;

public final class R$drawable {
  public static final int base_loading_dialog_bg = 0x7f08007e;
}
