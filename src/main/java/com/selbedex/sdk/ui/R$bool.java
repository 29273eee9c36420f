/*
 * Declares three consecutive int constants, 2131034112 to 2131034114, which javac inlines into
 * readers.
 */
package com.selbedex.sdk.ui;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int mtrl_btn_textappearance_all_caps = 2131034114;

    public R$bool() {
    }
}
