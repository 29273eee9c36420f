/*
 * Holds the single int constant lv, which Java inlines wherever code reads it.
 */
package com.selbedex.sdk.security;

public final class R$id {
    public static final int lv = 2131296964;
}
