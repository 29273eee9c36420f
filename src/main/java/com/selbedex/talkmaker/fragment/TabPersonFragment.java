/*
 * Shows a tab bar over a ViewPager2 whose first page lists persons and whose later pages come from
 * space tabs, taken from the UserSettings cache or fetched from the server. Control runs
 * onViewCreated → setupViews → loadPersonList → populateTabs, which rebuilds the shared tabs list,
 * resets the pager to page 0 and installs a new indicator navigator. Page callbacks feed scroll
 * state to the indicator and call updateButtons, which records currentPosition for the end
 * buttons' click handlers. A listener registered with AnalyticsManager reloads tabs when its
 * onStop fires, and it is removed in onDestroyView.
 */
package com.selbedex.talkmaker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.person.PersonCreateActivity;
import com.selbedex.talkmaker.activity.person.PersonSearchActivity;
import com.selbedex.talkmaker.activity.space.SpaceManagerActivity;
import com.selbedex.talkmaker.bean.HttpSpacePersonListBean;
import com.selbedex.talkmaker.bean.TabSpaceBean;
import com.selbedex.talkmaker.databinding.FragmentTabPersonBinding;
import com.selbedex.talkmaker.fragment.space.PersonSpaceFragment;
import com.selbedex.talkmaker.fragment.space.SpaceFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import com.blankj.utilcode.util.DebouncingUtils;
import unnamed.EventTracker;
import unnamed.UserSettings;
import unnamed.UiUtils;
import unnamed.PlayerListener;
import unnamed.ObservableAdapter;
import unnamed.ApiClient;
import unnamed.AnalyticsManager;
import unnamed.HttpCallback;
import unnamed.NoOpPlayerListener;
import unnamed.PagerIndicator;
import unnamed.PagerTitleView;

public class TabPersonFragment extends Fragment {

    /**
     * Set in onCreateView; setupViews and populateTabs dereference it, so they must run only after
     * the view exists.
     */
    public FragmentTabPersonBinding binding;
    public PlayerListener dataChangeListener;
    /**
     * Backing list read live by both the pager adapter and the navigator adapter; after
     * populateTabs, index 0 is always allTab.
     */
    public final List<TabSpaceBean> tabs = new ArrayList<>();
    /**
     * Last selected page, read by the ivEnd0 click handler to choose between creating a person and
     * managing spaces.
     */
    public int currentPosition = 0;
    public TabSpaceBean allTab;
    public PersonTabAdapter pagerAdapter;


    /**
     * Page 0 shows both end buttons with the add icon; other pages hide the search button, and
     * hide ivEnd0 for a type 1 tab or show it with the space icon. E.g. position 2 holding a type
     * 2 tab: ivEnd1 gone, ivEnd0 visible with ic_space.
     */
    private void updateButtons(int position) {
        currentPosition = position;
        if (position == 0) {
            binding.ivEnd1.setVisibility(View.VISIBLE);
            binding.ivEnd0.setVisibility(View.VISIBLE);
            binding.ivEnd0.setImageResource(R.drawable.ic_add);
        } else {
            binding.ivEnd1.setVisibility(View.GONE);

            if (tabs.get(position).type == 1) {
                binding.ivEnd0.setVisibility(View.GONE);
            } else {
                binding.ivEnd0.setVisibility(View.VISIBLE);
                binding.ivEnd0.setImageResource(R.drawable.ic_space);
            }
        }
    }

