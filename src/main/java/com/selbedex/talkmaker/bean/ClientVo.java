/*
 * Bundles a description, an option string and an int type as public fields.
 */
package com.selbedex.talkmaker.bean;

public class ClientVo {

    public String description;
    public String opt;
    public int type;
}
