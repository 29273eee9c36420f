/*
 * Holds the single int constant base_loading_dialog, which Java inlines into any code that reads
 * it.
 */
package com.selbedex.sdk.log;

public final class R$layout {
    public static final int base_loading_dialog = 2131492975;
}