    public void setupViews() {
        // Must exist before loadPersonList, because populateTabs inserts it as the first tab; type
        // 0 makes createFragment give it a PersonListFragment.
        allTab = new TabSpaceBean(0, getString(R.string.person_1));

        pagerAdapter = new PersonTabAdapter(TabPersonFragment.this);
        loadPersonList();

        // Keeps up to 11 pages on each side of the current one alive.
        binding.viewpager2.setOffscreenPageLimit(11);
        binding.viewpager2.setAdapter(pagerAdapter);

        // The indicator is not bound to the pager, so these three callbacks forward scroll events
        // to it by hand.
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                binding.tabsIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                binding.tabsIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabsIndicator.onPageSelected(position);

                updateButtons(position);
            }
        });

        binding.ivEnd0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeated clicks on the same view that come within the debounce interval.
                if (!DebouncingUtils.isValid(v)) {
                    return;
                }

                if (currentPosition == 0) {
                    PersonCreateActivity.startCreate(getContext());
                } else {
                    SpaceManagerActivity.start(getContext());
                }
            }
        });

        binding.ivEnd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncingUtils.isValid(v)) {
                    return;
                }

                PersonSearchActivity.launch(getContext());
            }
        });

        // When this fires, loadStarted is already true, so the reload only repopulates from the
        // cache.
        dataChangeListener = new NoOpPlayerListener() {
            @Override
            public void onStop() {
                super.onStop();
                loadPersonList();
            }
        };
        // Registered on a singleton, so it outlives the view unless onDestroyView removes it.
        AnalyticsManager.getInstance().addListener(dataChangeListener);
    }

    /**
     * Builds a fresh navigator whose adapter reads tabs at call time; populateTabs calls it after
     * every change so the titles match the pages.
     */
    @NonNull
    public final CommonNavigator createNavigator() {
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setSkimOver(true);

        commonNavigator.setAdapter(new ObservableAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public PagerIndicator createIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                return null;
            }

            @Override
            public PagerTitleView createItemView(Context context, final int position) {
                BadgePagerTitleView titleView1 = new BadgePagerTitleView(context);
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                // Unselected text uses Des, and ClipPagerTitleView draws the Title color over the
                // part covered as the page is selected.
                titleView.setText(tabs.get(position).name);
                titleView.setTextColor(getResources().getColor(R.color.Des));
                titleView.setClipColor(getResources().getColor(R.color.Title));
                // The size is given as 21 dp and converted through UiUtils.dpToSp.
                titleView.setTextSize(UiUtils.dpToSp(context, 21d));

                // Tapping a title selects its page; position is captured per title view.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewpager2.setCurrentItem(position);
                    }
                });

                titleView1.setInnerPagerTitleView(titleView);
                return titleView1;
            }
        });

        return commonNavigator;
    }

    public boolean loadStarted = false;

    // Shows the cached tabs; the first call also refreshes them from the server.
    public final void loadPersonList() {
        // After the first call, only the cache is shown, with no request.
        if (loadStarted) {
            populateTabs(UserSettings.getInstance().getSpaceTabs());
        } else {
            loadStarted = true;
            populateTabs(UserSettings.getInstance().getSpaceTabs());
            // The cache is shown at once and replaced when this request returns; error, failure
            // and a null body all fall back to re-showing the cache.
            ApiClient.getInstance().get(HttpSpacePersonListBean.class, "talkmaker/relation/space/list", new HttpCallback<HttpSpacePersonListBean>() {
                @Override
                public void onError(@NonNull Throwable err) {
                    populateTabs(UserSettings.getInstance().getSpaceTabs());
                }

                @Override
                public void onFailure(int errCode, @Nullable String errMsg, @Nullable HttpSpacePersonListBean object, @Nullable String raw) {
                    populateTabs(UserSettings.getInstance().getSpaceTabs());
                }

                @Override
                public void onSuccess(int code, @Nullable String msg, @Nullable HttpSpacePersonListBean object, @Nullable String raw) {
                    if (object == null) {
                        populateTabs(UserSettings.getInstance().getSpaceTabs());
                    } else {
                        // A successful body is parsed into tabs, saved as the new cache and then
                        // shown.
                        List<TabSpaceBean> tabSpaceBeans = TabSpaceBean.parseFromSpaceList(object.spaceList);
                        UserSettings.getInstance().saveSpaceTabs(tabSpaceBeans);
                        populateTabs(tabSpaceBeans);
                    }
                }
            });
        }
    }

    /**
     * Returns early when the fragment is detached, since a network callback can arrive late. The
     * result is [allTab] plus spaceBeans; an empty list gives two tabs, the person list and a type
     * 1 placeholder.
     */
    public final void populateTabs(@NonNull List<TabSpaceBean> spaceBeans) {
        if (!isAdded() || getContext() == null) {
            return;
        }

        tabs.clear();

        tabs.add(allTab);

        if (spaceBeans.isEmpty()) {
            // The type 1 placeholder maps to SpaceFragment in createFragment and hides ivEnd0 in
            // updateButtons.
            tabs.add(new TabSpaceBean(1, getString(R.string.空间)));
        } else {
            tabs.addAll(spaceBeans);
        }

        pagerAdapter.notifyDataSetChanged();
        // Re-setting the adapter makes the pager rebuild its pages from the new tabs before it
        // jumps back to page 0.
        binding.viewpager2.setAdapter(pagerAdapter);
        binding.viewpager2.setCurrentItem(0);

        binding.tabsIndicator.setNavigator(createNavigator());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root.
        binding = FragmentTabPersonBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregistering stops the singleton from calling back into this fragment after its view is
        // gone.
        if (dataChangeListener != null) {
            AnalyticsManager.getInstance().removeListener(dataChangeListener);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs for every new view, so each view gets a fresh allTab, adapter and listener.
        setupViews();
    }

    /**
     * Inner class that reads the outer tabs list; getItemId and containsItem let
     * FragmentStateAdapter tell pages apart when the tab list changes.
     */
    public class PersonTabAdapter extends FragmentStateAdapter {

        public PersonTabAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            TabSpaceBean tab = tabs.get(position);
            // Type 1 gives SpaceFragment, type 2 gives PersonSpaceFragment for the tab's chatId,
            // and any other type, including allTab's 0, gives PersonListFragment(1).
            switch (tab.type) {
                default:
                    return PersonListFragment.newInstance(1);
                case 1:
                    return SpaceFragment.newInstance(true, true);
                case 2:
                    return PersonSpaceFragment.newInstance(tab.chatId);
            }
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids come from keyOf rather than from position, so a tab that moves keeps its
            // fragment.
            return keyOf(tabs.get(position));
        }

        @Override
        public boolean containsItem(long itemId) {
            // Linear scan that returns true if any current tab has the same key; two tabs with
            // equal type and chatId hash share one key.
            for (TabSpaceBean tab : tabs) {
                if (keyOf(tab) == itemId) {
                    return true;
                }
            }
            return false;
        }

        // Keys a page by its tab's type and chat space, so a changed tab gets a new fragment.
        private long keyOf(TabSpaceBean tab) {
            // Type fills the upper 32 bits and the chatId hash the lower 32; the mask stops a
            // negative hash from sign-extending over the type. E.g. type 2 with hash -1 gives
            // 0x2FFFFFFFF, and a null chatId hashes to 0, leaving type << 32.
            return ((long) tab.type << 32) | (Objects.hashCode(tab.chatId) & 0xffffffffL);
        }

    }
}
