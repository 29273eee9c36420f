package unnamed;

import android.view.View;

/**
 * Two checks on a View, attachment and visibility, each answered by the implementer as a boolean.
 */
public interface ViewPredicate {
    boolean isViewAttached(View v);

    boolean isViewVisible(View v);
}
