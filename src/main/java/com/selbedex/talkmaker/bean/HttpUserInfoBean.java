/*
 * Combines AI enhance info, user info, VIP info and a coin count, with static checks that treat a
 * status above zero as switched on.
 */
package com.selbedex.talkmaker.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class HttpUserInfoBean implements Serializable {

    public AIEnhanceInfo aiEnhanceInfo;
    public UserInfo userInfo;
    public FMInfo.VipInfoBean vipInfo;
    public int coinNum;

    /**
     * 是否开启AI增强
     */
    public static boolean openAIEnhance(@Nullable HttpUserInfoBean bean) {
        // A null bean, a null aiEnhanceInfo, or a status of 0 or below all give false; a status of
        // 1 gives true.
        return bean != null &&
                bean.aiEnhanceInfo != null
                && bean.aiEnhanceInfo.status > 0;
    }

    /**
     * 是否开启VIP
     */
    public static boolean openVIP(@Nullable HttpUserInfoBean bean) {
        return bean != null &&
                bean.vipInfo != null
                && bean.vipInfo.status > 0;
    }

    /**
     * 是否开启AI增强
     */
    public static boolean openAIEnhance(@Nullable AIEnhanceInfo info) {
        // The overloads are chosen by the argument's static type, so calling openAIEnhance or
        // openVIP with a bare null literal is ambiguous and needs a cast.
        return info != null && info.status > 0;
    }

    /**
     * 是否开启VIP
     */
    public static boolean openVIP(@Nullable FMInfo.VipInfoBean info) {
        return info != null && info.status > 0;
    }

    public static class AIEnhanceInfo implements Serializable {
        public long expireTime;
        public int status;
    }
}
