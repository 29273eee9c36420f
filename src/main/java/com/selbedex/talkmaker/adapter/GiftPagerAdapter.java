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

    public GiftPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragments = new ArrayList<>();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        GiftPageFragment fragment = GiftPageFragment.newInstance(position);
        // Fragments recreated by the state adapter after restoration don't go through this method
        // and so aren't tracked. Also, each call adds another entry to the list.
        fragments.add(fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Has no effect until createFragment has run, so data sent before the first page exists is
     * lost.
     */
    public void dispatchGift(GiftBean bean) {
        if (fragments == null || fragments.isEmpty()) return;
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).updateGifts(bean);
        }
    }

    public void dispatchListener(GiftBottomSheetFragment.GiftSelectedListener listener) {
        if (fragments == null || fragments.isEmpty()) return;
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setGiftSelectedListener(listener);
        }
    }
}
