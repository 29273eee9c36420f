/*
 * Holds a product catalogue for display: the selected tab, an expiry timestamp, three lists of
 * plain tip strings and two lists of products that share the nested ProductList type. Each product
 * can carry one Rights block, which in turn holds a title and a list of RightList rows, each with
 * a description and two image URLs. Every class is a plain holder with getters and setters and no
 * logic, so values come back exactly as they were set, and nulls stay null. Every class in the
 * tree is Serializable, so the whole object graph can be written with Java serialization.
 */
package com.selbedex.talkmaker.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * Keep stops code shrinking from removing or renaming this class and its members, which matters
 * when fields are matched by name through reflection.
 */
@Keep
public class ProductsListBean implements Serializable{
    /**
     * Boxed Integer, so unlike the primitive fields it can be null when no tab was ever set.
     */
    private Integer chooseTab;
    /**
     * Primitive long, so it reads as 0 when never set rather than null.
     */
    private long rightExpireTimestamp;
    private List<String> tips;//等级权益
    /**
     * Both this list and gameProduct use the same ProductList type; the getters return the stored
     * list itself, so changing it changes this bean.
     */
    private List<ProductList> productList;//会员商品列表
    private List<ProductList> gameProduct;//游戏商品列表
    private List<String> vipTips;//会员权益
    private List<String> aiTips;//热点权益


    public List<String> getAiTips() {
        return aiTips;
    }

    public void setAiTips(List<String> aiTips) {
        this.aiTips = aiTips;
    }

    public Integer getChooseTab() {
        return chooseTab;
    }

    public void setChooseTab(Integer chooseTab) {
        this.chooseTab = chooseTab;
    }

    public List<ProductList> getGameProduct() {
        return gameProduct;
    }

    public void setGameProduct(List<ProductList> gameProduct) {
        this.gameProduct = gameProduct;
    }

    public List<ProductList> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }

    public long getRightExpireTimestamp() {
        return rightExpireTimestamp;
    }

    public void setRightExpireTimestamp(long rightExpireTimestamp) {
        this.rightExpireTimestamp = rightExpireTimestamp;
    }

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public List<String> getVipTips() {
        return vipTips;
    }

    public void setVipTips(List<String> vipTips) {
        this.vipTips = vipTips;
    }

    /**
     * One product entry; it is Serializable and kept, like its parent, so a parent holding a list
     * of these can be serialized and kept intact by shrinking.
     */
    @Keep
    public static class ProductList implements Serializable{
        private String appleProductId;
        private String desc;
        private String imageUrl;
        private String labelUrl;
        private String originPriceDesc;
        /**
         * Numeric price, kept apart from the text fields priceDesc and originPriceDesc, which are
         * returned as stored with no formatting done here.
         */
        private int price;
        private String priceDesc;
        private String productId;
        private String title;
        /**
         * Plain int with no constants defined in this class, so its meaning comes from whoever
         * sets it; it reads as 0 when unset.
         */
        private int type;
        private boolean autoRenewal;//是否自动续费
        private int days;
        /**
         * Both canBuy and choose default to false, so a product whose source leaves them out reads
         * as not buyable and not chosen.
         */
        private boolean canBuy;
        private boolean choose;
        /**
         * Optional nested block; null when not set, so readers of getRights must handle null.
         */
        private Rights rights;


        public String getAppleProductId() {
            return appleProductId;
        }

        public void setAppleProductId(String appleProductId) {
            this.appleProductId = appleProductId;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLabelUrl() {
            return labelUrl;
        }

        public void setLabelUrl(String labelUrl) {
            this.labelUrl = labelUrl;
        }

        public String getOriginPriceDesc() {
            return originPriceDesc;
        }

        public void setOriginPriceDesc(String originPriceDesc) {
            this.originPriceDesc = originPriceDesc;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public void setPriceDesc(String priceDesc) {
            this.priceDesc = priceDesc;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public Rights getRights() {
            return rights;
        }

        public void setRights(Rights rights) {
            this.rights = rights;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isAutoRenewal() {
            return autoRenewal;
        }

        public void setAutoRenewal(boolean autoRenewal) {
            this.autoRenewal = autoRenewal;
        }

        public boolean isCanBuy() {
            return canBuy;
        }

        public void setCanBuy(boolean canBuy) {
            this.canBuy = canBuy;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }

    /**
     * Group of right rows under one title; Serializable so it can travel inside a serialized
     * ProductList.
     */
    @Keep
    public static class Rights implements Serializable{
        private String title;
        private List<RightList> rightList;

        public List<RightList> getRightList() {
            return rightList;
        }

        public void setRightList(List<RightList> rightList) {
            this.rightList = rightList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One row of a Rights block: a text description framed by a head and a tail image URL.
     */
    @Keep
    public static class RightList implements Serializable{
        private String desc;
        private String headUrl;
        private String tailUrl;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getTailUrl() {
            return tailUrl;
        }

        public void setTailUrl(String tailUrl) {
            this.tailUrl = tailUrl;
        }
    }
}
