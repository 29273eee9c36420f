/*
 * Add-role screen with two pages, each an AddRoleFragment created with a type argument, shown in a
 * ViewPager2. The two tab labels in the layout scroll the pager to page 0 or 1, and the
 * page-change callback restyles the labels so the selected page's label is larger and darker. The
 * title bar's back button closes the screen and its search button opens SearchAIActivity.
 */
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

public class AddRoleActivity extends BaseActivity {

    public ActivityAddRoleBinding binding;

    /**
     * Launches the screen without extras, so it always starts on the pager's first page.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddRoleActivity.class);
        context.startActivity(intent);
    }


    private void setupViews() {
        binding.titlebar.menuTitle.setText(R.string.act_role_title_add);
        binding.titlebar.menuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tuijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Smooth-scrolls to the first page; the label styling changes through the
                // page-change callback, not here.
                binding.viewpager.setCurrentItem(0, true);
            }
        });
        binding.mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewpager.setCurrentItem(1, true);
            }
        });
        binding.viewpager.setAdapter(new RolePagerAdapter(this));
        // Styling follows the selected page, so swiping and tapping a label restyle the labels the
        // same way.
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Highlight the tab of the selected page
                if (position == 0) {
                    binding.tuijian.setTextColor(Color.parseColor("#222222"));
                    binding.tuijian.setTextSize(20);
                    binding.mine.setTextColor(Color.parseColor("#575757"));
                    binding.mine.setTextSize(18);
                } else {
                    binding.mine.setTextColor(Color.parseColor("#222222"));
                    binding.mine.setTextSize(20);
                    binding.tuijian.setTextColor(Color.parseColor("#575757"));
                    binding.tuijian.setTextSize(18);
                }
            }
        });
        binding.titlebar.menuSearch.setOnClickListener(new View.OnClickListener() {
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
     * FragmentStateAdapter creates fragments on demand as pages come into view; getItemCount
     * limits positions to 0 and 1, and position 0 creates the fragment with type 1 while every
     * other position uses type 2.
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
