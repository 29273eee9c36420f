/*
 * When the view is a CoordinatorLayout, turns off the refresh layout's nested scrolling and
 * reports each child AppBarLayout's offset changes to the listener as two flags. Any exception is
 * printed and swallowed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorHelper {

    /**
     * 自动绑定CoordinatorLayout中的AppBarLayout
     */
    public static void bindAppBarOffset(View view,final com.scwang.smart.refresh.layout.api.RefreshKernel COTokenResult,final ConnectionListener listener) {
        try {
            if (view instanceof CoordinatorLayout) {
                COTokenResult.getRefreshLayout().setEnableNestedScroll(false);
                ViewGroup coordinatorLayout = (ViewGroup) view;
                // Scans from the last child to the first, and every AppBarLayout found gets its
                // own listener.
                for (int i = coordinatorLayout.getChildCount() - 1; i >= 0; --i) {
                    View child = coordinatorLayout.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                // verticalOffset is 0 when fully expanded and negative while
                                // collapsing. With a scroll range of 300, offset 0 gives (true,
                                // false) and offset -300 gives (false, true).
                                boolean del = verticalOffset >= 0;
                                boolean isShowTitle = verticalOffset + appBarLayout.getTotalScrollRange() <= 0;
                                listener.onConnectionChanged(del, isShowTitle);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
