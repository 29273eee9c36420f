// Stands in for CalendarView's MonthView: draws a month's days with their scheme marks and the selection, and selects a tapped day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;

import unnamed.DateSelectAnimator;

public class MonthView extends BaseMonthView {
    private static final int TEXT = 0xFF333333;
    private static final int OTHER_MONTH_TEXT = 0xFFBBBBBB;
    private static final int TODAY_TEXT = 0xFF5E77F0;
    private static final int SELECTED_FILL = 0xFFE3E8FD;

    // the selection sliding from the last selected day to the tapped one, while it runs
    public DateSelectAnimator dateSelectAnimator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    MonthView(Context context, CalendarViewDelegate delegate, int year, int month) {
        super(context, delegate, year, month);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dateSelectAnimator != null) {
            dateSelectAnimator.draw(this, canvas);
        }
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = i % 7 * mItemWidth + mDelegate.getCalendarPadding();
            int y = i / 7 * mItemHeight;
            Calendar marked = mDelegate.schemes == null ? null : mDelegate.schemes.get(calendar.toString());
            boolean hasScheme = marked != null && marked.getSchemes() != null && !marked.getSchemes().isEmpty();
            boolean isSelected = calendar.equals(mDelegate.selected) && inMonth(calendar);
            if (isSelected && dateSelectAnimator == null) {
                onDrawSelected(canvas, calendar, x, y, hasScheme);
            }
            if (hasScheme) {
                drawScheme(canvas, marked, x, y);
            }
            drawText(canvas, calendar, x, y, isSelected);
        }
    }

    /**
     * Draws the selection mark of the cell whose top left corner is (x, y).
     */
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        paint.setColor(SELECTED_FILL);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 2 * density, paint);
        return true;
    }

    // one dot a scheme, side by side under the number
    private void drawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int n = calendar.getSchemes().size();
        float r = 2.5f * density;
        float start = x + mItemWidth / 2f - (n - 1) * 3 * r / 2;
        for (int i = 0; i < n; i++) {
            paint.setColor(calendar.getSchemes().get(i).color);
            canvas.drawCircle(start + i * 3 * r, y + mItemHeight * 0.8f, r, paint);
        }
    }

    private void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        boolean isToday = calendar.equals(mDelegate.today);
        paint.setColor(!inMonth(calendar) ? OTHER_MONTH_TEXT : isToday ? TODAY_TEXT : TEXT);
        paint.setTypeface(isToday || isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        paint.setTextSize(15 * density);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + (mItemHeight - fm.ascent - fm.descent) / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || mItemWidth <= 0) {
            return false;
        }
        int col = (int) ((event.getX() - mDelegate.getCalendarPadding()) / mItemWidth);
        int row = (int) (event.getY() / mItemHeight);
        int index = row * 7 + col;
        if (col < 0 || col > 6 || index < 0 || index >= mItems.size()) {
            return false;
        }
        performClick();
        Calendar tapped = mItems.get(index);
        int from = mItems.indexOf(mDelegate.selected);
        if (inMonth(tapped) && from >= 0 && from != index) {
            dateSelectAnimator = new DateSelectAnimator();
            dateSelectAnimator.playFrom(this, from, index);
        }
        mDelegate.calendarView.onDayClicked(tapped);
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
