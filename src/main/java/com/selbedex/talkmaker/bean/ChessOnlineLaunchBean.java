/*
 * Holds the task id string and chess type int for an online chess launch.
 */
package com.selbedex.talkmaker.bean;

public class ChessOnlineLaunchBean {
    public String taskId;
    public int chessType;

}
