/*
 * Shows the teenager mode entry screen. On open, its button label reflects whether UserSettings
 * reports the mode as enabled, and tapping the button opens TeenagerPasswordActivity. A
 * StatusListener registered with AnalyticsManager in onCreate finishes this screen on any
 * visibility callback, and onDestroy unregisters the same instance. The nested Companion provides
 * the start helper.
 */
package com.selbedex.talkmaker.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.databinding.ActivityTeenagerBinding;

import unnamed.AnalyticsManager;
import unnamed.NoOpPlayerListener;
import unnamed.UserSettings;

public final class TeenagerActivity extends BaseActivity {
    /**
     * A single shared instance, so callers write TeenagerActivity.Companion.start(activity).
     */
    public static final Companion Companion = new Companion();
    public ActivityTeenagerBinding binding;
    /**
     * Keeps the registered instance so onDestroy can remove the exact object that was added.
     */
    public NoOpPlayerListener eventStatusListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeenagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.initViews();
        // The label is chosen only here in onCreate, so it stays as set when the activity returns
        // to the foreground.
        if (UserSettings.getInstance().isTeenagerModeEnabled()) {
            binding.openTv.setText(R.string.str_teenager_mode_close);
        } else {
            binding.openTv.setText(R.string.str_teenager_mode_open);
        }

        eventStatusListener = new StatusListener();
        // Registration happens after the views are set up, so a callback that finishes the
        // activity never finds an unbound screen.
        AnalyticsManager.getInstance().addListener(eventStatusListener);
    }

    @Override
    public int getThemeMode() {
        return 1;
    }

    private void initViews() {
        binding.menuBack.setOnClickListener(v -> onCloseClick(v));
        binding.openTv.setOnClickListener(v -> onOpenClick(v));
    }

    private final void onCloseClick(View v) {
        this.finish();
    }

    private final void onOpenClick(View v) {
        this.openPasswordActivity();
    }

    public final void openPasswordActivity() {
        TeenagerPasswordActivity.Companion.start(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener stops the manager from holding this activity, and from calling
        // finish on it, after destruction.
        AnalyticsManager.getInstance().removeListener(eventStatusListener);
    }

    /**
     * Both visible and hidden callbacks finish the activity, because the visible flag is ignored.
     */
    public final class StatusListener extends NoOpPlayerListener {
        @Override
        public void onVisibilityChanged(boolean visible) {
            TeenagerActivity.this.finish();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes a FragmentActivity and starts this screen from it with no extras.
         */
        public final void start(FragmentActivity activity) {
            Intent intent = new Intent(activity, TeenagerActivity.class);
            activity.startActivity(intent);
        }
    }
}
