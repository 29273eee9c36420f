/*
 * Wraps a public ArrayList of GroupBean tabs, reachable directly or through its getter and setter;
 * it is null until set.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupBeanList implements Serializable {
    public ArrayList<GroupBean> userTabList;

    public ArrayList<GroupBean> getUserTabList() {
        return userTabList;
    }

    public void setUserTabList(ArrayList<GroupBean> userTabList) {
        this.userTabList = userTabList;
    }
}
