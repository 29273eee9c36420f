package unnamed;

import android.graphics.Rect;

import java.util.List;

/**
 * The indicator view of a tab strip. It follows the pager through the three page callbacks and
 * learns where the titles sit from onPositionDataProvide, once the strip is laid out.
 */
public interface PagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * frames holds each title's bounds in the strip, contents the part of it inside its padding.
     */
    void onPositionDataProvide(List<Rect> frames, List<Rect> contents);
}
