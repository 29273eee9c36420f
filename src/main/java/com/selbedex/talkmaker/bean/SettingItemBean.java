/*
 * Describes one settings row as a title, an icon given as a resource id or a URL, a type with a
 * sub-type, a local red-dot flag and an optional opt string. The two factories build the two kinds
 * of row: genPin sets a resource icon and a caller-chosen sub-type, and genCustom fixes the
 * sub-type and takes an icon URL and opt.
 */
package com.selbedex.talkmaker.bean;

import androidx.annotation.Nullable;

public class SettingItemBean {
    //type
    public final static int TYPE_PIN = 100;
    /**
     * TYPE_PIN and TYPE_CUSTOM are the only type values the factories ever set.
     */
    public final static int TYPE_CUSTOM = 200;

    //sub type
    public final static int PIN_SUB_TYPE_MORE = 1;
    /**
     * Custom rows share the sub-type number space with the pin sub-types, and 2 does not match any
     * pin value.
     */
    public final static int CUSTOM_SUB_TYPE_OPT = 2;
    public final static int PIN_SUB_TYPE_CHAT_BG = 13;
    public final static int PIN_SUB_TYPE_INPUT_STATUS = 14;
    public final static int PIN_SUB_TYPE_QUES = 15;
    public final static int PIN_SUB_TYPE_FEEDBACK = 16;
    public final static int PIN_SUB_TYPE_TN = 17;
    public final static int PIN_SUB_TYPE_SHARE = 18;
    public final static int PIN_SUB_TYPE_STAR = 19;
    public final static int PIN_SUB_TYPE_USER_RULE = 20;
    public final static int PIN_SUB_TYPE_PRIVATE_RULE = 21;
    public final static int PIN_SUB_TYPE_ABOUT = 22;
    public final static int PIN_SUB_TYPE_FULI = 23;
    public final static int PIN_SUB_TYPE_ARCHIVE = 24;
    public final static int PIN_SUB_TYPE_AP = 25;
    public final static int PIN_SUB_TYPE_REGION = 26;
    public final static int PIN_SUB_TYPE_INTIMACY = 27;
    public final static int PIN_SUB_TYPE_REAL_NAME = 30;
    public final static int PIN_SUB_TYPE_ACCOUNT = 31;
    public final static int PIN_SUB_TYPE_ACCOUNT_LOGOUT = 32;
    public final static int PIN_SUB_TYPE_ACCOUNT_DEL = 33;

    public String title;
    public String iconUrl;
    public int iconResId;
    public int type;
    public int subType;
    /**
     * Defaults to false and neither factory sets it, so callers must set it themselves.
     */
    public boolean redDotLocal; //是否需要本地显示小红点
    @Nullable
    public String opt;

    /**
     * Leaves iconUrl and opt null and redDotLocal false; subType is stored without checking it
     * against the constants.
     */
    public static SettingItemBean genPin(String title, int iconResId, int subType) {
        SettingItemBean item = new SettingItemBean();
        item.type = TYPE_PIN;
        item.subType = subType;
        item.title = title;
        item.iconResId = iconResId;
        return item;
    }

    /**
     * Always sets the sub-type CUSTOM_SUB_TYPE_OPT and leaves iconResId at 0, so a row's icon
     * comes from iconUrl.
     */
    public static SettingItemBean genCustom(String title, String iconUrl, String opt) {
        SettingItemBean item = new SettingItemBean();
        item.type = TYPE_CUSTOM;
        item.subType = SettingItemBean.CUSTOM_SUB_TYPE_OPT;
        item.title = title;
        item.iconUrl = iconUrl;
        item.opt = opt;
        return item;
    }
}
