/*
 * Holds a page whose root view hands every touch event straight to the host activity's
 * onTouchEvent. newInstance stores a video file name in the arguments, and onCreate reads it back
 * and logs it. hasResumed records that the page has been resumed at least once.
 */
package com.selbedex.talkmaker.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.selbedex.talkmaker.databinding.FragmentTypeVideoBinding;

import unnamed.Logger;

public class TypeVideoFragment extends Fragment {

    public FragmentTypeVideoBinding binding;
    public boolean hasResumed = false;
    public String videoFileName;

    public static TypeVideoFragment newInstance(String videoFileName) {
        TypeVideoFragment fragment = new TypeVideoFragment();
        Bundle args = new Bundle();
        args.putString("video_file_name", videoFileName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Null when the key was not set.
            videoFileName = getArguments().getString("video_file_name");
            Logger.log("videoFileName: " + videoFileName);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTypeVideoBinding.inflate(inflater, container, false);
        // Touches on the root go to dispatchTouch instead of the view's own handling.
        binding.getRoot().setOnTouchListener((v, event) -> dispatchTouch(v, event));
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public final boolean dispatchTouch(View v, MotionEvent event) {
        // Forwards every event (down, move and up alike) and returns true, so the root keeps
        // receiving the rest of the gesture.
        requireActivity().onTouchEvent(event);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on the first resume and never cleared.
        if (!hasResumed) {
            hasResumed = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
