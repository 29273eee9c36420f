/*
 * Pairs an int type with an untyped data object, so readers cast data according to type.
 */
package com.selbedex.talkmaker.bean;

public class HomeItemWrapper {
    public static final int TYPE_TITTLE = 100;
    public static final int TYPE_TAB = 101;
    public static final int TYPE_BANNER = 102;
    public static final int TYPE_GAME_ENTER = 103;
    public static final int TYPE_GAME_FIXED = 1;
    /**
     * TYPE_GAME_DIY and TYPE_GAME_DIY_SPAN2 are both 3, so a switch can list only one of them.
     */
    public static final int TYPE_GAME_DIY = 3;
    public static final int TYPE_GAME_DIY_SPAN1 = 8;
    public static final int TYPE_GAME_DIY_SPAN2 = 3;
    public Object data;
    public int type;

    public HomeItemWrapper(int type, Object data) {
        this.data = data;
        this.type = type;
    }
}
