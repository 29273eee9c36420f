/*
 * System message body with type code 4, reusing text and adding an opt field.
 */
package com.selbedex.talkmaker.db;

public class MsgBodySystem extends MsgBodyText {


    @Override
    public int getType() {
        return 4;
    }

    public String opt;

}
