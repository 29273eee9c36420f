/*
 * Plain text message body with type code 1. It is also the base for the call, system and unknown
 * bodies.
 */
package com.selbedex.talkmaker.db;

public class MsgBodyText extends BaseMsgBody {

    public MsgBodyText() {
    }

    public MsgBodyText(String text) {
        this.text = text;
    }

    @Override
    public int getType() {
        return 1;
    }

    public String text;
}
