// Stands in for RWidgetHelper's REditText: an edit text with the R widget corners, border and state colours.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ruffian.library.widget.helper.RBaseHelper;

public class REditText extends AppCompatEditText {
    public REditText(Context context) {
        this(context, null);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RBaseHelper(this, attrs);
    }
}
