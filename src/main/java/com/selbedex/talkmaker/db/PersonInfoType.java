/*
 * Room kinds with numeric codes. SessionType.getSessionType compares a code against USER_DIY.
 */
package com.selbedex.talkmaker.db;

public enum PersonInfoType {

    AI(1),// AI聊天室
    USER_DIY(2);// 用户自建的聊天室

    private final int type;

    PersonInfoType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
