/*
 * Maps string keys to OnlineInfo entries; the map itself may be null.
 */
package com.selbedex.talkmaker.bean;

import java.util.HashMap;

public class HttpOnlineMapBean {

    public HashMap<String, OnlineInfo> userOnlineInfoMap;
}
