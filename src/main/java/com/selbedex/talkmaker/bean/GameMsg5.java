/*
 * Game message type 5 carrying startRole and playerRole ints, both 0 by default.
 */
package com.selbedex.talkmaker.bean;

public class GameMsg5 extends GameMsgBase {
    //    重开开始的玩家
    public int startRole;
    public int playerRole;
    public GameMsg5(){
        this.messageType = 5;
    }

}
