/*
 * Carries a single public cardId string, null until assigned.
 */
package com.selbedex.talkmaker.bean;

public class HttpCardExportBean {
    public String cardId;
}
