package com.selbedex.talkmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.databinding.ActivityIntimateBinding;
import com.selbedex.talkmaker.fragment.rank.RankOfIntimateFragment;
import com.selbedex.talkmaker.fragment.rank.RankOfPersonFragment;


/**
 * 亲密度排行：「亲密榜」（用户与人物）和「人物榜」两个 Tab，问号说明亲密度规则。
 */
public class IntimateActivity extends BaseActivity {
    public ActivityIntimateBinding binding;
    public ViewPager2 viewPager;

    public static void start(Context context) {
        context.startActivity(new Intent(context, IntimateActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntimateBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        viewPager = findViewById(R.id.viewpager);
        binding.back.setOnClickListener(v -> finish());
        binding.intimateQuestion.setOnClickListener(v -> showRule());
        binding.rank0.setText(R.string.intimate_rank_user);
        binding.rank1.setText(R.string.intimate_rank_person);
        binding.rank0.setOnClickListener(v -> viewPager.setCurrentItem(0, true));
        binding.rank1.setOnClickListener(v -> viewPager.setCurrentItem(1, true));
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? RankOfIntimateFragment.newInstance() : RankOfPersonFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                highlightTab(position == 0 ? binding.rank0 : binding.rank1, position == 0 ? binding.rank1 : binding.rank0);
            }
        });
    }

    private void highlightTab(TextView selected, TextView other) {
        selected.setTextColor(getResources().getColor(R.color.Title));
        selected.setTextSize(18);
        other.setTextColor(getResources().getColor(R.color.Des));
        other.setTextSize(16);
    }

    private void showRule() {
        SystemDialogFragment.builder(this, getSupportFragmentManager())
                .setTitle(R.string.label_intimate_rule)
                .setContent(getString(R.string.intimate_rule_content))
                .setLeftText(R.string.ui_system_dialog_cancel)
                .setRightText(R.string.ui_system_dialog_ok)
                .setListeners(new SystemDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int which) {
                    }
                }, new SystemDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int which) {
                    }
                })
                .show();
    }
}
