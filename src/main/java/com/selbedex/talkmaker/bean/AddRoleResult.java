/*
 * Holds the role uid string of an added role; the field is package-private, so same-package code
 * can read it without the getter.
 */
package com.selbedex.talkmaker.bean;

public class AddRoleResult {
    String roleUid;

    public String getRoleUid() {
        return roleUid;
    }

    public void setRoleUid(String roleUid) {
        this.roleUid = roleUid;
    }
}
