/*
 * Holds a ranked list where each row pairs two user records, aiInfo and userInfo, with an intimacy
 * and rank kept as strings and a receive count kept as an int. Both user records share one nested
 * type of five string fields. Getters return stored references, so null lists or null user records
 * pass through unchanged.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpIntimateBean {

    private List<RankListBean> rankList;

    public List<RankListBean> getRankList() {
        return rankList;
    }

    public void setRankList(List<RankListBean> rankList) {
        this.rankList = rankList;
    }

    /**
     * One ranking row; intimacy and rank are strings, so sorting or comparing them by number needs
     * parsing by the caller.
     */
    public static class RankListBean {
        private UserInfoBean aiInfo;
        private String intimacy;
        private String rank;
        /**
         * receiveCount reads 0 when never set, the same as a real count of zero.
         */
        private int receiveCount;
        private UserInfoBean userInfo;

        public UserInfoBean getAiInfo() {
            return aiInfo;
        }

        public String getIntimacy() {
            return intimacy;
        }

        public String getRank() {
            return rank;
        }

        public int getReceiveCount() {
            return receiveCount;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setAiInfo(UserInfoBean aiInfo) {
            this.aiInfo = aiInfo;
        }

        public void setIntimacy(String intimacy) {
            this.intimacy = intimacy;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setReceiveCount(int receiveCount) {
            this.receiveCount = receiveCount;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Used for both sides of a row; every id here, including uid, chatId and chatUid, is kept
         * as a string rather than a number.
         */
        public static class UserInfoBean {
            private String chatId;
            private String chatUid;
            private String iconImage;
            private String uid;
            private String username;

            public String getChatId() {
                return chatId;
            }

            public String getChatUid() {
                return chatUid;
            }

            public String getIconImage() {
                return iconImage;
            }

            public String getUid() {
                return uid;
            }

            public String getUsername() {
                return username;
            }

            public void setChatId(String chatId) {
                this.chatId = chatId;
            }

            public void setChatUid(String chatUid) {
                this.chatUid = chatUid;
            }

            public void setIconImage(String iconImage) {
                this.iconImage = iconImage;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
