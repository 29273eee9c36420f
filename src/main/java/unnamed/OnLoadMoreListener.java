/*
 * Callback handed the refresh controller when a load-more request produces a result.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface OnLoadMoreListener {
    void onResult(@NonNull RefreshController loadMore);
}
