/*
 * Carries only a conversationId string, which stays null until something assigns it.
 */
package com.selbedex.talkmaker.bean;

public class HttpAIRoleDuelStartBean {

    public String conversationId;

}
