/*
 * Game message with no fields of its own; constructor sets messageType 0.
 */
package com.selbedex.talkmaker.bean;

public class GameMsg0 extends GameMsgBase {

    public GameMsg0(){
        this.messageType = 0;
    }
}
