/*
 * Shows a page with a background image, loaded by Glide from a drawable resource id, and a disc
 * view that gets an endless rotation animator. newInstance puts the id into the arguments,
 * onCreate reads it into bgResId, and onCreateView binds the views and sets up both the image and
 * the animator. This class configures the animator but does not start it.
 */
package com.selbedex.talkmaker.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.databinding.FragmentTypeCdBinding;

public class TypeCdFragment extends Fragment {

    public FragmentTypeCdBinding binding;
    public ObjectAnimator rotateAnimator;
    public int bgResId;

    private void setupAnimation() {
        Glide.with(this)
                .load(bgResId)
                .into(binding.cdBg);

        // One full turn every 6000 ms at constant speed, repeating without end.
        rotateAnimator = ObjectAnimator.ofFloat(binding.playerDisc, "rotation", 0f, 360f);
        rotateAnimator.setDuration(6000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public static TypeCdFragment newInstance(int bgResId) {
        TypeCdFragment fragment = new TypeCdFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate.
        args.putInt("bgUrl", bgResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // R.drawable.home_bg is used when the key is absent; with no arguments at all, bgResId
            // stays 0.
            bgResId = getArguments().getInt("bgUrl", R.drawable.home_bg);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTypeCdBinding.inflate(inflater, container, false);
        setupAnimation();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
