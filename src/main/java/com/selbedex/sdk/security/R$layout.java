/*
 * Holds the single int constant base_loading_dialog, which Java inlines wherever code reads it.
 */
package com.selbedex.sdk.security;

public final class R$layout {
    public static final int base_loading_dialog = 2131492975;
}
