/*
 * Holds a single public int gold, which starts at 0.
 */
package com.selbedex.talkmaker.bean;

public class SlaveHarvestBean {

    public int gold;

}
