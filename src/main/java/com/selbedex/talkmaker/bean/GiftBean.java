/*
 * Holds a list of GiftList entries, each a gift with a string price and rose count, an ExtraBean
 * taken from GiftWallListRespBean and a selected flag; isNiuDan is the one derived value,
 * comparing giftId with a fixed id. Both classes implement Serializable, so the whole graph
 * serializes only if the stored List and ExtraBean objects do too.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.List;

public class GiftBean implements Serializable {

    /**
     * Private, so callers test for this id through isNiuDan rather than comparing giftId
     * themselves.
     */
    private static final int NIU_DAN_ID = 999;//牛蛋ID

    private List<GiftList> giftList;

    public List<GiftList> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftList> giftList) {
        this.giftList = giftList;
    }

    public static class GiftList implements Serializable {
        private String title;
        private int giftId;
        private String attrImageUrl;
        private String imageUrl;
        /**
         * Strings here, whereas GiftWallListRespBean.GiftBean holds price and roseCount as ints,
         * so moving values between the two needs Integer.parseInt one way and String.valueOf the
         * other.
         */
        private String price;
        private String roseCount;
        /**
         * Reuses the nested ExtraBean of GiftWallListRespBean, so changes to that class change
         * what this field holds.
         */
        private GiftWallListRespBean.ExtraBean extra;
        /**
         * Set by no constructor; it starts false and changes through setSelected.
         */
        private boolean selected;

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

        public String getPrice() {
            return price;
        }

        public String getRoseCount() {
            return roseCount;
        }

        public GiftWallListRespBean.ExtraBean getExtra() {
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

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRoseCount(String roseCount) {
            this.roseCount = roseCount;
        }

        public void setExtra(GiftWallListRespBean.ExtraBean extra) {
            this.extra = extra;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * True only when giftId equals NIU_DAN_ID, 999; an unset giftId reads 0 and gives false.
         */
        public boolean isNiuDan() {
            return giftId == NIU_DAN_ID;
        }
    }
}
