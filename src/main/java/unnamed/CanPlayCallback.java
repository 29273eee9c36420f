/*
 * Routes the server's canPlay reply back into EventTracker for one activity. A failure shows the
 * restriction dialog with the reply's message, and a success runs the daily-usage check.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import kotlin.jvm.internal.Intrinsics;

public final class CanPlayCallback implements HttpCallback<JsonElement> {
    public final FragmentActivity activity;

    @Override
    public void onError(Throwable th) {
        // Transport errors get only a null check, so they neither show the dialog nor start the
        // timer.
        Intrinsics.checkNotNullParameter(th, "throwable");
    }

    public CanPlayCallback(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public void onFailure(int i, String str, JsonElement element, String str2) {
        EventTracker.access$showRestrictedDialog(EventTracker.INSTANCE, this.activity, str);
    }

    @Override
    public void onSuccess(int i, String str, JsonElement element, String str2) {
        EventTracker.access$checkAndRestrict(EventTracker.INSTANCE, this.activity);
    }
}
