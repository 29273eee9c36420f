/*
 * Serializable pair of opt and text strings; the fields are public and also reachable through
 * getters and setters.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    public String opt;
    public String text;

    public String getOpt() {
        return opt;
    }

    public String getText() {
        return text;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setText(String text) {
        this.text = text;
    }
}
