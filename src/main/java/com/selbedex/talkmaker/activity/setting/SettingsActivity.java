/*
 * Hosts the main settings content. It inflates a layout with a back button and a container, and
 * puts a TabSettingFragment in that container. All settings content comes from the fragment; the
 * activity only provides the frame and closes itself on back.
 */
package com.selbedex.talkmaker.activity.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.databinding.ActivitySettingsBinding;
import com.selbedex.talkmaker.fragment.TabSettingFragment;

/**
 * 设置
 */
public class SettingsActivity extends BaseActivity {

    /**
     * Set in onCreate before initViews, which reads menuBack from it.
     */
    public ActivitySettingsBinding binding;

    private void initViews() {
        binding.menuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragment is added only when the container is empty, so a recreated activity keeps
        // the restored one; commitAllowingStateLoss skips the state-saved check.
        if (getSupportFragmentManager().findFragmentById(R.id.setting_fl) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.setting_fl, new TabSettingFragment()).commitAllowingStateLoss();
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before initViews, since the fragment transaction needs
        // R.id.setting_fl to exist in the view tree.
        binding = ActivitySettingsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
