package com.selbedex.talkmaker.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.databinding.FragmentPostureBinding;
import com.selbedex.talkmaker.util.RouterManager;

/**
 * 姿势卡弹窗（路由 /home/posture）：路由参数给出卡片名 name、说明 desc、图片 url 和下一步链接
 * opt；点「下一步」打开该链接并关闭弹窗。
 */
public class PostureFragment extends DialogFragment {
    public FragmentPostureBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPostureBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        binding.postureTitle.setText(args.getString("name", ""));
        binding.postureSubtitle.setText(args.getString("desc", ""));
        String image = args.getString("url");
        if (!TextUtils.isEmpty(image)) {
            Glide.with(this).load(image).into(binding.postureIcon);
        }
        String opt = args.getString("opt");
        binding.nextText.setVisibility(TextUtils.isEmpty(opt) ? View.GONE : View.VISIBLE);
        binding.nextText.setOnClickListener(v -> {
            RouterManager.handleUrl(null, getActivity(), opt);
            dismissAllowingStateLoss();
        });
        binding.closeIcon.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
