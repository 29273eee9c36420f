/*
 * Shows a modal prompt with two actions. One opens RealNameActivity; the other closes the dialog
 * when EventTracker reports a restriction, and otherwise calls EventTracker.openSettings. A
 * listener added to AnalyticsManager in onCreate stores the latest flag it receives in
 * dismissPending, and onResume checks that flag. So a true value that arrives while the user is
 * away closes the dialog shortly after the fragment resumes.
 */
package com.selbedex.talkmaker.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.talkmaker.activity.user.RealNameActivity;
import com.selbedex.talkmaker.databinding.DialogRealnameBinding;

import unnamed.AnalyticsManager;
import unnamed.EventTracker;
import unnamed.Logger;
import unnamed.NoOpPlayerListener;

public class RealNameDialogFragment extends BaseDialogFragment<DialogRealnameBinding> {

    /**
     * Written only by the listener and read only in onResume; it holds the last value received, so
     * a later false clears an earlier true.
     */
    public boolean dismissPending = false;
    public NoOpPlayerListener teenagerListener;

    public static RealNameDialogFragment newInstance() {
        RealNameDialogFragment dialogFragment = new RealNameDialogFragment();
        Bundle args = new Bundle();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @NonNull
    @Override
    public DialogRealnameBinding createBinding(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup container) {
        return DialogRealnameBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teenagerListener = new NoOpPlayerListener() {
            @Override
            public void onVisibilityChanged(boolean teenagerModeOpen) {
                Logger.log("RealNameDialogFragmentonTeenagerStatusChange: " + teenagerModeOpen);
                dismissPending = teenagerModeOpen;
            }
        };
        AnalyticsManager.getInstance().addListener(teenagerListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AnalyticsManager.getInstance().removeListener(teenagerListener);
    }

    @Override
    public void setupListeners() {
        if (getDialog() != null){
            // Together with the outside-touch override, this stops the back key and outside taps
            // from closing the dialog. The only ways out are the two buttons and the pending check
            // in onResume.
            getDialog().setCancelable(false);
        }

        binding.openTeenagerModeTv.setOnClickListener(view -> {
            if (EventTracker.INSTANCE.isRestricted()) {
                dismissAllowingStateLoss();
            } else {
                EventTracker.INSTANCE.openSettings(getActivity());
            }
        });

        binding.iKnowBtn.setOnClickListener(view -> {
            RealNameActivity.launch(getActivity(), true, false);
            dismissAllowingStateLoss();
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (dismissPending) {
            // Posting on contentView delays the dismiss by 500 ms on the main thread, so it does
            // not happen inside onResume itself.
            binding.contentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissAllowingStateLoss();
                }
            }, 500);
        }
    }
}
