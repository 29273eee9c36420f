/*
 * Game message type 2 carrying the public needChangeStart flag, false by default.
 */
package com.selbedex.talkmaker.bean;

public class GameMsg2 extends GameMsgBase {
    //    要不要重开
    public boolean needChangeStart;

    public GameMsg2(){
        this.messageType = 2;
    }
}
