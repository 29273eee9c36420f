package com.selbedex.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selbedex.sdk.ui.dialog.SystemDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sdk's two-button dialog, shown from an activity through its builder. */
@RunWith(RobolectricTestRunner.class)
public class SystemDialogFragmentTest {

    @Test
    public void rightButtonCallsRightListenerAndDismisses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] clicked = {-1};
        SystemDialogFragment dialog = SystemDialogFragment.builder(activity, activity.getSupportFragmentManager())
                .setTitle("Title")
                .setContent("Content")
                .setListeners((fragment, which) -> clicked[0] = 10 + which, (fragment, which) -> clicked[0] = which)
                .show();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.getDialog().isShowing());
        assertEquals("Title", dialog.titleView.getText().toString());
        assertEquals(View.VISIBLE, dialog.leftButton.getVisibility());
        assertEquals(activity.getString(R.string.ui_system_dialog_ok), dialog.rightButton.getText().toString());

        dialog.rightButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, clicked[0]);
        assertFalse(dialog.isAdded());
    }
}
