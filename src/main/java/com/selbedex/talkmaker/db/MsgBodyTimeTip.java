/*
 * Time tip message body with type code 5, carrying one long time value.
 */
package com.selbedex.talkmaker.db;

public class MsgBodyTimeTip extends BaseMsgBody {
    public long time;

    @Override
    public int getType() {
        return 5;
    }
}
