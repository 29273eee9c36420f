/*
 * Fallback text body with type code 0, whose text defaults to a resource string.
 */
package com.selbedex.talkmaker.db;

import com.selbedex.talkmaker.R;

import unnamed.AppHolder;

public class MsgBodyUnknown extends MsgBodyText {

    public MsgBodyUnknown() {
        this.text = AppHolder.getString2(R.string.msg_type_unknown);
    }

    @Override
    public int getType() {
        return 0;
    }
}
