/*
 * Carries a single content string, null until assigned.
 */
package com.selbedex.talkmaker.bean;

public class HttpGuessCompletionBean {

    public String content;

}
