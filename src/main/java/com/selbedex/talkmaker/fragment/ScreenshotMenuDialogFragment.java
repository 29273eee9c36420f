package com.selbedex.talkmaker.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.selbedex.talkmaker.databinding.FragmentScreenshotMenuBinding;

import unnamed.AppConfig;

/**
 * 截图设置弹窗：截图时是否加标题、是否裁剪、长截图是否裁剪，开关即时存入 AppConfig，截图时读取。
 */
public class ScreenshotMenuDialogFragment extends DialogFragment {
    public FragmentScreenshotMenuBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentScreenshotMenuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppConfig config = AppConfig.getInstance();
        binding.addTitleSwitch.setChecked(config.isShotAddTitle());
        binding.cutSwitch.setChecked(config.isShotCut());
        binding.cutLongSwitch.setChecked(config.isShotCutLong());
        binding.addTitleSwitch.setOnCheckedChangeListener((button, checked) -> config.setShotAddTitle(checked));
        binding.cutSwitch.setOnCheckedChangeListener((button, checked) -> config.setShotCut(checked));
        binding.cutLongSwitch.setOnCheckedChangeListener((button, checked) -> config.setShotCutLong(checked));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
