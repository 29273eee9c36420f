/*
 * Shows the user's story cards on two swipeable tabs, "chatted" and "i created", backed by a
 * fragment adapter, with the user's coin balance in the header. Header actions open the buy-coin
 * screen or start card creation with request code 3. When creation returns OK, onActivityResult
 * tells every attached StoryCardListFragment to refresh.
 */
package com.selbedex.talkmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.StoryCardFragmentAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpUserInfoBean;
import com.selbedex.talkmaker.databinding.ActivityMyStoryCardBinding;
import com.selbedex.talkmaker.fragment.StoryCardListFragment;
import com.google.android.material.tabs.TabLayoutMediator;

import unnamed.UserInfoLoader;

public class MyStoryCardActivity extends BaseActivity {

    private ActivityMyStoryCardBinding binding;
    private int source;
    private StoryCardFragmentAdapter fragmentAdapter;

    @Override
    public int getThemeMode() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyStoryCardBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // The "source" extra defaults to 2 when the launching intent does not set it.
        source = getIntent().getIntExtra("source", 2);
        initViews();
    }

    private void initViews() {
        // Back button
        binding.menuBack.setOnClickListener(this::onBackClicked);

        // Initialize fragment adapter
        fragmentAdapter = new StoryCardFragmentAdapter(this);
        binding.viewPager.setAdapter(fragmentAdapter);

        // Setup TabLayout with ViewPager2 using TabLayoutMediator
        String[] title = new String[]{getString(R.string.chatted), getString(R.string.i_created)};
        // Tab titles are looked up by page position, so the array needs one entry for each page
        // the adapter provides.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            tab.setText(title[position]);
        }).attach();

        // Gold count layout click - go to buy coin
        binding.goldCountLayout.setOnClickListener(this::openBuyCoin);

        // Create button
        binding.createLayout.setOnClickListener(this::openCreateStoryCard);
        // The balance is shown only on success; errors are ignored, which leaves the gold text as
        // it was.
        UserInfoLoader.getInstance().fetchUserInfo(true, new UserInfoLoader.UserInfoCallback() {
            @Override
            public void onSuccess(@NonNull HttpUserInfoBean userInfo) {
                // The callback can arrive after the user has left the screen, so nothing touches
                // the binding once the activity is finishing or destroyed.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                binding.goldCountText.setText(String.valueOf(userInfo.coinNum));
            }

            @Override
            public void onError(int code, @Nullable String msg) {

            }
        });
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void openBuyCoin(View v) {
        BuyCoinActivity.launch(this, "MyStoryCard");
    }

    private void openCreateStoryCard(View v) {
        // The 3 passed here is the request code that onActivityResult checks before refreshing the
        // lists.
        StoryCardCreateActivity.start(this, 3);
    }

    public static void start(Context context, int source) {
        Intent starter = new Intent(context, MyStoryCardActivity.class);
        starter.putExtra("source", source);
        context.startActivity(starter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == 3) {
            // 刷新所有子Fragment
            // The pages are read from the fragment manager, because pages the pager restored after
            // recreation never reach the adapter's list.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                // Only fragments still attached are refreshed, because detached ones may no longer
                // have a view to update.
                if (fragment instanceof StoryCardListFragment && fragment.isAdded()) {
                    ((StoryCardListFragment) fragment).refreshList();
                }
            }
        }
    }
}
