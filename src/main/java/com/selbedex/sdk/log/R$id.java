/*
 * Holds the single int constant lv, which Java inlines into any code that reads it.
 */
package com.selbedex.sdk.log;

public final class R$id {
    public static final int lv = 2131296964;
}
