/*
 * Estimates how much space a TextView's text takes, clamped to the view's inner area.
 * measureHeight multiplies the font's line height by the line count, and measureWidth takes the
 * widest line as measured by the view's Paint. Both return 0 for a null view and are reached
 * through one lazily created shared instance.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TextMeasurer {

    public static TextMeasurer instance;

    public static TextMeasurer getInstance() {
        if (instance == null) {
            synchronized (TextMeasurer.class) {
                if (instance == null) {
                    instance = new TextMeasurer();
                }
            }
        }
        return instance;
    }

    /**
     * Returns height of content of given textView.
     */
    public float measureHeight(TextView textView, int paddingTop,
                               int paddingBottom, int paddingLeft, int paddingRight) {
        if (textView == null) {
            return 0;
        }

        Paint textPaint = textView.getPaint();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Line height is |bottom - top| from the font metrics. With top -20 and bottom 5 that is
        // 25, so 3 lines give 75, and a 60-pixel view with paddings 5 and 5 caps the result at 50.
        float textContentHeight = Math.abs(fm.bottom - fm.top) * textView.getLineCount();
        float textViewContentHeight = textView.getHeight() - paddingTop - paddingBottom;
        return textContentHeight > textViewContentHeight ? textViewContentHeight : textContentHeight;
    }

    /**
     * Returns width of content of given textView.
     */
    public float measureWidth(TextView textView, int paddingTop,
                              int paddingBottom, int paddingLeft, int paddingRight) {
        if (textView == null) {
            return 0;
        }

        String string = textView.getText().toString();
        float textContentWidth;

        if (string.contains("\n")) {
            // split drops trailing empty strings, so a final newline adds no zero-width line.
            String[] strings = string.split("\n");
            List<Float> widths = new ArrayList<>(strings.length);
            for (String s : strings) {
                widths.add(textView.getPaint().measureText(s));
            }
            // text made only of line breaks splits into no lines
            textContentWidth = widths.isEmpty() ? 0 : Collections.max(widths);
        } else {
            textContentWidth = textView.getPaint().measureText(string);
        }
        float textViewContentWidth = textView.getWidth() - paddingLeft - paddingRight;
        return textContentWidth > textViewContentWidth ? textViewContentWidth : textContentWidth;
    }
}
