package com.selbedex.talkmaker.bean;

/**
 * 媒体类型对应的菜单
 */
public class MediaTypeMenuBean {

    // 媒体类型
    public int mediaType;

    // 名字
    public String name;

    public MediaTypeMenuBean(int mediaType, String name) {
        this.mediaType = mediaType;
        this.name = name;
    }

}
