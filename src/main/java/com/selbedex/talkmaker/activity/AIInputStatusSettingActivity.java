package com.selbedex.talkmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;

import unnamed.AppConfig;

/**
 * AI 输入状态设置：开关决定聊天中是否显示 AI「正在输入」的状态，存于 AppConfig，聊天页读取。
 */
public class AIInputStatusSettingActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AIInputStatusSettingActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_input_status_setting);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        SwitchCompat inputSwitch = findViewById(R.id.swShowInputStatus);
        inputSwitch.setChecked(AppConfig.getInstance().isShowAiInput());
        inputSwitch.setOnCheckedChangeListener((button, checked) -> AppConfig.getInstance().setShowAIInput(checked));
    }
}
