/*
 * Shows drama previews as swipeable pages, each a DramaListItemPreviewFragment. In list mode it
 * pages through the recommend list, fetched 20 at a time and extended near the end. Otherwise it
 * fetches and shows one drama. Selecting a page updates the header and currentDrama, which the use
 * button and the screenshot flow both read. A share mode swaps header views and builds a long
 * screenshot from the current page's RecyclerView with the header drawn on top. A listener added
 * to AnalyticsManager in initData and removed in onDestroy clears the need-buy flag on drama beans
 * whose id matches the callback value.
 */
package com.selbedex.talkmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.DramaListBean;
import com.selbedex.talkmaker.bean.HttpDramaSysListBean;
import com.selbedex.talkmaker.bean.HttpUserInfoBean;
import com.selbedex.talkmaker.databinding.ActivityDramaListWithPreviewBinding;
import com.selbedex.talkmaker.fragment.DramaListItemPreviewFragment;
import com.selbedex.talkmaker.manager.screenshot.BaseScreenManager;
import com.selbedex.talkmaker.manager.screenshot.BaseScreenManager.ShotType;
import com.selbedex.talkmaker.manager.screenshot.LongScreenshotManager;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;
import com.selbedex.talkmaker.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AnalyticsManager;
import unnamed.HttpCallback;
import unnamed.NoOpPlayerListener;
import unnamed.StoragePermissionHelper;
import unnamed.ToastUtil;
import unnamed.UserInfoLoader;

public class DramaListWithPreviewActivity extends BaseActivity {

    /**
     * The two extras are read back in initData. With needLoadList false only the one drama is
     * fetched; with true the recommend list is loaded, seeded by dramaId when it is positive.
     */
    public static void start(Context context, long dramaId, boolean needLoadList) {
        Intent intent = new Intent(context, DramaListWithPreviewActivity.class);
        intent.putExtra("dramaId", dramaId);
        intent.putExtra("needLoadList", needLoadList);
        context.startActivity(intent);
    }

