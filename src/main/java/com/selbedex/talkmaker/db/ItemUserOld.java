/*
 * Older user record. convertFromOldUser ignores its messageCount and lastDate.
 */
package com.selbedex.talkmaker.db;

public class ItemUserOld {
    public String uid;

    public String name;

    public String description;

    public String introduction;

    public int type;

    public String imageUrl;

    public String imageData;

    public String messageCount;

    public String lastDate;
}
