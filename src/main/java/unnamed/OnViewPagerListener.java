/*
 * Callbacks that ViewPagerLayoutManager sends for the first attach, for page release and for a
 * settled page.
 */
package unnamed;

public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
