/*
 * Holds a date as separate year, month and day ints, with no checks on their ranges.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class YMDBean implements Serializable {
    public int year;
    public int month;
    public int day;
}
