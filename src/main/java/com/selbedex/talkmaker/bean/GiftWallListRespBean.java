/*
 * Holds a list of GiftWallListBean entries, each pairing a count with a nested GiftBean whose
 * ExtraBean carries image strings, ints, a nullable protectGift flag, a list of AwardListBean
 * entries and a GiftBannerBean. Gson's @SerializedName fixes the JSON key of each annotated field;
 * since every given name equals the field name, the key stays put even if the field is renamed or
 * a Gson field naming policy is set, while unannotated fields such as title, price and count
 * follow the field name and any such policy. Every class here implements Serializable, so none of
 * them blocks Java serialization of the graph.
 */
package com.selbedex.talkmaker.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GiftWallListRespBean implements Serializable {
    /**
     * Null when the key is absent, so readers check it before iterating.
     */
    @SerializedName(value = "giftWallList")
    private List<GiftWallListBean> giftWallList;

    public List<GiftWallListBean> getGiftWallList() {
        return giftWallList;
    }

    public void setGiftWallList(List<GiftWallListBean> giftWallList) {
        this.giftWallList = giftWallList;
    }

    public static class GiftWallListBean implements Serializable {

        private int count;
        /**
         * Inside this class the name GiftBean resolves to the nested
         * GiftWallListRespBean.GiftBean, not the top-level GiftBean of the same package, so this
         * field holds a single gift, not a gift list.
         */
        private GiftBean gift;

        public int getCount() {
            return count;
        }

        public GiftBean getGift() {
            return gift;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGift(GiftBean gift) {
            this.gift = gift;
        }

    }

    /**
     * Same simple name as the top-level GiftBean but a different type: price and roseCount are
     * ints here, and it adds propId.
     */
    public static class GiftBean implements Serializable {

        private String title;
        @SerializedName(value = "giftId")
        private int giftId;
        @SerializedName(value = "attrImageUrl")
        private String attrImageUrl;
        @SerializedName(value = "imageUrl")
        private String imageUrl;
        /**
         * An int here, so a price missing from the data reads 0 rather than null.
         */
        private int price;
        @SerializedName(value = "propId")
        private int propId;
        @SerializedName(value = "roseCount")
        private int roseCount;
        /**
         * Unannotated, so its JSON key follows the field name and any naming policy, unlike the
         * annotated fields around it.
         */
        private ExtraBean extra;

        public String getTitle() {
            return title;
        }

        public int getGiftId() {
            return giftId;
        }

        public String getAttrImageUrl() {
            return attrImageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getPrice() {
            return price;
        }

        public int getPropId() {
            return propId;
        }

        public int getRoseCount() {
            return roseCount;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public void setAttrImageUrl(String attrImageUrl) {
            this.attrImageUrl = attrImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setPropId(int propId) {
            this.propId = propId;
        }

        public void setRoseCount(int roseCount) {
            this.roseCount = roseCount;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

    }

    public static class ExtraBean implements Serializable {

        @SerializedName(value = "darkImageUrl")
        private String darkImageUrl;
        @SerializedName(value = "dynamicEffectUrl")
        private String dynamicEffectUrl;
        /**
         * intimacy and multiply read 0 when absent; nothing here checks their range.
         */
        private int intimacy;
        private int multiply;
        /**
         * A Boolean wrapper, so it is null when absent, and unboxing isProtectGift() into a
         * boolean then throws NullPointerException; Boolean.TRUE.equals(isProtectGift()) reads
         * null as false without throwing.
         */
        @SerializedName(value = "protectGift")
        private Boolean protectGift;
        /**
         * A primitive int, so unlike protectGift it reads 0 rather than null when absent.
         */
        @SerializedName(value = "protectDays")
        private int protectDays;
        /**
         * Null when absent; each AwardListBean carries its own type, weight, count and validity.
         */
        @SerializedName(value = "awardList")
        private List<AwardListBean> awardList;
        @SerializedName(value = "giftBanner")
        private GiftBannerBean giftBanner;

        public String getDarkImageUrl() {
            return darkImageUrl;
        }

        public String getDynamicEffectUrl() {
            return dynamicEffectUrl;
        }

        public int getIntimacy() {
            return intimacy;
        }

        public int getMultiply() {
            return multiply;
        }

        public Boolean isProtectGift() {
            return protectGift;
        }

        public int getProtectDays() {
            return protectDays;
        }

        public List<AwardListBean> getAwardList() {
            return awardList;
        }

        public GiftBannerBean getGiftBanner() {
            return giftBanner;
        }

        public void setDarkImageUrl(String darkImageUrl) {
            this.darkImageUrl = darkImageUrl;
        }

        public void setDynamicEffectUrl(String dynamicEffectUrl) {
            this.dynamicEffectUrl = dynamicEffectUrl;
        }

        public void setIntimacy(int intimacy) {
            this.intimacy = intimacy;
        }

        public void setMultiply(int multiply) {
            this.multiply = multiply;
        }

        public void setProtectGift(Boolean protectGift) {
            this.protectGift = protectGift;
        }

        public void setProtectDays(int protectDays) {
            this.protectDays = protectDays;
        }

        public void setAwardList(List<AwardListBean> awardList) {
            this.awardList = awardList;
        }

        public void setGiftBanner(GiftBannerBean giftBanner) {
            this.giftBanner = giftBanner;
        }

    }

    /**
     * Two strings, bannerImageUrl and opt, each null when absent.
     */
    public static class GiftBannerBean implements Serializable {

        @SerializedName(value = "bannerImageUrl")
        private String bannerImageUrl;
        private String opt;

        public String getBannerImageUrl() {
            return bannerImageUrl;
        }

        public String getOpt() {
            return opt;
        }

        public void setBannerImageUrl(String bannerImageUrl) {
            this.bannerImageUrl = bannerImageUrl;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }

    }

    /**
     * One award entry; forever is a Boolean that may be null, while every int field reads 0 when
     * absent.
     */
    public static class AwardListBean implements Serializable {

        /**
         * isForever returns this wrapper as is, so a null here throws NullPointerException when
         * unboxed into a boolean.
         */
        private Boolean forever;
        @SerializedName(value = "awardType")
        private int awardType;
        /**
         * weight and count are plain ints with no range checks here; a weight of 0 is kept as
         * given.
         */
        private int weight;
        @SerializedName(value = "propId")
        private int propId;
        /**
         * Seconds held in an int, so the largest value is 2147483647, about 68 years; 7 days is 7
         * × 86400 = 604800. Multiplying by 1000 for milliseconds in int arithmetic overflows above
         * 2147483 seconds, so widen to long first.
         */
        @SerializedName(value = "validTimeInSeconds")
        private int validTimeInSeconds;
        private int count;

        public Boolean isForever() {
            return forever;
        }

        public int getAwardType() {
            return awardType;
        }

        public int getWeight() {
            return weight;
        }

        public int getPropId() {
            return propId;
        }

        public int getValidTimeInSeconds() {
            return validTimeInSeconds;
        }

        public int getCount() {
            return count;
        }

        public void setForever(Boolean forever) {
            this.forever = forever;
        }

        public void setAwardType(int awardType) {
            this.awardType = awardType;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public void setPropId(int propId) {
            this.propId = propId;
        }

        public void setValidTimeInSeconds(int validTimeInSeconds) {
            this.validTimeInSeconds = validTimeInSeconds;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
