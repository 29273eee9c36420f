package com.selbedex.talkmaker.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.databinding.ActivityLanguageStyleSettingBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.AiInfoApi;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * 语言风格设置：人物的回复模式（演绎、内心独白、简洁，可叠加）、自定义语言风格、是否使用表情和
 * 时间，保存到人物资料（聊天页从 talkmaker/ai/info 读取）；「显示输入状态」为全局开关。
 */
public class LanguageStyleSettingActivity extends BaseActivity {
    /**
     * Bits of ItemUser.mode, one per mode switch.
     */
    public static final int MODE_ACTOR = 1;
    public static final int MODE_OS = 2;
    public static final int MODE_SIMPLE = 4;
    public static final int MAX_CUSTOM_LENGTH = 100;

    public ActivityLanguageStyleSettingBinding binding;
    public String chatId;
    public HttpAiInfoBean aiInfo;

    public static void start(Context context, String chatId) {
        Intent intent = new Intent(context, LanguageStyleSettingActivity.class);
        intent.putExtra("chatId", chatId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageStyleSettingBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        chatId = getIntent().getStringExtra("chatId");
        if (TextUtils.isEmpty(chatId)) {
            ToastUtil.show(R.string.api_net_error);
            finish();
            return;
        }
        initViews();
        loadSetting();
    }

    private void initViews() {
        binding.ivBackLanguageStyleSetting.setOnClickListener(v -> finish());
        binding.etCustomLanguageStyleSetting.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CUSTOM_LENGTH)});
        binding.etCustomLanguageStyleSetting.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvCustomNumLanguageStyleSetting.setText(s.length() + "/" + MAX_CUSTOM_LENGTH);
            }
        });
        binding.tvCustomNumLanguageStyleSetting.setText("0/" + MAX_CUSTOM_LENGTH);
        binding.swShowInputStatus.setChecked(AppConfig.getInstance().isShowAiInput());
        binding.swShowInputStatus.setOnCheckedChangeListener((button, checked) -> AppConfig.getInstance().setShowAIInput(checked));
        binding.tvSaveLanguageStyleSetting.setOnClickListener(v -> saveSetting());
    }

    private void loadSetting() {
        showLoading();
        AiInfoApi.fetchAiInfo(chatId, new AiInfoApi.AiInfoCallback() {
            @Override
            public void onSuccess(@Nullable HttpAiInfoBean result) {
                dismissLoading();
                if (isFinishing() || isDestroyed() || result == null) {
                    return;
                }
                aiInfo = result;
                binding.swModeActorSetting.setChecked((result.mode & MODE_ACTOR) != 0);
                binding.swModeOSSetting.setChecked((result.mode & MODE_OS) != 0);
                binding.swModeSimpleSetting.setChecked((result.mode & MODE_SIMPLE) != 0);
                binding.swUseEmoji.setChecked(result.enableEmoji);
                binding.swUseTime.setChecked(result.showTime);
                binding.etCustomLanguageStyleSetting.setText(result.lines);
            }

            @Override
            public void onFailure() {
                dismissLoading();
                ToastUtil.show(R.string.api_net_error);
            }
        });
    }

    private void saveSetting() {
        // Nothing is saved before the character has loaded, since the server needs its name.
        if (aiInfo == null) {
            return;
        }
        int mode = 0;
        if (binding.swModeActorSetting.isChecked()) mode |= MODE_ACTOR;
        if (binding.swModeOSSetting.isChecked()) mode |= MODE_OS;
        if (binding.swModeSimpleSetting.isChecked()) mode |= MODE_SIMPLE;
        Map<String, Object> params = new HashMap<>();
        params.put("chatId", chatId);
        params.put("username", aiInfo.username);
        params.put("mode", mode);
        params.put("enableEmoji", binding.swUseEmoji.isChecked());
        params.put("showTime", binding.swUseTime.isChecked());
        params.put("lines", binding.etCustomLanguageStyleSetting.getText().toString().trim());
        showLoading();
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/ai/createOrUpdate", params, new HttpCallback<JsonElement>() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable JsonElement data, @Nullable String traceId) {
                dismissLoading();
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                ToastUtil.show(R.string.chat_setting_saved);
                finish();
            }

            @Override
            public void onError(@NonNull Throwable t) {
                dismissLoading();
                ToastUtil.show(R.string.api_net_error);
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable JsonElement data, @Nullable String traceId) {
                dismissLoading();
                ToastUtil.showOrDefault(msg, getString(R.string.api_net_error));
            }
        });
    }
}
