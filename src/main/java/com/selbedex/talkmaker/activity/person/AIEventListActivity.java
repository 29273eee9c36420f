/*
 * Shows a person's events for one chat in a ViewPager2. The event list tab is always present, and
 * a second tab of recommended events appears when the intent's isSysRecommend flag is set.
 * onCreate picks up a restored PersonEventListFragment and builds the views, and the pager adapter
 * creates and caches both fragments so the activity can call into them later. Adding an event from
 * the add button or from a recommendation goes through canCreateEvent, which checks the event
 * count against a free limit unless aiEnhanced is set; that flag is refreshed from the user
 * profile on every onResume. After a successful save the list is refreshed and the pager returns
 * to the first tab.
 */
package com.selbedex.talkmaker.activity.person;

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

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpPersonRecommendContentBean;
import com.selbedex.talkmaker.bean.HttpUserInfoBean;
import com.selbedex.talkmaker.databinding.ActivityAieventListBinding;
import com.selbedex.talkmaker.fragment.PersonRecommendContentFragment;
import com.selbedex.talkmaker.fragment.person.PersonEventListFragment;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AIRoleStoryNavigator;
import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.ToastUtil;
import unnamed.UserInfoLoader;

/**
 * 人物事件列表页。
 * <p>
 * 承载「事件卡片列表」和可选「系统推荐事件」两个 Tab，支持添加事件。
 */

public class AIEventListActivity extends BaseActivity implements PersonRecommendContentFragment.RecommendActionListener {
    /**
     * Read from the intent in initViews; the screen closes when it is empty, so later code can
     * rely on it being set.
     */
    private String chatId;
    /**
     * Refreshed asynchronously in onResume and false until the first successful callback; while
     * false, the free limit in canCreateEvent applies.
     */
    private boolean aiEnhanced = false;
    /**
     * Set from the fragment manager in onCreate after recreation, or by the adapter on first
     * creation; while null, canCreateEvent returns false.
     */
    private PersonEventListFragment eventListFragment;
    private PersonRecommendContentFragment recommendFragment;

    /**
     * Holds rank0Text and, only when there are two tabs, rank1Text; highlightTab indexes this list
     * by pager position.
     */
    public final List<TextView> tabViews = new ArrayList<>();

    private ActivityAieventListBinding binding;


