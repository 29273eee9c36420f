/*
 * Feeds a ViewPager2 with one TypeVideoFragment per light, each built from that light's playUrl.
 * The lights field must be set before use, and the protected constructor limits creation to this
 * package or to subclasses.
 */
package com.selbedex.talkmaker.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.selbedex.talkmaker.fragment.TypeVideoFragment;

import java.util.List;

/**
 * 灯光的视频资源适配器
 */
public class LightingVideoAdapter extends FragmentStateAdapter {

    public List<MixClientRespBean.LightBean> lights;

    protected LightingVideoAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // 返回一个 Fragment 来播放每个灯光的视频
        return TypeVideoFragment.newInstance(lights.get(position).playUrl);
    }

    @Override
    public int getItemCount() {
        // 返回灯光的数量
        return lights.size();
    }

}
