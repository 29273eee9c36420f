package com.selbedex.talkmaker.activity.role;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.databinding.ActivityAddRoleBinding;
import com.selbedex.talkmaker.fragment.AddRoleFragment;

/**
 * Two-tab screen for adding a role, with a recommended tab at page 0 and a mine tab at page 1. The
 * tab texts switch the pager, and the pager selection restyles the tabs.
 */
public class AddRoleActivity extends BaseActivity {

    public ActivityAddRoleBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, AddRoleActivity.class);
        context.startActivity(intent);
    }


    private void setupViews() {
        binding.titleBar.titleText.setText(R.string.act_role_title_add);
        binding.titleBar.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.recommendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(0, true);
            }
        });
        binding.mineText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(1, true);
            }
        });
        binding.viewPager.setAdapter(new RolePagerAdapter(this));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Highlight the tab of the selected page
                if (position == 0) {
                    binding.recommendText.setTextColor(Color.parseColor("#222222"));
                    binding.recommendText.setTextSize(20);
                    binding.mineText.setTextColor(Color.parseColor("#575757"));
                    binding.mineText.setTextSize(18);
                } else {
                    binding.mineText.setTextColor(Color.parseColor("#222222"));
                    binding.mineText.setTextSize(20);
                    binding.recommendText.setTextColor(Color.parseColor("#575757"));
                    binding.recommendText.setTextSize(18);
                }
            }
        });
        binding.titleBar.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchAIActivity.start(AddRoleActivity.this);
            }
        });
    }


    private void onSetup() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddRoleBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setupViews();
        onSetup();
    }

    /**
     * Page indices 0 and 1 map to fragment arguments 1 and 2. getItemCount, the page callback and
     * the tab clicks must all be kept in step with this mapping.
     */
    public static class RolePagerAdapter extends FragmentStateAdapter {

        public RolePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return AddRoleFragment.newInstance(1);
            } else {
                return AddRoleFragment.newInstance(2);
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }
}
