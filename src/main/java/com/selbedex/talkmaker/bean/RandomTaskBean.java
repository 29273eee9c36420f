/*
 * Single-field holder for one workDesc string, read and written through its getter and setter.
 */
package com.selbedex.talkmaker.bean;

public class RandomTaskBean {
    private String workDesc;

    public String getWorkDesc() {
        return workDesc;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }
}
