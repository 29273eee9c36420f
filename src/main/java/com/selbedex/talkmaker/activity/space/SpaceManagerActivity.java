package com.selbedex.talkmaker.activity.space;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.databinding.ActivitySpaceManagerBinding;
import com.selbedex.talkmaker.fragment.space.SpaceFragment;

/**
 * 关系空间管理：在自己的标题栏下承载空间列表（入驻、改名、排序、删除都在 SpaceFragment 中）。
 */
public class SpaceManagerActivity extends BaseActivity {
    public ActivitySpaceManagerBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SpaceManagerActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpaceManagerBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.menuBack.setOnClickListener(v -> finish());
        binding.menuTitle.setText(R.string.space_manager_title);
        if (savedInstanceState == null) {
            // Outside the tab the fragment keeps the status bar as it is and pads its own top.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flContent, SpaceFragment.newInstance(false, false))
                    .commit();
        }
    }
}
