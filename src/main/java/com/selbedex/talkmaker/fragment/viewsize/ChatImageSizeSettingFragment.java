/*
 * Shows a full-width dialog at the bottom of the screen with a range bar that previews a chat
 * image size through the host's onScaleChanged. The index is stored through saveScaleIndex only
 * when the save text is tapped. A dismiss listener on the dialog reverts the preview to the
 * starting index. Saving clears that listener before dismissing, so the revert is skipped and the
 * chosen index stands. The host activity is the listener only when it implements
 * AppSettings.Listener.
 */
package com.selbedex.talkmaker.fragment.viewsize;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selbedex.sdk.ui.widget.RangeBar;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.databinding.FragmentChangeImageSizeSettingBinding;

import unnamed.AppConfig;
import unnamed.AppSettings;

public class ChatImageSizeSettingFragment extends DialogFragment {
    public AppSettings.Listener imageListener;

    /**
     * Read once when the fragment is constructed. It is the bar's starting position and the index
     * the dismiss listener restores.
     */
    public final int defaultImageSize = AppConfig.getInstance().getChatImageSize(1);
    public int currentImageSize = defaultImageSize;

    /**
     * An instance already under the tag is removed synchronously before a new one is shown, so
     * only one exists at a time.
     */
    public static void showImageSizeDialog(FragmentManager fragmentManager) {
        ChatImageSizeSettingFragment fragment = (ChatImageSizeSettingFragment)
                fragmentManager.findFragmentByTag("ChatImageSizeSettingFragment");
        if (null != fragment) {
            fragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitNowAllowingStateLoss();
        }
        new ChatImageSizeSettingFragment().show(fragmentManager, "ChatImageSizeSettingFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a listening activity, previews and reverts are skipped, but saving still stores
        // the index.
        if (getActivity() instanceof AppSettings.Listener) {
            imageListener = (AppSettings.Listener) getActivity();
        }
        setStyle(STYLE_NO_TITLE, R.style.FullWidthDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentChangeImageSizeSettingBinding binding =
                FragmentChangeImageSizeSettingBinding.inflate(inflater, container, false);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.dimAmount = 0.2f;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
            // Replaces the dialog's dismiss listener, so this revert runs on every dismissal that
            // save has not disarmed.
            getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (imageListener != null) {
                        imageListener.onScaleChanged(defaultImageSize);
                    }
                    // Passes the event on to the fragment's own onDismiss after the revert.
                    ChatImageSizeSettingFragment.this.onDismiss(dialog);
                }
            });
        }
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDialog() != null) {
                    //不触发取消事件
                    getDialog().setOnDismissListener(null);
                    if (imageListener != null) {
                        imageListener.onScaleChanged(currentImageSize);
                    }
                    // Stored only when a dialog exists; without one the click just dismisses.
                    AppSettings.getInstance().saveScaleIndex(currentImageSize);
                }
                dismissAllowingStateLoss();
            }
        });
        binding.rbChange.setCurrentPosition(defaultImageSize);
        binding.rbChange.setOnRangeBarListener(new RangeBar.OnRangeBarListener() {
            @Override
            public void onPositionChanged(int value) {
                currentImageSize = value;
                // Save is enabled only for a change: with a stored index of 1, moving to 2 enables
                // it and returning to 1 disables it.
                binding.tvSave.setEnabled(defaultImageSize != value);
                if (imageListener != null) {
                    imageListener.onScaleChanged(value);
                }
            }

            @Override
            public void onPositionConfirmed(int value) {

            }
        });
        binding.getRoot().requestFocus();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the activity so the destroyed fragment no longer holds it.
        if (imageListener != null) {
            imageListener = null;
        }
    }
}
