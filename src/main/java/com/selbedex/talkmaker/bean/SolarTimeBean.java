/*
 * Serializable holder for one solarTime string, which is public and also has a getter and a
 * setter.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class SolarTimeBean implements Serializable {
    public String solarTime;


    public String getSolarTime() {
        return solarTime;
    }

    public void setSolarTime(String solarTime) {
        this.solarTime = solarTime;
    }
}
