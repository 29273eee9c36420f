/*
 * Game message with no fields of its own; constructor sets messageType 3.
 */
package com.selbedex.talkmaker.bean;

public class GameMsg3 extends GameMsgBase {
    public GameMsg3(){
        this.messageType = 3;
    }

}
