/*
 * Holds a single fixed int constant named lv, equal to 0x7f0902c4.
 */
package com.selbedex.sdk.http;

public final class R$id {
  public static final int lv = 0x7f0902c4;
}
