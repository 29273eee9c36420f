/*
 * Shows the account settings screen as a vertical list of two rows: logout and account removal.
 * Rows are built with SettingItemBean.genPin, and clicks go to a
 * SettingAdapter.SettingActionHandler, which gets this activity and its fragment manager. The
 * title bar's back button closes the screen.
 */
package com.selbedex.talkmaker.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.SettingAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.SettingItemBean;
import com.selbedex.talkmaker.databinding.ActivitySettingsAccountBinding;

import java.util.ArrayList;
import java.util.List;

public class SettingsAccountActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsAccountBinding binding = ActivitySettingsAccountBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.commonTitle.menuTitle.setText(R.string.setting_account);
        binding.commonTitle.menuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each row uses the horizontal item layout, the same one passed in the "more" settings
        // screen.
        SettingAdapter adapter = new SettingAdapter(this, R.layout.item_setting_horizontal);

        // The fragment manager goes to the handler with the activity, so any dialog or fragment it
        // opens is tied to this activity's lifecycle.
        adapter.setListener(new SettingAdapter.SettingActionHandler(this, getSupportFragmentManager()));

        binding.rvPin.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPin.setAdapter(adapter);
        {
            List<SettingItemBean> settingList = new ArrayList<>();
            // Rows show in list order, logout then unregister. The last genPin argument differs
            // per row and is the value each row carries to the handler.
            settingList.add(SettingItemBean.genPin(getString(R.string.setting_logout), R.drawable.ic_account_logout, 32));
            settingList.add(SettingItemBean.genPin(getString(R.string.setting_about_unregister), R.drawable.ic_account_del, 33));
            adapter.setItems(settingList);

        }
    }
}
