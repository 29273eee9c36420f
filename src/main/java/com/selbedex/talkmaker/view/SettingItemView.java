package com.selbedex.talkmaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.databinding.LayoutSettingItemBinding;

/**
 * One row of the server-configured settings list: an icon loaded from a url, a title, and a click
 * action for the whole row.
 */
public class SettingItemView extends LinearLayout {
    public final LayoutSettingItemBinding binding = new LayoutSettingItemBinding();
    public final ImageView icon;
    public final TextView title;

    public SettingItemView(@NonNull Context context) {
        this(context, null);
    }

    public SettingItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The layout's root is a merge, so this view is the binding's root.
        LayoutInflater.from(context).inflate(R.layout.layout_setting_item, this);
        binding.rootView = this;
        icon = findViewById(R.id.ivIcon);
        title = findViewById(R.id.tvTitle);
    }

    public void setData(@Nullable String iconUrl, @Nullable String titleText, @Nullable View.OnClickListener listener) {
        Glide.with(icon).load(iconUrl).into(icon);
        title.setText(titleText);
        setOnClickListener(listener);
    }
}
