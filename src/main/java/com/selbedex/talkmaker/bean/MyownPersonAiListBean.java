package com.selbedex.talkmaker.bean;

import java.util.List;

public class MyownPersonAiListBean {
    private boolean hasMore;
    private int nextOffset;
    private String hasSlave;
    private String maxSlave;



    private List<MyownPersonAiListDetail> slaveCandidateList;


    public int getNextOffset() {
        return this.nextOffset;
    }

    public List<MyownPersonAiListDetail> getSlaveCandidateList() {
        return this.slaveCandidateList;
    }

    public boolean isHasMore() {
        return this.hasMore;
    }

    public String isHasSlave() {
        return this.hasSlave;
    }

    public String isMaxSlave() {
        return this.maxSlave;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    public void setHasSlave(String hasSlave) {
        this.hasSlave = hasSlave;
    }

    public void setMaxSlave(String maxSlave) {
        this.maxSlave = maxSlave;
    }

    public void setSlaveCandidateList(List<MyownPersonAiListDetail> list) {
        this.slaveCandidateList = list;
    }

    public class MyownPersonAiListDetail {
        public Long chatUid;
        public String chatId;
        public String iconImage;
        public String username;
        public boolean inSlave;
    }
}
