/*
 * Holds a record's uuid and content, plus the footer text and the TextView buffer type to use when
 * showing that footer.
 */
package com.selbedex.talkmaker.bean;

import android.widget.TextView;

public class TimeRecordItemBean {
    public String uuid;
    public String content;
    public boolean footerLocal;
    public CharSequence textFooterLocal;
    public TextView.BufferType bufferTypeFooterLocal;
}
