/*
 * Pairs a type code with a string id; type reads 0 when unset.
 */
package com.selbedex.talkmaker.bean;

public class GroupNameBean {
    //0：单聊类型 1：群聊类型
    public int type;
    public String id;
}
