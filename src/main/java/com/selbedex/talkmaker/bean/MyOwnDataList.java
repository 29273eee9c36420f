package com.selbedex.talkmaker.bean;

import java.util.List;

public class MyOwnDataList {
    private List<SlaveListBean> slaveList;

    public List<SlaveListBean> getSlaveList() {
        return slaveList;
    }

    public void setSlaveList(List<SlaveListBean> slaveList) {
        this.slaveList = slaveList;
    }

    public static class SlaveListBean {

        private Long chatId;
        private Long chatUid;

        private String level;

        private String iconImage;
        private String username;

        private int workStatus;

        private String workDesc;

        private String goldSalary;

        private Long dueTime;

        public Long getChatId() {
            return chatId;
        }

        public Long getChatUid() {
            return chatUid;
        }

        public Long getDueTime() {
            return dueTime;
        }

        public String getGoldSalary() {
            return goldSalary;
        }

        public String getIconImage() {
            return iconImage;
        }

        public String getLevel() {
            return level;
        }

        public String getUsername() {
            return username;
        }

        public String getWorkDesc() {
            return workDesc;
        }

        public int getWorkStatus() {
            return workStatus;
        }

        public void setChatId(Long chatId) {
            this.chatId = chatId;
        }

        public void setChatUid(Long chatUid) {
            this.chatUid = chatUid;
        }

        public void setDueTime(Long dueTime) {
            this.dueTime = dueTime;
        }

        public void setGoldSalary(String goldSalary) {
            this.goldSalary = goldSalary;
        }

        public void setIconImage(String iconImage) {
            this.iconImage = iconImage;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setWorkDesc(String workDesc) {
            this.workDesc = workDesc;
        }

        public void setWorkStatus(int workStatus) {
            this.workStatus = workStatus;
        }
    }
}
