/*
 * Game message with no fields of its own; constructor sets messageType 4.
 */
package com.selbedex.talkmaker.bean;

public class GameMsg4 extends GameMsgBase {
    public GameMsg4(){
        this.messageType = 4;
    }

}
