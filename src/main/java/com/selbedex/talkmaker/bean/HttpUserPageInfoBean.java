/*
 * Holds a user page made of an AI list, a gift wall list and a wrapped user record, with plain
 * getters and setters.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpUserPageInfoBean {

    private List<HttpAiInfoBean> aiList;
    private List<GiftWallListRespBean.GiftWallListBean> giftWallList;
    private UserInfoX userInfo;

    public List<HttpAiInfoBean> getAiList() {
        return aiList;
    }

    public List<GiftWallListRespBean.GiftWallListBean> getGiftWallList() {
        return giftWallList;
    }

    public UserInfoX getUserInfo() {
        return userInfo;
    }

    public void setAiList(List<HttpAiInfoBean> aiList) {
        this.aiList = aiList;
    }

    public void setGiftWallList(List<GiftWallListRespBean.GiftWallListBean> giftWallList) {
        this.giftWallList = giftWallList;
    }

    public void setUserInfo(UserInfoX userInfo) {
        this.userInfo = userInfo;
    }


    /**
     * Adds one extra level around UserInfo, so reading the user takes getUserInfo().userInfo, and
     * either level may be null.
     */
    public static class UserInfoX {
        public UserInfo userInfo;
    }
}
