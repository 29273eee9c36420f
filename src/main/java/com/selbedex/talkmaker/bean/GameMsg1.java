/*
 * Game message type 1 carrying currentIndex and moveIndex as public ints.
 */
package com.selbedex.talkmaker.bean;

public class GameMsg1 extends GameMsgBase {
    //    骰子点数
    public int currentIndex;
    //    要移动的棋子的下标
    public int moveIndex;

    public GameMsg1(){
        this.messageType = 1;
    }
}
