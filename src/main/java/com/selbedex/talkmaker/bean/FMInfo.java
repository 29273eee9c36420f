/*
 * Models a response envelope made of a code, a message and a data block. The data block groups an
 * app icon and tab option, play order, song and posture card lists, and VIP rights. Two static
 * checks answer whether a right key is held. hasRight looks in the server-sent rightList of a
 * VipInfoBean, and hasRightLocal looks in the set kept by AppConfig. Both compare keys exactly, so
 * the caller picks the source.
 */
package com.selbedex.talkmaker.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import unnamed.AppConfig;

public class FMInfo implements Serializable {
    public int      code;
    public DataBean data;
    public String   msg;

    public static class DataBean implements Serializable {
        public AppIconInfo icon;

        public PlayOrderBean playOrder;

        public SongsInfoBean songsInfo;

        public AppTabInfo tab;

        public PostureCardsInfoBean postureCardsInfo;

        public VipInfoBean vipInfo;
    }

    public static class AppIconInfo implements Serializable {
        public String iconUrl;
        public String opt;
    }


    public static class AppTabInfo implements Serializable {
        public String opt;
        public String title;
    }

    public static class PlayOrderBean implements Serializable {
        public int playOrder;
    }

    public static class PostureCardsInfoBean implements Serializable {

        public List<ItemsBean> items;

        public static class ItemsBean implements Serializable {
            public String name;
            public int postureCardId;
            public String url;
        }
    }


    public static class SongsInfoBean implements Serializable {
        public List<ItemsBean> items;

        /**
         * Serializable, like its outer class, so a populated songsInfo can be serialized.
         */
        public static class ItemsBean implements Serializable {
            public String author;
            public String createdBy;
            public String name;
            public int songId;
            public String url;
        }
    }

    public static class VipInfoBean implements Serializable {
        /**
         * Right keys compared as exact strings against rightList entries or the AppConfig set.
         */
        public static final String            RIGHT_FREE_THEME              = "freetheme";                    //免费开放主题
        public static final String            RIGHT_THEME                   = "theme";                        //更多主题
        public static final String            RIGHT_MEMORY_BOX              = "memory_box";                   //AI记忆箱
        public static final String            RIGHT_LONG_MEMORY             = "long_memory";
        public static final String            RIGHT_LONG_MEMORY_1           = "long_memory_1";                //记忆力升级
        public static final String            RIGHT_SWITCH_CHARACTERS       = "switch_characters";           //切换AI角色
        public static final String            RIGHT_GARDEN_EIGHT            = "garden_8";                     //解锁8个花园
        public static final String            RIGHT_CREATE_AI_CHAT_GROUP    = "ai_group";                    //创建群聊
        public static final String            RIGHT_SWITCH_LongSentence     = "long_sentence";
        public static final String            RIGHT_SELF_CHARACTERS         = "self_characters";             // 自创角色
        /**
         * The rest are plain fields stored as received; none is derived from rightList or from
         * each other.
         */
        public              boolean           canPlay;
        public              boolean           autoRenewal;
        public              String            desc;          // 权益描述
        public              long              expireUnixTime;     // 过期时间
        public              List<String>      rightList;     // 权益标识列表
        public              int               status;           // 权益状态
        public              String            title;         // 权益标题
    }

    /**
     * Returns false when vipInfo or its rightList is null. Matching uses List.contains, so it is
     * exact and case-sensitive; for example, "long_memory" does not match a list holding only
     * "long_memory_1".
     */
    public static boolean hasRight(@Nullable VipInfoBean vipInfo, String right) {

        if (vipInfo != null) {
            if (vipInfo.rightList != null && vipInfo.rightList.contains(right)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores any server VIP data and returns false when the AppConfig set is null.
     */
    public static boolean hasRightLocal(String right) {
        Set<String> list = AppConfig.getInstance().getList();
        return list != null && list.contains(right);
    }
}
