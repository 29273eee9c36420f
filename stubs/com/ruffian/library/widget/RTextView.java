// Stands in for RWidgetHelper's RTextView: a text view with the R widget corners, border and state colours.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RTextView extends AppCompatTextView {
    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RBaseHelper(this, attrs);
    }
}
