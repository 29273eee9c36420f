package com.selbedex.talkmaker.bean;

import java.util.List;

public class PersonListBean {
    private List<BannerListBean> bannerList;
    private List<HttpPersonListBean> aiList;
    private List<DramaListBean> dramaList;
    private List<HttpPersonListBean> recentAiList;//最近聊天
    private int nextOffset;
    private boolean hasMore;

    public List<HttpPersonListBean> getAiList() {
        return aiList;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<DramaListBean> getDramaList() {
        return dramaList;
    }

    public int getNextOffset() {
        return nextOffset;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setAiList(List<HttpPersonListBean> aiList) {
        this.aiList = aiList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setDramaList(List<DramaListBean> dramaList) {
        this.dramaList = dramaList;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    public List<HttpPersonListBean> getRecentAiList() {
        return recentAiList;
    }

    public void setRecentAiList(List<HttpPersonListBean> recentAiList) {
        this.recentAiList = recentAiList;
    }

    public static class BannerListBean {
        private String opt;
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getOpt() {
            return opt;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }
    }

}
