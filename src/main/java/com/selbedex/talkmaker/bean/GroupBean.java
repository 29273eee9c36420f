/*
 * A selectable tab with an int id and a name; its fields are public and also have accessors, so
 * both routes reach the same state.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class GroupBean implements Serializable {
    public int tabId;
    public String tabName;
    public boolean isSelected = false;

    /**
     * Builds an empty tab: tabId 0, tabName null, unselected.
     */
    public GroupBean(){}

    public GroupBean(int tabId,String tabName){
        this.tabId = tabId;
        this.tabName = tabName;
    }

    public int getTabId() {
        return tabId;
    }

    public String getTabName() {
        return tabName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
