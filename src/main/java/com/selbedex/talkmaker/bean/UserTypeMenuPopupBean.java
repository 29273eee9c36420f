/*
 * Extends a menu entry with an int resource id, set once through the constructor alongside the
 * type and name.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class UserTypeMenuPopupBean extends UserTypeMenuBean implements Serializable {
    public int resId;

    public UserTypeMenuPopupBean(int menuType, String name, int resId) {
        super(menuType, name);
        this.resId = resId;
    }
}
