package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class OnlineInfo implements Serializable {

    // 是否在线
    public boolean online;

    // 最后在线时间
    public long lastOnlineTime;

}
