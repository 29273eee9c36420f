/*
 * Supplies the four pages of a ViewPager2. Page 0 is a TypeCdFragment built with a background
 * drawable and kept in cdFragment. Every other position gets a TypeVideoFragment with an empty
 * argument.
 */
package com.selbedex.talkmaker.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.fragment.TypeCdFragment;
import com.selbedex.talkmaker.fragment.TypeVideoFragment;

public class VideoAdapter extends FragmentStateAdapter {

    /**
     * Null until page 0 is first created. It is replaced whenever the pager recreates that page.
     */
    public TypeCdFragment cdFragment;

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position){
            case 0:
                cdFragment = TypeCdFragment.newInstance(R.drawable.home_bg);
                return cdFragment;
            case 1:
                return TypeVideoFragment.newInstance("");
            case 2:
                return TypeVideoFragment.newInstance("");
            case 3:
                return TypeVideoFragment.newInstance("");
            default:
                return TypeVideoFragment.newInstance("");
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at four, so the default branch is only reached for positions outside 0 to 3.
        return 4;
    }

    protected VideoAdapter(@NonNull Fragment fragment) {
        // The pages belong to the fragment that holds the pager.
        super(fragment);
    }
}
