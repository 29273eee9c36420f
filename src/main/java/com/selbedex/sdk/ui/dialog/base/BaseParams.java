/*
 * Settings shared by every dialog, serializable as a whole: cancelability, the fragment tag, and
 * whether a click dismisses.
 */
package com.selbedex.sdk.ui.dialog.base;

import java.io.Serializable;

/**
 * base dialog params
 *
 */
public class BaseParams implements Serializable {

    // cancel
    public boolean mCancelable = true;
    public String mTag;
    //点击时是否消失
    public boolean clickDismiss = true;
}
