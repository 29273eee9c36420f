/*
 * Shows a full-screen, bottom-anchored dialog that uses the base class's BottomToTopAnim window
 * animation. Taps on the root or on iKnowButton dismiss it, taps inside contentView are swallowed,
 * and openTeenagerModeText calls EventTracker.openSettings without closing the dialog. A
 * TeenagerStatusListener is registered with AnalyticsManager from onCreate to onDestroy and closes
 * the dialog on any onVisibilityChanged call, whatever the flag.
 */
package com.selbedex.talkmaker.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.talkmaker.databinding.DialogTeenagerBinding;

import unnamed.AnalyticsManager;
import unnamed.EventTracker;
import unnamed.NoOpPlayerListener;

public final class TeenagerDialogFragment extends BaseDialogFragment<DialogTeenagerBinding> {

    public static final Companion Companion = new Companion();

    @SuppressWarnings("unused")
    public static final class Companion {
        public final TeenagerDialogFragment newInstance() {
            return new TeenagerDialogFragment();
        }
    }

    public NoOpPlayerListener statusListener;

    @Override
    public boolean isBottomPositioned() {
        return true;
    }

    @Override
    public boolean isFullWidth() {
        return true;
    }

    @Override
    public int getWindowHeight(@NonNull Window window) {
        // With full width and MATCH_PARENT height the window covers the whole screen, so a tap on
        // the root view is what closes the dialog.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void setupListeners() {
        getBinding().getRoot().setOnClickListener(view -> onCloseClick(this, view));
        // Giving contentView a click listener makes it consume its own taps, so touches inside the
        // content never reach the root listener that dismisses the dialog.
        binding.contentView.setOnClickListener(view -> onNoopClick(view));
        binding.openTeenagerModeText.setOnClickListener(view -> onConfirmClick(this, view));
        binding.iKnowButton.setOnClickListener(view -> onCancelClick(this, view));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public DialogTeenagerBinding createBinding(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup container) {
        return DialogTeenagerBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusListener = new TeenagerStatusListener();
        // Registered here and removed in onDestroy, so the listener stays active for the
        // fragment's whole lifetime, including while the user is in the settings opened by
        // onConfirmClick.
        AnalyticsManager.getInstance().addListener(statusListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsManager.getInstance().removeListener(statusListener);
    }

    public static final void onCloseClick(TeenagerDialogFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    private static final void onNoopClick(View view) {
        // Ignored
    }

    public static final void onCancelClick(TeenagerDialogFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    public static final void onConfirmClick(TeenagerDialogFragment fragment, View view) {
        // Opens the teenager mode settings but leaves the dialog open; it only closes later when the status
        // listener fires.
        EventTracker.INSTANCE.openSettings(fragment.requireActivity());
    }

    // Close dialog when teenager mode status changes.
    public final class TeenagerStatusListener extends NoOpPlayerListener {
        @Override
        public void onVisibilityChanged(boolean teenagerModeOpen) {
            // Ignores teenagerModeOpen, so any change notification closes the dialog;
            // dismissAllowingStateLoss lets this happen even after the fragment's state has been
            // saved.
            dismissAllowingStateLoss();
        }
    }
}
