package unnamed;

/**
 * A title view of a tab strip. Selection arrives whole through onSelected/onDeselected; while the
 * pager scrolls, the title being left and the one being entered hear how far it has got (0 to 1).
 */
public interface PagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
