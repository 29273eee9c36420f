package com.selbedex.talkmaker.bean;

public class FriendCircleCommentModifyRespBean {
    private String commentId;

    public String getCommentId() {
        return commentId;
    }
}
