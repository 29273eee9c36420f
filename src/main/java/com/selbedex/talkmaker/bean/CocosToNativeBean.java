/*
 * Marked @Keep so shrinking keeps the field names that Gson maps by name; param stays a raw
 * JsonElement so each action can carry its own shape.
 */
package com.selbedex.talkmaker.bean;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;

@Keep
public class CocosToNativeBean {
    @Keep
    public String  action;
    @Keep
    public JsonElement param;
}
