/*
 * Base activity for game screens that holds a public game stage, starting at JOINING, that
 * subclasses can read and change.
 */
package com.selbedex.talkmaker.base;

public abstract class BaseGameActivity extends BaseActivity{

    public GameStage gameStage=GameStage.JOINING;


    public enum GameStage{
        JOINING,
        WAITING_JOIN,//等待对方加入
        CONFIRMING,
        READY,
        PLAYING_A,
        PLAYING_B,
        PAUSE,//游戏暂停
        QUIT,
    }
}
