/*
 * Describes a tab by a type constant, a display name and an optional chat id, and builds person
 * tabs from a server space list.
 */
package com.selbedex.talkmaker.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TabSpaceBean implements Serializable {
    public static final int TYPE_SYS = 0;
    public static final int TYPE_SPACE = 1;
    public static final int TYPE_PERSON = 2;

    public int type;
    public String name;
    public String chatId;

    public TabSpaceBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public TabSpaceBean(int type, String name, String chatId) {
        this.type = type;
        this.name = name;
        this.chatId = chatId;
    }

    @NonNull
    public static List<TabSpaceBean> parseFromSpaceList(@Nullable List<HttpSpacePersonListBean.SpaceListBean> list) {
        List<TabSpaceBean> list1 = new ArrayList<>();

        if (list != null && !list.isEmpty()) {
            for (HttpSpacePersonListBean.SpaceListBean bean : list) {
                // Falls back to the username when spaceName is null or empty.
                String title = TextUtils.isEmpty(bean.spaceName) ? bean.username : bean.spaceName;
                // Every entry becomes TYPE_PERSON, with the numeric chatId turned into a String; a
                // null or empty input list gives an empty result, never null.
                list1.add(new TabSpaceBean(TYPE_PERSON, title, String.valueOf(bean.chatId)));
            }
        }

        return list1;
    }
}
