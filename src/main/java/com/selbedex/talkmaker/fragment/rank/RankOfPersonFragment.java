/*
 * Hosts three AI-role ranking tabs: a MagicIndicator navigator sits above a ViewPager2 whose pages
 * are ItemRankOfPersonFragment instances, one per rank type. The navigator adapter and the pager
 * adapter both size themselves from the shared titles list, so they agree on three tabs. Title
 * taps drive the pager, and the pager reports scroll progress and selection back to the navigator.
 * This keeps the highlighted tab and the visible page in step.
 */
package com.selbedex.talkmaker.fragment.rank;

import android.content.Context;
import android.graphics.Color;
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
import com.selbedex.talkmaker.databinding.FragmentRankOfPersonBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import unnamed.DensityUtil;
import unnamed.ObservableAdapter;
import unnamed.PagerIndicator;
import unnamed.PagerTitleView;

public class RankOfPersonFragment extends Fragment {

    /**
     * Set in onCreateView. initTabs and the click and page callbacks all reach the navigator and
     * pager through it.
     */
    public FragmentRankOfPersonBinding binding;
    /**
     * The reference is final, but initTabs rebuilds the contents. Both adapters read its size, and
     * createItemView reads each title by index, so indexes must stay below three.
     */
    public final List<String> titles = new ArrayList<>();

    public static RankOfPersonFragment newInstance() {
        return new RankOfPersonFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRankOfPersonBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTabs();
    }

    /**
     * Titles are cleared before being appended each time this runs, so the tabs are not
     * repeated when the view is recreated.
     */
    private void initTabs() {
        titles.clear();
        titles.add(getString(R.string.rank_1));
        titles.add(getString(R.string.rank_2));
        titles.add(getString(R.string.rank_3));

        // Uses the same background drawable as the intimacy tabs, with the rounded white indicator
        // drawn over it.
        binding.navigator.setBackgroundResource(R.drawable.bg_intimate_navigator);
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new ObservableAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public PagerIndicator createIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float height = context.getResources().getDimension(R.dimen.navigator_top);
                // The radius doubles as the vertical margin. For a navigator_top of 40 px and a
                // dpToPx result of 6, the line is 40 − 12 = 28 px tall, rounded with radius 14,
                // leaving 6 px above and below.
                float radius = DensityUtil.dpToPx(context, 3);
                // the line fills the navigator height minus a margin above and below
                float lineHeight = height - (2 * radius);
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(radius);
                indicator.setXOffset(0);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }

            @Override
            public PagerTitleView createItemView(Context context, int index) {
                // The badge view only wraps the clip title, which supplies the text and the click
                // handling.
                BadgePagerTitleView titleView = new BadgePagerTitleView(context);

                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(titles.get(index));
                clipPagerTitleView.setTextColor(Color.parseColor("#696969"));
                clipPagerTitleView.setClipColor(Color.parseColor("#222222"));
                clipPagerTitleView.setTextSize(DensityUtil.dpToPx(context, 15));
                clipPagerTitleView.setPadding(DensityUtil.dpToPx(context, 45), DensityUtil.dpToPx(context, 45), 0, 0);
                // Each title gets its own listener that captures its index, so a tap selects the
                // matching page.
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                titleView.setInnerPagerTitleView(clipPagerTitleView);
                return titleView;
            }
        });
        binding.navigator.setNavigator(navigator);

        // Three pages with a limit of 3 means every page counts as a neighbour of the current one,
        // so all three AI ranking lists stay created while switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        // Without this callback, swiping the pager would leave the navigator's indicator and title
        // state unchanged.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                binding.navigator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.navigator.onPageSelected(position);
            }
        });
        // The adapter uses this fragment's child fragment manager and lifecycle, so the pages live
        // and die with this host.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Rank types start at 1: the first tab (position 0) loads type 1, the last
                // (position 2) loads type 3.
                return ItemRankOfPersonFragment.newInstance(position + 1);
            }

            @Override
            public int getItemCount() {
                return titles.size();
            }
        });
    }
}
