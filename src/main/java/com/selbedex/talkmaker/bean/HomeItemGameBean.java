/*
 * One home list item with an int type, two task id strings, image URLs, unlock texts and a
 * ChessboardVoBean; it serializes only if that nested object does.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class HomeItemGameBean implements Serializable {
    public int type;
    public String taskId;
    public String taskIdStr;
    public String title;
    public String backgroundImageUrl;
    public String imageUrl;
    public String rightKey;
    public ChessboardVoBean chessboardVo;
    public String unlockTitle;
    public String unlockDesc;
}
