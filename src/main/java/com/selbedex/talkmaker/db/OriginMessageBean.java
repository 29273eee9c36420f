/*
 * Flat record of an earlier message format. It holds most values as strings, including times and
 * mediaType.
 */
package com.selbedex.talkmaker.db;

public class OriginMessageBean {

    public String uid;

    public String time;

    public int type;

    public String message;

    public String imageData;

    public String name;

    public String lastTime;

    public String mediaMsg;

    public String mediaType;

    public String messageId;

    public String systemMsg;

    public String systemDate;
}
