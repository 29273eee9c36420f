/*
 * Turns page scroll events into per-page enter and leave offsets and lifecycle callbacks for a
 * Listener. onPageScrolled drives it. While scrolling, it finds the pair of pages being crossed
 * and reports their offsets; when idle, it settles every page except the current one to fully
 * unselected. pageOffsets holds the last unselected fraction reported for each page, where 1 means
 * fully out, so repeated reports are skipped. setPageCount must come first, because every loop
 * runs over pageCount and that call resets both maps.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class PagerPositionTracker {
    public Listener listener;
    public SparseBooleanArray createdPages;
    public SparseArray<Float> pageOffsets;
    public float lastPosition;
    public int currentPosition;
    public int pageCount;
    public int scrollState;
    public int previousPosition;
    public boolean alwaysUpdate;

    public PagerPositionTracker() {
        createdPages = new SparseBooleanArray();
        pageOffsets = new SparseArray<Float>();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        final float scrollPosition = position + positionOffset;
        // Example: lastPosition 2.1, position 2 and offset 0.3 give scrollPosition 2.3, so
        // scrollingRight is true; nextPos is 3, page 2 gets unselected offset 0.3 and page 3 gets
        // selected offset 0.3, stored as 0.7.
        final boolean scrollingRight = (lastPosition <= scrollPosition);
        if (scrollState != 0) {
            if (scrollPosition == lastPosition) {
                return;
            }
            final int nextPos;
            final boolean scrollingPage;
            // An offset of 0 while moving right means the pager has landed on position, so the
            // page before it is the one leaving.
            if (positionOffset == 0 && scrollingRight) {
                nextPos = position-1;
                scrollingPage = false;
            } else {
                nextPos = position+1;
                scrollingPage = true;
            }

            // Pages outside the crossed pair are forced past the gate and pushed to fully
            // unselected, unless they are already stored as 1.
            for (int i = 0; i < pageCount; i++) {
                if (i != position && i != nextPos && pageOffsets.get(i, 0f) != 1) {
                    updateUnselectedOffset(i, 1, scrollingRight, true);
                }
            }

            if (scrollingPage) {
                if (scrollingRight) {
                    updateUnselectedOffset(position, positionOffset, true, false);
                    updateSelectedOffset(nextPos, positionOffset, true, false);
                } else {
                    updateUnselectedOffset(nextPos, 1-positionOffset, false, false);
                    updateSelectedOffset(position, 1-positionOffset, false, false);
                }
            } else {
                updateUnselectedOffset(nextPos, 1-positionOffset, true, false);
                updateSelectedOffset(position, 1-positionOffset, true, false);
            }
        } else {
            for (int i = 0; i < pageCount; i++) {
                if (i != currentPosition) {
                    if (!createdPages.get(i)) {
                        setPageCreated(i);
                    }
                    if (pageOffsets.get(i, 0f) != 1) {
                        updateUnselectedOffset(i, 1, false, true);
                    }
                }
            }
            // The current page is reported fully selected and stored as 0, then gets
            // onPageDestroyed and is marked as not created.
            updateSelectedOffset(currentPosition, 1, false, true);
            setPageDestroyed(currentPosition);
        }
        lastPosition = scrollPosition;
    }

    public final void setPageCreated(int position) {
        if (listener != null) {
            listener.onPageCreated(position, pageCount);
        }
        createdPages.put(position, true);
    }

    public final void updateSelectedOffset(int position, float offset, boolean scrollingRight, boolean alwaysTrigger) {
        // Reports and stores only for the current page, scroll state 1, alwaysUpdate or a forced
        // call; otherwise nothing changes.
        if (alwaysUpdate || position == currentPosition || scrollState == 1 || alwaysTrigger) {
            if (listener != null) {
                listener.onPageSelectedOffset(position, pageCount, offset, scrollingRight);
            }
            pageOffsets.put(position, 1-offset);
        }
    }

    public final void updateUnselectedOffset(int position, float offset, boolean scrollingRight, boolean alwaysTrigger) {
        if (!alwaysUpdate) {
            // The call is skipped only when all of these hold: alwaysUpdate is off, the page is
            // not the previous page, scroll state is not 1, the page is either not next to
            // currentPosition or already stored as 1, and the call is not forced. With
            // currentPosition 2 and scroll state 2, page 4 is skipped unless forced.
            if (position != previousPosition && scrollState != 1) {
                if (!(position == currentPosition-1 || position == currentPosition+1) ||
                        pageOffsets.get(position, 0f) == 1) {
                    if (!alwaysTrigger) {
                        return;
                    }
                }
            }
        }
        if (listener != null) {
            listener.onPageUnselectedOffset(position, pageCount, offset, scrollingRight);
        }
        pageOffsets.put(position, offset);
    }

    public final void setPageDestroyed(int position) {
        if (listener != null) {
            listener.onPageDestroyed(position, pageCount);
        }
        createdPages.put(position, false);
    }

    public int getScrollState() {
        return scrollState;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    public void setCurrentPosition(int position) {
        // previousPosition keeps the old page so that updateUnselectedOffset still reports it
        // while it leaves.
        previousPosition = currentPosition;
        currentPosition = position;
        setPageDestroyed(position);

        // mark every other page as created
        for (int i = 0; i < pageCount; i++) {
            if (i != currentPosition) {
                if (!createdPages.get(i)) {
                    setPageCreated(i);
                }
            }
        }
    }

    public void setListener(Listener l) {
        listener = l;
    }

    public void setAlwaysUpdate(boolean value) {
        alwaysUpdate = value;
    }

    public void setPageCount(int count) {
        pageCount = count;
        // Clearing both maps makes every page read as not created, with a stored offset of 0,
        // until the next settle.
        createdPages.clear();
        pageOffsets.clear();
    }

    public interface Listener {
        void onPageCreated(int position, int pageCount);
        void onPageSelectedOffset(int position, int pageCount, float offset, boolean right);
        void onPageUnselectedOffset(int position, int pageCount, float offset, boolean right);
        void onPageDestroyed(int position, int pageCount);
    }
}
