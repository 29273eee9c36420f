/*
 * Holds the single int constant base_loading_dialog_bg, which Java inlines wherever it is read.
 */
package com.selbedex.sdk.log;

public final class R$drawable {
    public static final int base_loading_dialog_bg = 2131230846;
}
