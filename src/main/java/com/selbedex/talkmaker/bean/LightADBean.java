package com.selbedex.talkmaker.bean;

public class LightADBean {

    //广告的url
    public String url;

    //广告名称
    public String name;

    //广告的icon图标id
    public int icon_id;

    public LightADBean(String name, int icon_id) {
        this.name = name;
        this.icon_id = icon_id;
    }
}
