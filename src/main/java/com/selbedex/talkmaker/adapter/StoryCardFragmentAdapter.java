package com.selbedex.talkmaker.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selbedex.talkmaker.fragment.StoryCardListFragment;

import java.util.ArrayList;
import java.util.List;

public class StoryCardFragmentAdapter extends FragmentStateAdapter {

    public final List<StoryCardListFragment> fragments = new ArrayList<>();

    public StoryCardFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // Page order is fixed: page 0 holds mode 2 and page 1 holds mode 1.
        fragments.add(StoryCardListFragment.newInstance(2));
        fragments.add(StoryCardListFragment.newInstance(1));
    }

    @NonNull
    public List<StoryCardListFragment> getFragments() {
        return fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Creates a new instance for the page and records it in the list, so the list always
        // refers to the fragment object currently shown for each page.
        StoryCardListFragment fragment = StoryCardListFragment.newInstance(position == 0 ? 2 : 1);
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
