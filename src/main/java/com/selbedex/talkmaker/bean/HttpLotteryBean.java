package com.selbedex.talkmaker.bean;

/**
 * The prize a lottery draw gives; propId > 0 is a prop that is used on a person.
 */
public class HttpLotteryBean {
    private int    lotteryId;
    private int    propId;
    private String title;
    private String desc;
    private String image;

    public int getLotteryId() {
        return lotteryId;
    }

    public int getPropId() {
        return propId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public void setPropId(int propId) {
        this.propId = propId;
    }
}
