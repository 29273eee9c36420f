/*
 * Holds one fixed int constant, base_loading_dialog, equal to 0x7f0c006f.
 */
package com.selbedex.sdk.http;

public final class R$layout {
  public static final int base_loading_dialog = 0x7f0c006f;
}
