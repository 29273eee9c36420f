package com.selbedex.talkmaker.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.databinding.ActivityStartBinding;
import com.selbedex.talkmaker.fragment.UserProtocolDialogFragment;

import unnamed.AIRoleStoryNavigator;
import unnamed.AppConfig;

/**
 * Launcher: asks for the user agreement on a first start, then opens sign-in when there is no
 * ticket, else the main screen.
 */
public class StartActivity extends BaseActivity implements UserProtocolDialogFragment.ProtocolListener {
    public ActivityStartBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityStartBinding();
        binding.rootView = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.activity_start, null);
        setContentView(binding.getRoot());
        if (AppConfig.getInstance().isAgreed()) {
            next();
        } else {
            UserProtocolDialogFragment.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void onAgree() {
        next();
    }

    @Override
    public void onDisagree() {
        finish();
    }

    public final void next() {
        if (AppConfig.getInstance().hasUserLogin()) {
            AIRoleStoryNavigator.requireLoginThenOpenMain(this);
            return;
        }
        LoginActivity.launch(this);
        finish();
    }
}
