package com.selbedex.talkmaker.activity.person;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpPersonRecommendContentBean;
import com.selbedex.talkmaker.databinding.ActivityMemoryLibraryBinding;
import com.selbedex.talkmaker.fragment.PersonRecommendContentFragment;
import com.selbedex.talkmaker.fragment.person.PersonMemoryListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * 记忆库页。
 * <p>
 * 承载「记忆标签」和可选「系统推荐记忆」两个 Tab，支持添加记忆。
 */
public class MemoryLibraryActivity extends BaseActivity implements PersonRecommendContentFragment.RecommendActionListener {
    private int type;
    private String uniqueId;
    private PersonMemoryListFragment memoryListFragment;
    private PersonRecommendContentFragment recommendFragment;
    private ViewPager2 viewPager;

    public final List<TextView> tabViews = new ArrayList<>();

    private ActivityMemoryLibraryBinding binding;

    /**
     * type is the owner kind of the memories (1 for a character) and uniqueId its id; with
     * isSysRecommend a second tab lists recommended memories.
     */
    public static void start(Context context, int type, String uniqueId, boolean isSysRecommend) {
        Intent intent = new Intent(context, MemoryLibraryActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uniqueId", uniqueId);
        intent.putExtra("isSysRecommend", isSysRecommend);
        context.startActivity(intent);
    }

    private void initViews() {
        type = getIntent().getIntExtra("type", 1);
        uniqueId = getIntent().getStringExtra("uniqueId");
        if (TextUtils.isEmpty(uniqueId)) {
            ToastUtil.show(R.string.api_net_error);
            finish();
            return;
        }
        boolean isSysRecommend = getIntent().getBooleanExtra("isSysRecommend", false);
        viewPager = findViewById(R.id.viewpager);
        binding.back.setOnClickListener(v -> finish());
        binding.tvAddTag.setOnClickListener(v -> MemoryItemEditActivity.start(MemoryLibraryActivity.this, type, uniqueId, null));
        // The order of tabViews matches the pager positions.
        tabViews.add(binding.tvRank0);
        if (isSysRecommend) {
            tabViews.add(binding.tvRank1);
            binding.tvRank1.setVisibility(View.VISIBLE);
        } else {
            binding.tvRank1.setVisibility(View.GONE);
        }
        binding.tvRank0.setOnClickListener(v -> {
            highlightTab(0);
            viewPager.setCurrentItem(0, true);
        });
        binding.tvRank1.setOnClickListener(v -> {
            highlightTab(1);
            viewPager.setCurrentItem(1, true);
        });
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new MemoryPagerAdapter(this, isSysRecommend ? 2 : 1));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                highlightTab(position);
            }
        });
    }

    private void highlightTab(int i) {
        for (int index = 0; index < tabViews.size(); index++) {
            TextView tv = tabViews.get(index);
            if (index == i) {
                tv.setTextColor(getResources().getColor(R.color.Title));
                tv.setTextSize(18);
            } else {
                tv.setTextColor(getResources().getColor(R.color.Des));
                tv.setTextSize(16);
            }
        }
    }

    /**
     * A recommended memory is saved as a new memory of this owner.
     */
    @Override
    public void onRecommendAction(int position, HttpPersonRecommendContentBean.RecommendListBean item) {
        if (item == null || item.recommendMemory == null || TextUtils.isEmpty(item.recommendMemory.content)) {
            return;
        }
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("uniqueId", uniqueId);
        params.put("label", item.recommendMemory.label);
        params.put("content", item.recommendMemory.content);
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/memory/createOrUpdate", params, new HttpCallback<JsonElement>() {
            @Override
            public void onError(@NonNull Throwable t) {
                dismissLoading();
                ToastUtil.show(R.string.api_net_error);
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable JsonElement data, @Nullable String traceId) {
                dismissLoading();
                ToastUtil.showOrDefault(msg, getString(R.string.api_net_error));
            }

            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable JsonElement data, @Nullable String traceId) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoading();
                ToastUtil.show(R.string.memory_save_success);
                refreshMemories();
            }
        });
    }

    private void refreshMemories() {
        if (memoryListFragment != null && memoryListFragment.isAdded()) {
            memoryListFragment.refresh();
            viewPager.setCurrentItem(0, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == MemoryItemEditActivity.REQUEST_CODE) {
            refreshMemories();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonMemoryListFragment) {
                memoryListFragment = (PersonMemoryListFragment) fragment;
            }
        }
        binding = ActivityMemoryLibraryBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initViews();
    }

    @Override
    public void onDestroy() {
        tabViews.clear();
        super.onDestroy();
    }

    public class MemoryPagerAdapter extends FragmentStateAdapter {
        public final int itemCount;

        public MemoryPagerAdapter(@NonNull FragmentActivity fragmentActivity, int itemCount) {
            super(fragmentActivity);
            this.itemCount = itemCount;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                if (memoryListFragment == null) {
                    memoryListFragment = PersonMemoryListFragment.newInstance(type, uniqueId);
                }
                return memoryListFragment;
            }
            if (recommendFragment == null) {
                // Content type 2 is the recommended memories.
                recommendFragment = PersonRecommendContentFragment.newInstance(uniqueId, 2, false, "", "");
            }
            return recommendFragment;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }
    }
}
