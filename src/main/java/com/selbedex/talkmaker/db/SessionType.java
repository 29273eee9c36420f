/*
 * Numeric session kinds, with helpers that pick a kind for an AI role and classify codes.
 */
package com.selbedex.talkmaker.db;

import android.text.TextUtils;

import unnamed.AppConfig;

public enum SessionType {
    PRIVATE_USER_ROLE(10),// 与用户创建的角色聊天
    PRIVATE_USER_ROLE_TEMP(11),// 与用户创建的角色聊天（草稿）

    PRIVATE_AI_ROLE_SYSTEM(20),// 与系统AI角色聊天
    PRIVATE_AI_ROLE_OTHER(21),// 与其他用户创造的AI角色聊天
    PRIVATE_AI_ROLE_SELF(22),// 与自己创造的AI角色聊天
    ASSISTANT(23), // 助手
    SYSTEM_MESSAGE(24), // 系统消息
    ROLE(25), //与其他用户创造的用户角色聊天

    PRIVATE_AI_ROLE_ACTOR(210),// 与演员聊天

    GROUP(30),// 用户创建的圈组（群）
    GROUP_AI(31),// 系统AI角色创建的圈组（群）
    GROUP_GAME(32);// 系统创建的圈组（群）

    private final int type;

    SessionType(int type) {
        this.type = type;
    }

    /**
     * An authorId of 0 means a system role. Otherwise the id is compared as text with userUid, so
     * author 42 with user "42" gives PRIVATE_AI_ROLE_SELF, and a null userUid gives
     * PRIVATE_AI_ROLE_OTHER.
     */
    public static SessionType getAISessionTypeFromAuthorId(long authorId, String userUid) {
        if (authorId == 0) {
            return PRIVATE_AI_ROLE_SYSTEM;
        } else if (TextUtils.equals(userUid, String.valueOf(authorId))) {
            return PRIVATE_AI_ROLE_SELF;
        } else {
            return PRIVATE_AI_ROLE_OTHER;
        }
    }

    /**
     * A code of 2 gives 10. Any other code reads the current user id from AppConfig and returns
     * 20, 21 or 22.
     */
    public static int getSessionType(int personInfoType, long authorId) {
        return personInfoType ==
                PersonInfoType.USER_DIY.getType() ?
                PRIVATE_USER_ROLE.getType() : getAISessionTypeFromAuthorId(
                authorId, AppConfig.getInstance().getUserId()).getType();
    }


    /**
     * GROUP (30) and GROUP_GAME (32) are not counted as AI.
     */
    public static boolean isAnyAI(int type) {
        return type == PRIVATE_AI_ROLE_ACTOR.getType() || type == GROUP_AI.getType() || isPersonAI(type);
    }

    /**
     * Uses the inclusive range 20 to 22, so ASSISTANT (23) is excluded, and any code later added
     * inside that range would count.
     */
    public static boolean isPersonAI(int type) {
        return type >= SessionType.PRIVATE_AI_ROLE_SYSTEM.type && type <= SessionType.PRIVATE_AI_ROLE_SELF.type;
    }

    public int getType() {
        return this.type;
    }
}
