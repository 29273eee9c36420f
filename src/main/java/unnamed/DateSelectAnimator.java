/*
 * Animates the selection marker of a month grid sliding from one date cell to another. prepare
 * turns two item indexes into cell pixel coordinates through findPosition, and start runs a 0-to-1
 * value animator with overshoot. Each frame invalidates the MonthView, and draw interpolates the
 * current position and paints the target date there. prepare must run before draw is used, since
 * draw reads targetDate and the coordinates. When the animation ends, the view's
 * dateSelectAnimator reference is cleared.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.animation.OvershootInterpolator;

import com.haibin.calendarview.BaseMonthView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class DateSelectAnimator extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public MonthView monthView;
    //起止点坐标
    public float startX = 0, endX = 0;
    public float startY = 0, endY = 0;
    /**
     * The current animator, null when idle; every start replaces it and cancel sets it back to
     * null.
     */
    public ValueAnimator animator;
    /**
     * The destination item, not the origin; draw always paints this date, only at a moving
     * position.
     */
    public Calendar targetDate;

    public void playFrom(MonthView view, int from, int to) {
        prepare(view, from, to);
        start();
    }

    /**
     * The indexes from and to refer to view.mItems. If a date isn't found, its row and column are
     * -1, which gives negative coordinates.
     */
    public void prepare(MonthView view, int from, int to) {
        monthView = view;
        targetDate = view.mItems.get(to);
        int[] fromPos = findPosition(view, view.mItems.get(from));
        int[] toPos = findPosition(view, targetDate);
        // The column sets x and the row sets y, and only x is shifted by the calendar padding.
        // Example: column 3, item width 100 and padding 10 give startX 310.
        startX = fromPos[1] * view.mItemWidth + view.mDelegate.getCalendarPadding();
        startY = fromPos[0] * view.mItemHeight;
        endX = toPos[1] * view.mItemWidth + view.mDelegate.getCalendarPadding();
        endY = toPos[0] * view.mItemHeight;
    }

    public void start() {
        // Stops any earlier run first so two animators never drive the same view at once.
        cancel();
        animator = ValueAnimator.ofFloat(0, 1f);
        animator.addUpdateListener(this);
        animator.addListener(this);
        // Overshoot briefly pushes v past 1, so the marker passes the target cell before settling
        // back; draw does not clamp v.
        animator.setInterpolator(new OvershootInterpolator());
        animator.setDuration(240);
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            // cancel() runs before the listeners are removed, so on a started animator Android
            // still delivers onAnimationEnd here, which clears the view's dateSelectAnimator.
            animator.cancel();
            animator.removeUpdateListener(this);
            animator.removeListener(this);
        }
        animator = null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (monthView != null) {
            monthView.invalidate();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (monthView != null) {
            monthView.dateSelectAnimator = null;
        }
    }

    public boolean isRunning() {
        // isStarted stays true from start() until the animation ends or is cancelled.
        return animator != null && animator.isStarted();
    }

    public void draw(MonthView view, Canvas canvas) {
        if (!isRunning()) {
            return;
        }
        float v = (float) animator.getAnimatedValue();
        // Linear interpolation: with startX 10, endX 310 and v 0.5, x is 160; the int cast
        // truncates toward zero.
        int x = (int) (startX + (endX - startX) * v);
        int y = (int) (startY + (endY - startY) * v);
        view.onDrawSelected(canvas, targetDate, x, y, true);
    }

    public static int[] findPosition(BaseMonthView view, Calendar targetDate) {
        int[] pos = new int[]{-1, -1};
        int offset = 0;
        out:
        for (int j = 0; j < view.mLineCount; j++) {
            // Walks items row by row, seven per row, so offset equals j * 7 + i; the match is by
            // identity, not equals. Example: the item at index 9 gives row 1, column 2.
            for (int i = 0; i < 7; i++) {
                if (offset >= view.mItems.size()) {
                    break out;
                }
                Calendar calendar = view.mItems.get(offset);
                if (calendar == targetDate) {
                    pos[0] = j;
                    pos[1] = i;
                    break out;
                }
                offset++;
            }
        }
        return pos;
    }
}
