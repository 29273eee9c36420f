package com.selbedex.talkmaker.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selbedex.talkmaker.bean.GiftBean;
import com.selbedex.talkmaker.fragment.GiftBottomSheetFragment;
import com.selbedex.talkmaker.fragment.GiftPageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-page gift pager. It keeps every page it creates so that gifts and the listener can be
 * pushed to them later.
 */
public class GiftPagerAdapter extends FragmentStateAdapter {
    public final List<GiftPageFragment> fragments;
    private final FragmentActivity activity;

    public GiftPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        activity = fragmentActivity;
        fragments = new ArrayList<>();
    }

    private void trackRestoredFragments() {
        // Only a pager whose pages were all restored rather than created looks them up, so pages
        // left over from an earlier sheet are not picked up.
        if (!fragments.isEmpty()) return;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GiftPageFragment && !fragments.contains(f)) {
                fragments.add((GiftPageFragment) f);
            }
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        GiftPageFragment fragment = GiftPageFragment.newInstance(position);
        // Fragments recreated by the state adapter after restoration don't go through this method
        // and are picked up from the fragment manager on dispatch. Also, each call adds another
        // entry to the list.
        fragments.add(fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Has no effect until a page has been created or restored, so data sent before the first page
     * exists is lost.
     */
    public void dispatchGift(GiftBean bean) {
        trackRestoredFragments();
        if (fragments == null || fragments.isEmpty()) return;
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).updateGifts(bean);
        }
    }

    public void dispatchListener(GiftBottomSheetFragment.GiftSelectedListener listener) {
        trackRestoredFragments();
        if (fragments == null || fragments.isEmpty()) return;
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setGiftSelectedListener(listener);
        }
    }
}
