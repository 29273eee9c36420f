/*
 * Image message body with type code 2, holding a URL or Base64 data and its dimensions.
 */
package com.selbedex.talkmaker.db;

public class MsgBodyImage extends BaseMsgBody {

    @Override
    public int getType() {
        return 2;
    }

    public String imageUrl;

    public String title;

    public String imageBase64;

    public int width;

    public int height;
}
