package com.selbedex.talkmaker.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import unnamed.GsonProvider;

@Keep
public class NativeCallJsBean {
    /**
     * 消息类型
     */
    @Keep
    public String action;

    /**
     * 消息内容
     */
    @Keep
    public JsonElement param;


    /**
     * 构造方法
     */
    public NativeCallJsBean(String action) {
        this.action = action;

        this.param = new JsonObject();
    }

    @NonNull
    @Override
    public String toString() {
        Gson gson = GsonProvider.getGson();
        return gson.toJson(this);
    }
}
