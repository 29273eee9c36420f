/*
 * Serializable container of banner entries, button entries and card bag items. Buttons and banners
 * each carry a title, an opt string and an image address, which buttons name imageUrl and banners
 * name iconUrl. The types only hold data through getters and setters.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.List;

public class CardBagListBean implements Serializable {

    private List<BannerListBean> bannerList;
    private List<ButtonListBean> buttonList;
    private List<ItemCardBagBean> cardBagList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<ButtonListBean> getButtonList() {
        return buttonList;
    }

    public List<ItemCardBagBean> getCardBagList() {
        return cardBagList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setButtonList(List<ButtonListBean> buttonList) {
        this.buttonList = buttonList;
    }

    public void setCardBagList(List<ItemCardBagBean> cardBagList) {
        this.cardBagList = cardBagList;
    }

    /**
     * Implements Serializable because serializing the outer bean also serializes its list
     * elements; each of the three element types must be Serializable for that to succeed.
     */
    public static class ButtonListBean implements Serializable {
        private String title;
        private String opt;
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getOpt() {
            return opt;
        }

        public String getTitle() {
            return title;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Stores its image as iconUrl, while ButtonListBean uses imageUrl, so binding code must call
     * the matching getter for each type.
     */
    public static class BannerListBean implements Serializable {

        private String title;
        private String opt;
        private String iconUrl;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getOpt() {
            return opt;
        }

        public String getTitle() {
            return title;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
