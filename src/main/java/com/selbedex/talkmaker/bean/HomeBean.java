/*
 * Holds banner entries, a list of GroupBean tabs, a list of time strings and four strings. The
 * fields are public and most have accessor pairs, but paiPanOpt has none and is read and written
 * through the field itself. Every list is null until set and is returned as the stored object.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeBean implements Serializable {
    public ArrayList<BannerBean> bannerConfigList;
    /**
     * Same element type as GroupBeanList.userTabList, so one list can be passed to the other's
     * setter directly.
     */
    public ArrayList<GroupBean> userTabList;
    public ArrayList<String> times;
    public String lunarTime, startCombineOpt, baziMoneyOpt, paiPanOpt;

    public ArrayList<BannerBean> getBannerConfigList() {
        return bannerConfigList;
    }

    public void setBannerConfigList(ArrayList<BannerBean> bannerConfigList) {
        this.bannerConfigList = bannerConfigList;
    }

    public String getBaziMoneyOpt() {
        return baziMoneyOpt;
    }

    public void setBaziMoneyOpt(String baziMoneyOpt) {
        this.baziMoneyOpt = baziMoneyOpt;
    }

    public String getLunarTime() {
        return lunarTime;
    }

    public void setLunarTime(String lunarTime) {
        this.lunarTime = lunarTime;
    }

    public String getStartCombineOpt() {
        return startCombineOpt;
    }

    public void setStartCombineOpt(String startCombineOpt) {
        this.startCombineOpt = startCombineOpt;
    }

    public ArrayList<String> getTimes() {
        return times;
    }

    public void setTimes(ArrayList<String> times) {
        this.times = times;
    }

    public ArrayList<GroupBean> getUserTabList() {
        return userTabList;
    }

    public void setUserTabList(ArrayList<GroupBean> userTabList) {
        this.userTabList = userTabList;
    }
}
