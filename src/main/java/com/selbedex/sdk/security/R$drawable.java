/*
 * Holds the single int constant base_loading_dialog_bg, which Java inlines into any code that
 * reads it.
 */
package com.selbedex.sdk.security;

public final class R$drawable {
    public static final int base_loading_dialog_bg = 2131230846;
}
