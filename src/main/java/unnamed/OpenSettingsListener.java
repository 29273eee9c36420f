/*
 * Dialog button listener that ignores which button was pressed and asks EventTracker to open the
 * teenager settings screen for the activity it was built with.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.selbedex.sdk.ui.dialog.SystemDialogFragment;

public final class OpenSettingsListener implements SystemDialogFragment.OnButtonClickListener {
    public final FragmentActivity activity;

    public OpenSettingsListener(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public void onButtonClick(SystemDialogFragment dialog, int which) {
        // A null activity makes openSettings do nothing.
        EventTracker.INSTANCE.openSettings(this.activity);
    }
}
