/*
 * Pairs a menu type code with the name shown for it.
 */
package com.selbedex.talkmaker.bean;

public class UserTypeMenuBean {
    public int menuType ;
    public String name;

    public UserTypeMenuBean(int menuType, String name) {
        this.menuType = menuType;
        this.name = name;
    }
}
