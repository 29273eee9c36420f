/*
 * Holds one user or role profile that is serialized by Gson and Java serialization and stored by
 * DBItemUser.
 */
package com.selbedex.talkmaker.db;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemUser implements Serializable {
    public String backgroundImageUrl;

    public String chatId;

    public int type;

    public String iconImage;

    public String username;

    public String character;

    public int gender;

    public String intro;

    public String introduction;

    public String lines;

    public boolean recommend;

    public String author;

    public long authorUid;

    public String aiType;

    /**
     * Serialized under the JSON key public, which cannot be used as a Java field name because it
     * is a keyword.
     */
    @SerializedName("public")
    public boolean isPublic;

    public boolean longMemoryState;

    public int mode;

    public boolean enableEmoji;

    public boolean showTime;

    public String iconBase64;

    public boolean selected = false;


    /**
     * Copies the shared fields from the old record, renaming uid to chatId, name to username,
     * description to intro, imageUrl to iconImage and imageData to iconBase64. A null input yields
     * an empty ItemUser rather than null.
     */
    public static ItemUser convertFromOldUser(ItemUserOld itemUserOld) {
        ItemUser itemUser = new ItemUser();
        if (itemUserOld != null) {
            itemUser.chatId = itemUserOld.uid;
            itemUser.type = itemUserOld.type;
            itemUser.introduction = itemUserOld.introduction;
            itemUser.username = itemUserOld.name;
            itemUser.intro = itemUserOld.description;
            itemUser.iconImage = itemUserOld.imageUrl;
            itemUser.iconBase64 = itemUserOld.imageData;
        }
        return itemUser;
    }

}
