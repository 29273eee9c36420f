// Stands in for RWidgetHelper's RRadioButton: a radio button with the R widget corners, border and state colours.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RRadioButton extends AppCompatRadioButton {
    public RRadioButton(Context context) {
        this(context, null);
    }

    public RRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RBaseHelper(this, attrs);
    }
}
