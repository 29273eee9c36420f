/*
 * Lays out children as a FlexboxLayout but keeps the line limit to itself, so the parent always
 * lays out without a limit and the computed line list is then cut down to maxLines.
 */
package com.selbedex.talkmaker.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class FlexBoxLayoutMaxLines extends FlexboxLayout {


    /**
     * Zero or a negative value means no limit.
     */
    public int maxLines = -1;

    public FlexBoxLayoutMaxLines(Context context) {
        this(context, null);
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //在这里获取MaxLine参数，并取消父类的行数限制
        setMaxLine(super.getMaxLine());
        super.setMaxLine(-1);
    }

    @Deprecated
    @Override
    public int getMaxLine() {
        return -1;
    }

    public int getMaxLines() {
        return maxLines;
    }

    //只记录最大行数，不传给父类
    @Override
    public void setMaxLine(int maxLine) {
        maxLines = maxLine;
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        //这里实现最大行数的效果
        List<FlexLine> flexLinesInternal = super.getFlexLinesInternal();
        int size = flexLinesInternal.size();
        if (maxLines > 0) {
            if (size > maxLines) {
                // Trims the parent's list in place: 5 lines with maxLines 2 drops indices 2 to 4.
                flexLinesInternal.subList(maxLines, size).clear();
            }
        }
        return flexLinesInternal;
    }
}
