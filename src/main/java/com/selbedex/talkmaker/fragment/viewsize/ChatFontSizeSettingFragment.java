/*
 * Shows a full-width dialog at the bottom of the screen with a range bar that previews a chat font
 * size on the host activity as it moves. The size is stored only when the save text is tapped. The
 * saved flag separates that path from every other dismissal: onDismiss sends the starting size
 * back to the listener, undoing the preview. The listener is the host activity, used only when it
 * implements AppSettings.Listener.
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
import com.selbedex.talkmaker.databinding.FragmentChangeFontSizeSettingBinding;

import unnamed.AppConfig;
import unnamed.AppSettings;

public class ChatFontSizeSettingFragment extends DialogFragment {
    public AppSettings.Listener listener;

    /**
     * Read once when the fragment is constructed. It is both the bar's starting position and the
     * value a dismissal without saving reverts to.
     */
    public final int defaultFontSize = AppConfig.getInstance().getChatFontSize(2);
    public int currentFontSize = defaultFontSize;
    private boolean saved;

    /**
     * Any instance already under the tag is removed synchronously first, so a new dialog never
     * stacks on an old one.
     */
    public static void showFontSizeDialog(FragmentManager fragmentManager) {
        ChatFontSizeSettingFragment fragment = (ChatFontSizeSettingFragment)
                fragmentManager.findFragmentByTag("ChatFontSizeSettingFragment");
        if (null != fragment) {
            fragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitNowAllowingStateLoss();
        }
        new ChatFontSizeSettingFragment().show(fragmentManager, "ChatFontSizeSettingFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a listening activity, previews and reverts are skipped, but saving still stores
        // the size.
        if (getActivity() instanceof AppSettings.Listener) {
            listener = (AppSettings.Listener) getActivity();
        }
        setStyle(STYLE_NO_TITLE, R.style.FullWidthDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentChangeFontSizeSettingBinding binding =
                FragmentChangeFontSizeSettingBinding.inflate(inflater, container, false);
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
        }
        binding.saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no dialog, nothing is reported or stored and the fragment just dismisses.
                if (getDialog() != null) {
                    //不触发取消事件
                    saved = true;
                    if (listener != null) {
                        listener.onModeChanged(currentFontSize);
                    }
                    AppSettings.getInstance().saveMode(currentFontSize);
                }
                dismissAllowingStateLoss();
            }
        });
        binding.fontSizeBar.setCurrentPosition(defaultFontSize);
        binding.fontSizeBar.setOnRangeBarListener(new RangeBar.OnRangeBarListener() {
            @Override
            public void onPositionChanged(int value) {
                currentFontSize = value;
                // Save is enabled only for a change: with a stored size of 2, moving to 3 enables
                // it and moving back to 2 disables it.
                binding.saveText.setEnabled(defaultFontSize != value);
                if (listener != null) {
                    listener.onModeChanged(value);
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
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any dismissal that did not go through save, such as a touch outside, restores the
        // starting size on the listener.
        if (!saved && listener != null) {
            listener.onModeChanged(defaultFontSize);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the activity so the destroyed fragment no longer holds it.
        if (listener != null) {
            listener = null;
        }
    }
}
