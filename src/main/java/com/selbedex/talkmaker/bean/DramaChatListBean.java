package com.selbedex.talkmaker.bean;

import java.io.Serializable;

/**
 * One line of a drama script: type 1 the AI's line, 2 the user's line, 3 a system banner.
 */
public class DramaChatListBean implements Serializable {
    private int    type;
    private String content;
    private String messageId;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
