/*
 * Checked-change listener that forwards to onGuardedChecked only while enabled, so code can change
 * a switch without running its handler.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

public abstract class GuardedCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public boolean enabled = true;

    /**
     * The callback is suppressed only if guard is the listener registered on switchCompat; enabled
     * is set back to true afterwards.
     */
    public static void setCheckedSilently(SwitchCompat switchCompat, boolean checked, GuardedCheckedListener guard) {
        guard.setEnabled(false);
        switchCompat.setChecked(checked);
        guard.setEnabled(true);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (enabled) {
            onGuardedChecked(buttonView, isChecked);
        }
    }

    public abstract void onGuardedChecked(CompoundButton buttonView, boolean isChecked);
}