    /**
     * 初始化列表容器、返回按钮和添加事件入口。
     */
    private void initViews() {
        // A missing or empty chat id shows a network error toast and finishes before any listener
        // or adapter is set.
        chatId = getIntent().getStringExtra("chatId");
        if (TextUtils.isEmpty(chatId)) {
            ToastUtil.show(R.string.api_net_error);
            finish();
            return;
        }
        boolean isSysRecommend = getIntent().getBooleanExtra("isSysRecommend", false);
        // start never puts this extra, so it is false unless another caller adds it; it is passed
        // on to the event list fragment.
        boolean needRecommend = getIntent().getBooleanExtra("needRecommend", false);
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.addTagText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canCreateEvent()) {
                    return;
                }
                AIEventEditActivity.startAdd(AIEventListActivity.this, chatId);
            }
        });
        // Tab order must match pager positions: 0 is the event list, 1 the recommendations.
        tabViews.add(binding.rank0Text);
        if (isSysRecommend) {
            tabViews.add(binding.rank1Text);
            binding.rank1Text.setVisibility(View.VISIBLE);
        }
        binding.rank0Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightTab(0);
                binding.viewPager.setCurrentItem(0, true);
            }
        });
        binding.rank1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightTab(1);
                binding.viewPager.setCurrentItem(1, true);
            }
        });
        binding.viewPager.setNestedScrollingEnabled(false);
        // With at most two pages, a limit of 1 keeps both fragments alive when switching between
        // them.
        binding.viewPager.setOffscreenPageLimit(1);
        // The page count follows the same isSysRecommend flag as the tab list, so tab indexes and
        // pager positions agree.
        binding.viewPager.setAdapter(new EventPagerAdapter(this, isSysRecommend ? 2 : 1, needRecommend));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab styling in sync when the user swipes instead of tapping a tab.
                highlightTab(position);
            }
        });
    }

    /**
     * Styles the tab at index i as selected (Title color, 18sp) and every other tab as unselected
     * (Des color, 16sp); an index beyond the list leaves all tabs unselected.
     */
    private void highlightTab(int i) {
        for (int index = 0; index < tabViews.size(); index++) {
            TextView tv = tabViews.get(index);
            if (index == i) {
                tv.setTextColor(getResources().getColor(R.color.Title));
                tv.setTextSize(18);// 放大顶部
            } else {
                tv.setTextColor(getResources().getColor(R.color.Des));
                tv.setTextSize(16);
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 启动方法。
     */
    public static void start(Context context, String chatId, boolean isSysRecommend) {
        Intent intent = new Intent(context, AIEventListActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("isSysRecommend", isSysRecommend);
        context.startActivity(intent);
    }

    @Override
    public void onRecommendAction(int position, HttpPersonRecommendContentBean.RecommendListBean item) {
        if (!canCreateEvent() || item == null || item.recommendEvent == null || TextUtils.isEmpty(item.recommendEvent.content)) {
            return;
        }
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("content", item.recommendEvent.content);
        params.put("chatId", chatId);
        ApiClient.getJsonInstance().postWithParams(
                JsonElement.class,
                "talkmaker/ai/event/createOrUpdate",
                params,
                new HttpCallback<JsonElement>() {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        dismissLoading();
                        ToastUtil.show(getString(R.string.api_net_error));
                    }

                    @Override
                    public void onFailure(int code, @Nullable String msg, @Nullable JsonElement data, @Nullable String traceId) {
                        dismissLoading();
                        ToastUtil.show(TextUtils.isEmpty(msg) ? getString(R.string.api_net_error) : msg);
                    }

                    @Override
                    public void onSuccess(int code, @Nullable String msg, @Nullable JsonElement data, @Nullable String traceId) {
                        // The response may arrive after the screen is closing, so no UI work is
                        // done then.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dismissLoading();
                        ToastUtil.show(getString(R.string.save_success));
                        // Refreshes only when the list fragment is attached, then jumps to tab 0
                        // so the new event is visible.
                        if (eventListFragment != null && eventListFragment.isAdded()) {
                            eventListFragment.refresh();
                            binding.viewPager.setCurrentItem(0, true);
                        }
                    }
                }
        );
    }

    /**
     * Example: with aiEnhanced false and 4 events, creation is allowed; at 5 events it shows the
     * limit toast, opens the VIP page with type "aiEvent" and returns false. It also returns
     * false, without a toast, while the list fragment does not exist yet.
     */
    private boolean canCreateEvent() {
        if (eventListFragment == null) {
            return false;
        }
        if (aiEnhanced || eventListFragment.getEventCount() < 5) {
            return true;
        }
        ToastUtil.show(R.string.person_event_free_limit);
        AIRoleStoryNavigator.openVipWithType(this, "aiEvent", 1);
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request code 1002 refreshes the list; other results are ignored.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            // 刷新列表
            if (eventListFragment != null && eventListFragment.isAdded()) {
                eventListFragment.refresh();
                binding.viewPager.setCurrentItem(0, true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager already holds the restored list fragment, so
        // taking it here points the cached field at the live instance before the adapter is set.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonEventListFragment) {
                eventListFragment = (PersonEventListFragment) fragment;
            }
        }
        binding = ActivityAieventListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initViews();
    }

    @Override
    public void onDestroy() {
        tabViews.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume so a change in AI enhancement status, such as after returning
        // from the VIP page, updates aiEnhanced; an error leaves the previous value.
        UserInfoLoader.getInstance().fetchUserInfo(true, new UserInfoLoader.UserInfoCallback() {
            @Override
            public void onSuccess(@NonNull HttpUserInfoBean user) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                aiEnhanced = HttpUserInfoBean.openAIEnhance(user);
            }

            @Override
            public void onError(int code, @Nullable String msg) {
            }
        });
    }

    /**
     * Declared as an inner class so createFragment can store the fragments in the activity's
     * fields for later calls.
     */
    public class EventPagerAdapter extends FragmentStateAdapter {
        public final int itemCount;
        public final boolean needRecommend;

        public EventPagerAdapter(@NonNull FragmentActivity fragmentActivity, int itemCount, boolean needRecommend) {
            super(fragmentActivity);
            this.itemCount = itemCount;
            this.needRecommend = needRecommend;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each fragment is created at most once and then returned again for its position.
            if (position == 0) {
                if (eventListFragment == null) {
                    eventListFragment = PersonEventListFragment.newInstance(chatId, needRecommend);
                }
                return eventListFragment;
            } else {
                if (recommendFragment == null) {
                    recommendFragment = PersonRecommendContentFragment.newInstance(chatId, 3, false, "", "");
                }
                return recommendFragment;
            }
        }

        @Override
        public int getItemCount() {
            return this.itemCount;
        }
    }
}