    public ActivityDramaListWithPreviewBinding binding;
    public RequestManager requestManager;
    /**
     * Also the id sent to the single-drama request. In list mode it seeds only the first recommend
     * request, because a successful response resets it to 0.
     */
    public long dramaId;
    public boolean needLoadList = true;
    public GlideSuperRoundTransform roundTransform;
    public DramaListPageAdapter adapter;
    public LongScreenshotManager screenshotManager;
    /**
     * Copied from each non-null list response; once false, reaching the second-to-last page no
     * longer requests more.
     */
    public boolean hasMore = true;
    /**
     * Points at the adapter bean of the selected page and stays null until a page is selected, in
     * which case the use button does nothing.
     */
    public DramaListBean currentDrama;
    public NoOpPlayerListener playerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs after setContentView because every step in it reads binding.
        binding = ActivityDramaListWithPreviewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initData();
    }

    @Override
    public int getThemeMode() {
        return 1;
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras leave dramaId at 0, which sends no dramaId parameter and shows no
            // loading dialog in loadRecommendList.
            dramaId = intent.getLongExtra("dramaId", 0L);
            needLoadList = intent.getBooleanExtra("needLoadList", true);
        }
        requestManager = Glide.with(this);
        roundTransform = new GlideSuperRoundTransform(this, 20);
        adapter = new DramaListPageAdapter(this);
        binding.vp2.setAdapter(adapter);
        binding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (adapter != null) {
                    // position is always below items.size() because getItemCount returns that
                    // size.
                    DramaListBean dramaListBean = adapter.getItems().get(position);
                    currentDrama = dramaListBean;
                    binding.tvTitle.setText(dramaListBean.getDramaName());
                    binding.tvDes.setText(getString(R.string.drama_create_coin, dramaListBean.getUsername()));
                    // At most two tags are shown. A single tag hides tag1, three or more show
                    // the first two, and an empty or null list hides both.
                    if (dramaListBean.getTagList() != null && !dramaListBean.getTagList().isEmpty()) {
                        if (dramaListBean.getTagList().size() == 1) {
                            binding.tvTag0.setVisibility(View.VISIBLE);
                            binding.tvTag1.setVisibility(View.GONE);
                            binding.tvTag0.setText(dramaListBean.getTagList().get(0).getTagName());
                        } else {
                            binding.tvTag0.setVisibility(View.VISIBLE);
                            binding.tvTag1.setVisibility(View.VISIBLE);
                            binding.tvTag0.setText(dramaListBean.getTagList().get(0).getTagName());
                            binding.tvTag1.setText(dramaListBean.getTagList().get(1).getTagName());
                        }
                    } else {
                        binding.tvTag0.setVisibility(View.GONE);
                        binding.tvTag1.setVisibility(View.GONE);
                    }
                    // 还有更多，且滑到倒数第二页时加载下一页
                    if (needLoadList && hasMore && adapter.getItemCount() - position == 2) {
                        // With 20 items, selecting index 18 gives 20 - 18 = 2 and requests the
                        // next batch. After 20 more are appended, index 38 triggers the following
                        // one.
                        loadRecommendList();
                    }
                }
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initShareActions();
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentItem = binding.vp2.getCurrentItem();
                if (currentItem < adapter.getItemCount()) {
                    binding.vp2.setCurrentItem(currentItem + 1, true);
                }
            }
        });
        binding.tvMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyStoryCardActivity.start(DramaListWithPreviewActivity.this, 3);
            }
        });
        binding.tvUseDrama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentDrama is read inside the callback, so the check uses whichever page is
                // selected when the user info arrives.
                UserInfoLoader.getInstance().loadUserInfo(new UserInfoLoader.UserInfoCallback() {
                    @Override
                    public void onSuccess(@NonNull HttpUserInfoBean httpUserInfoBean) {
                        if (currentDrama == null) {
                            return;
                        }
                        // The comparison is strict. For a price of 50, a balance of 30 shows the
                        // toast and opens the coin purchase screen with the source tag
                        // "drama_list", while a balance of exactly 50 proceeds to the AI selection
                        // screen.
                        if (currentDrama.isNeedBuy() && httpUserInfoBean.coinNum < currentDrama.getPrice()) {
                            ToastUtil.show(getString(R.string.drama_need_more_coin, currentDrama.getPrice()));
                            BuyCoinActivity.launch(DramaListWithPreviewActivity.this, "drama_list");
                        } else {
                            DramaSelectAIActivity.start(DramaListWithPreviewActivity.this, currentDrama.getDramaId());
                        }
                    }

                    @Override
                    public void onError(int i, @Nullable String s) {
                        // The error text is shown as received and may be null.
                        ToastUtil.show(s);
                    }
                });
            }
        });
        // tvMine and tvNext are made visible only in list mode. The single-drama path never
        // changes their visibility.
        if (needLoadList) {
            binding.tvMine.setVisibility(View.VISIBLE);
            binding.tvNext.setVisibility(View.VISIBLE);
            loadRecommendList();
        } else {
            loadSingleDrama();
        }
        // Returning the insets unchanged leaves them unconsumed, so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsets) {
                Insets statusInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
                int statusBarHeight = statusInsets.top;
                // 设置topSpace的高度为状态栏高度
                if (binding != null && binding.topSpace.getVisibility() == View.VISIBLE) {
                    // A hidden topSpace keeps its current height; only a visible one tracks the
                    // status bar.
                    ViewGroup.LayoutParams layoutParams = binding.topSpace.getLayoutParams();
                    layoutParams.height = (statusBarHeight);
                    binding.topSpace.setLayoutParams(layoutParams);
                }
                return windowInsets;
            }
        });

        // currentDrama is normally the same bean held in the adapter, so both updates can touch
        // one object. Clearing the flag lets later use-button clicks skip the coin check for that
        // drama.
        playerListener = new NoOpPlayerListener() {
            @Override
            public void onDurationChanged(long duration) {
                if (currentDrama != null && currentDrama.getDramaId() == duration) {
                    currentDrama.setNeedBuy(false);
                }
                if (adapter != null) {
                    adapter.setNeedBuyFalse(duration);
                }
            }
        };
        // Paired with removeListener in onDestroy so the singleton stops referencing this activity
        // once it is destroyed.
        AnalyticsManager.getInstance().addListener(playerListener);
    }

    /**
     * true shows the share overlay, share logo and share description, and hides the plain
     * description, share icon and back button; false reverses every one of these.
     */
    public final void setPreviewMode(boolean setPreview) {
        binding.flShare.setVisibility(setPreview ? View.VISIBLE : View.GONE);
        binding.tvShareLogo.setVisibility(setPreview ? View.VISIBLE : View.GONE);
        binding.tvDesShare.setVisibility(setPreview ? View.VISIBLE : View.GONE);
        binding.tvDes.setVisibility(setPreview ? View.GONE : View.VISIBLE);
        binding.ivShare.setVisibility(setPreview ? View.GONE : View.VISIBLE);
        binding.ivBack.setVisibility(!setPreview ? View.VISIBLE : View.GONE);
    }

    /**
     * Each of the three share targets checks storage permission first. When the helper returns
     * false, the screenshot is not started on that tap.
     */
    public final void initShareActions() {
        binding.flShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPreviewMode(false);
            }
        });
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPreviewMode(true);
            }
        });
        binding.tvShotDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean granted = StoragePermissionHelper.checkOrRequestStoragePermission(DramaListWithPreviewActivity.this);
                if (granted) {
                    startScreenshot(ShotType.DOWNLOAD);
                }
            }
        });
        binding.tvShotRedbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean granted = StoragePermissionHelper.checkOrRequestStoragePermission(DramaListWithPreviewActivity.this);
                if (granted) {
                    startScreenshot(ShotType.RED_BOOK);
                }
            }
        });
        binding.tvShotDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean granted = StoragePermissionHelper.checkOrRequestStoragePermission(DramaListWithPreviewActivity.this);
                if (granted) {
                    startScreenshot(ShotType.DOU_YIN);
                }
            }
        });
    }

    /**
     * The loading dialog appears only while dramaId is positive, that is, for the first seeded
     * request. Later page loads run silently, and dismissLoading is called on every outcome.
     */
    public final void loadRecommendList() {
        if (dramaId > 0) {
            showLoading();
        }
        HashMap<String, Object> params = new HashMap<>();
        // The batch size of 20 makes the second-to-last trigger fire at indexes 18, 38, 58 and so
        // on.
        params.put("count", 20);
        if (dramaId > 0) {
            params.put("dramaId", dramaId);
        }
        ApiClient.getInstance().getWithParams(HttpDramaSysListBean.class, "talkmaker/drama/recommend/list", params, new HttpCallback<HttpDramaSysListBean>() {
            @Override
            public void onError(@NonNull Throwable e) {
                dismissLoading();
            }

            @Override
            public void onFailure(int i, @Nullable String s, @Nullable HttpDramaSysListBean response, @Nullable String s1) {
                dismissLoading();
            }

            @Override
            public void onSuccess(int i, @Nullable String s, @Nullable HttpDramaSysListBean response, @Nullable String s1) {
                // Reset on every success, even when the body is null, so later pages are requested
                // without the seed id.
                dramaId = 0L;
                if (response != null && response.dramaList != null) {
                    hasMore = response.hasMore;
                    // Jumping to index 0 happens only when the list was empty before this
                    // response; appending keeps the user on the current page.
                    boolean firstLoad = adapter.getItems().isEmpty();
                    adapter.addItems(response.dramaList);
                    if (firstLoad && !adapter.getItems().isEmpty()) {
                        binding.vp2.setCurrentItem(0);
                    }
                }
                dismissLoading();
            }
        });
    }

    /**
     * Works on the page currently shown. If its fragment is not found, it shows an error toast and
     * leaves share mode without starting the loading dialog.
     */
    public final void startScreenshot(ShotType shotType) {
        // FragmentStateAdapter 以 "f" + 位置 作为 Fragment 的 tag
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + binding.vp2.getCurrentItem());
        if (fragment == null) {
            ToastUtil.show(R.string.api_net_error);
            setPreviewMode(false);
            return;
        }
        showLoading();
        // The cast holds because createFragment only ever returns DramaListItemPreviewFragment
        // instances.
        DramaListItemPreviewFragment itemPreviewFragment = (DramaListItemPreviewFragment) fragment;
        // The provider supplies the header llTitle as a bitmap from its drawing cache, and release
        // turns that cache off again once the manager is done with it.
        screenshotManager = new LongScreenshotManager(itemPreviewFragment.getRecyclerView(), itemPreviewFragment.getAdapter(), new BaseScreenManager.ShotBitmapProvider() {
            @Override
            public Bitmap createBitmap() {
                binding.llTitle.setDrawingCacheEnabled(true);
                binding.llTitle.buildDrawingCache(true);
                return binding.llTitle.getDrawingCache();
            }

            @Override
            public void release() {
                binding.llTitle.setDrawingCacheEnabled(false);
            }
        });
        // The archive starts only after topics are fetched successfully; on failure the dialog is
        // dismissed but share mode stays open.
        screenshotManager.fetchTopics(true, 0, new BaseScreenManager.TopicCallback() {
            @Override
            public void onSuccess(String content) {
                screenshotManager.startArchive(shotType, new BaseScreenManager.ShotResultListener() {
                    @Override
                    public void onResult(ShotType shotType, boolean ok) {
                        // Share mode is closed, the listener cleared and the dialog dismissed
                        // before the follow-up. The follow-up depends only on the share type: a
                        // toast for download, or launching the app whose package name matches the
                        // other two types.
                        setPreviewMode(false);
                        screenshotManager.clearListener();
                        dismissLoading();
                        if (shotType == ShotType.DOWNLOAD) {
                            ToastUtil.show(R.string.chat_58);
                        } else if (shotType == ShotType.RED_BOOK) {
                            Utils.launchApp(DramaListWithPreviewActivity.this, "com.xingin.xhs");
                        } else if (shotType == ShotType.DOU_YIN) {
                            Utils.launchApp(DramaListWithPreviewActivity.this, "com.ss.android.ugc.aweme");
                        }
                    }
                });
            }

            @Override
            public void onFailure() {
                dismissLoading();
            }
        });
    }

    /**
     * Sends dramaId as it stands, including 0 when the extra was missing.
     */
    public final void loadSingleDrama() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("dramaId", dramaId);
        ApiClient.getInstance().getWithParams(DramaListBean.class, "talkmaker/drama/info", params, new HttpCallback<DramaListBean>() {
            @Override
            public void onError(@NonNull Throwable e) {
                dismissLoading();
            }

            @Override
            public void onFailure(int i, @Nullable String s, @Nullable DramaListBean dramaListBean, @Nullable String s1) {
                dismissLoading();
            }

            @Override
            public void onSuccess(int i, @Nullable String s, @Nullable DramaListBean dramaListBean, @Nullable String s1) {
                List<DramaListBean> list = new ArrayList<>();
                // The list holds at most one entry, the response as received, and it
                // replaces any previous items.
                if (dramaListBean != null) {
                    list.add(dramaListBean);
                }
                // A null response still replaces the items with an empty list, clearing any
                // previous pages.
                adapter.setItems(list);
                if (!list.isEmpty()) {
                    binding.vp2.setCurrentItem(0);
                }
                dismissLoading();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first leaves share mode; only a second press closes the activity.
        if (binding.flShare.getVisibility() == View.VISIBLE) {
            setPreviewMode(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * getItemId is not overridden, so each fragment is keyed by its position, which is why
     * startScreenshot can find the current page by the tag "f" plus the index.
     */
    public static class DramaListPageAdapter extends FragmentStateAdapter {

        public final List<DramaListBean> items = new ArrayList<>();

        public DramaListPageAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        /**
         * Notifies only the appended range. With 20 items and 20 new ones, positions 20 to 39 are
         * reported as inserted. The list must be non-null, and both callers check this.
         */
        public void addItems(List<DramaListBean> list) {
            int size = items.size();
            items.addAll(list);
            notifyItemRangeInserted(size, list.size());
        }

        public List<DramaListBean> getItems() {
            return items;
        }

        /**
         * Clears the flag on every item with that id, so duplicates are all updated.
         */
        public void setNeedBuyFalse(long dramaId) {
            for (DramaListBean item : items) {
                if (dramaId == item.getDramaId()) {
                    item.setNeedBuy(false);
                }
            }
        }

        /**
         * Replaces everything and notifies a full change. loadSingleDrama uses this, while
         * loadRecommendList appends through addItems.
         */
        public void setItems(List<DramaListBean> list) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each page fragment receives the bean at its position, so flag changes made on that
            // bean are visible to the fragment.
            return DramaListItemPreviewFragment.newInstance("", items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerListener != null) {
            // Clearing the field afterwards makes a repeated call skip the removal.
            AnalyticsManager.getInstance().removeListener(playerListener);
            playerListener = null;
        }
    }

}
