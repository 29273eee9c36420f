package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Checks whether a fragment can still touch its view and resources from a late callback.
 */
public class FragmentUtils {

    /**
     * True when the fragment is not attached or its view is gone.
     */
    public static boolean isInvalid(Fragment fragment) {
        return fragment == null || !fragment.isAdded() || fragment.getView() == null;
    }

    /**
     * True when the fragment is no longer attached, is being removed or is detached.
     */
    public static boolean isInactive(Fragment fragment) {
        return fragment == null || !fragment.isAdded() || fragment.isRemoving() || fragment.isDetached();
    }
}
