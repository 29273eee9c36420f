/*
 * Describes one chat session and provides helpers that build and split session ids of the form
 * left:right.
 */
package com.selbedex.talkmaker.db;

import android.text.TextUtils;

public class ItemSession {
    public String sessionId;

    public String title;

    public String description;

    public int sessionType;

    public String backgroundImageUrl;

    public String time;

    public long lastTime;

    public int state;

    public int messageUnreadCount;

    public int messageCount;

    public String sessionIconUrl;

    public String sessionIconBase64;

    public int gender;

    public boolean isAIUseTime;

    public boolean isAIRespEmoji;

    public String groupMembers;

    public boolean longMemoryState;

    public boolean recommend;

    public String memberList;

    public String sessionAuthorUid;

    public String sessionRoleUid;

    public String sessionSelfRoleUid;

    public String groupAdminUid;

    public String groupAdminName;

    public int priority; //排序

    public boolean needRecommend; //需要显示推荐信息

    public ItemSession() {


    }

    /**
     * Joins the two ids with a colon. A null id becomes the text null, which the two getters below
     * treat as absent.
     */
    public static String genRoleSessionId(String aRoleId, String bRoleId) {
        return aRoleId + ":" + bRoleId;
    }

    /**
     * Returns the part before the first colon. It returns null when the id is null, empty or has
     * no colon, or when that part reads null in any letter case. For example, a:b gives a, NULL:b
     * gives null, and :b gives an empty string.
     */
    public static String getLeftIdBySession(String sessionId) {
        if ((TextUtils.isEmpty(sessionId)))
            return null;
        if (sessionId.contains(":")) {
            String array[] = sessionId.split(":");
            if (array.length > 0 && !TextUtils.equals("null", array[0].toLowerCase())) {
                return array[0];
            }
        }
        return null;
    }

    /**
     * Returns the second part under the same rules. a: gives null because split drops trailing
     * empty strings, and a:b:c gives b, so ids that contain colons do not round-trip.
     */
    public static String getRightIdBySession(String sessionId) {
        if ((TextUtils.isEmpty(sessionId)))
            return null;
        if (sessionId.contains(":")) {
            String array[] = sessionId.split(":");
            if (array.length > 1 && !TextUtils.equals("null", array[1].toLowerCase())) {
                return array[1];
            }
        }
        return null;
    }

    public boolean newCreate = false;

    public boolean online = false;
}
