/*
 * Gift message body with type code 7, holding an image, text and an intimacy value.
 */
package com.selbedex.talkmaker.db;

public class MsgBodyGift extends BaseMsgBody {

    @Override
    public int getType() {
        return 7;
    }

    public String imageUrl;

    public String text;

    public int intimacy;

}
