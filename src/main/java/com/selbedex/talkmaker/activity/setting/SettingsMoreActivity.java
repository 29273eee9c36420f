/*
 * Shows the "more" settings screen as a vertical list of seven rows. The rows are share, rating,
 * common questions, user agreement, privacy, account settings and about. Each row comes from
 * SettingItemBean.genPin. A shared SettingAdapter.SettingActionHandler, given this activity and
 * its fragment manager, handles taps. The title bar's back button finishes the activity.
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
import com.selbedex.talkmaker.databinding.ActivitySettingsMoreBinding;

import java.util.ArrayList;
import java.util.List;

public class SettingsMoreActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsMoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsMoreBinding binding = ActivitySettingsMoreBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.commonTitle.menuTitle.setText(R.string.setting_more_title);
        binding.commonTitle.menuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Uses the same horizontal row layout and handler setup as the account settings screen, so
        // rows look and behave alike.
        SettingAdapter adapter = new SettingAdapter(this, R.layout.item_setting_horizontal);

        adapter.setListener(new SettingAdapter.SettingActionHandler(this, getSupportFragmentManager()));

        // A LinearLayoutManager is set before the adapter so rows are laid out in one vertical
        // column.
        binding.rvPin.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPin.setAdapter(adapter);
        {
            // Rows are shown in the order they are added. Each genPin call pairs a label string
            // and icon with an integer, passed as the last argument, that differs for every row.
            List<SettingItemBean> settingList = new ArrayList<>();
            settingList.add(SettingItemBean.genPin(getString(R.string.setting_share_to_friend), R.drawable.ic_setting_share, 18));
            settingList.add(SettingItemBean.genPin(getString(R.string.setting_five_star), R.drawable.ic_start, 19));
            settingList.add(SettingItemBean.genPin(getString(R.string.normal_question), R.drawable.ic_settings_ques, 15));
            settingList.add(SettingItemBean.genPin(getString(R.string.user_protocol_txt), R.drawable.ic_yonghuxieyi, 20));
            settingList.add(SettingItemBean.genPin(getString(R.string.yisi_txt), R.drawable.yinsi_icon, 21));
            // This row carries 31, while the account screen's own rows carry 32 and 33, so each
            // row across both screens has its own value.
            settingList.add(SettingItemBean.genPin(getString(R.string.setting_account), R.drawable.ic_account_setting, 31));
            settingList.add(SettingItemBean.genPin(getString(R.string.setting_about), R.drawable.about_icon, 22));
            adapter.setItems(settingList);

        }
    }
}
