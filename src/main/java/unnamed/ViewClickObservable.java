/*
 * Builds an RxJava Observable of a view's clicks, rejecting a null view before subscribing.
 */
package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import rx.Observable;

public final class ViewClickObservable {
    @CheckResult
    @NonNull
    public static Observable<Void> clicks(@NonNull View view) {
        Preconditions.checkNotNull(view, "view == null");
        // Subscribing is handled by ViewClickOnSubscribe.
        return Observable.create(new ViewClickOnSubscribe(view));
    }
}
