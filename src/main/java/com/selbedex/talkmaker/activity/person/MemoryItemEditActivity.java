package com.selbedex.talkmaker.activity.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.MemoryLabelBean;
import com.selbedex.talkmaker.databinding.ActivityMemoryItemEditBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * 记忆编辑页：新增或修改一条记忆（标签和内容），已有的非系统记忆可删除。保存或删除成功后以
 * RESULT_OK 返回，记忆库据此刷新。
 */
public class MemoryItemEditActivity extends BaseActivity {
    /**
     * Request code of this page; a RESULT_OK for it reloads the memory labels.
     */
    public static final int REQUEST_CODE = 1003;
    public static final int MAX_TAG_LENGTH = 10;
    public static final int MAX_CONTENT_LENGTH = 200;

    public ActivityMemoryItemEditBinding binding;
    public int type;
    public String uniqueId;
    /**
     * Null when adding a new memory.
     */
    public MemoryLabelBean label;

    public static void start(Activity activity, int type, String uniqueId, @Nullable MemoryLabelBean label) {
        Intent intent = new Intent(activity, MemoryItemEditActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uniqueId", uniqueId);
        intent.putExtra("label", label);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMemoryItemEditBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        type = getIntent().getIntExtra("type", 1);
        uniqueId = getIntent().getStringExtra("uniqueId");
        label = (MemoryLabelBean) getIntent().getSerializableExtra("label");
        initViews();
    }

    private void initViews() {
        binding.back.setOnClickListener(v -> finish());
        binding.tvTitle.setText(label == null ? R.string.memory_add_title : R.string.memory_edit_title);
        watchLength(binding.etTagMemorySetting, binding.tvTagTextSizeMemorySetting, MAX_TAG_LENGTH);
        watchLength(binding.etContentMemorySetting, binding.tvContentTextSizeMemorySetting, MAX_CONTENT_LENGTH);
        if (label != null) {
            binding.etTagMemorySetting.setText(label.getLabel());
            binding.etContentMemorySetting.setText(label.getContent());
            binding.cbRecom.setChecked(label.isNeedRecommend());
        }
        // Only a stored memory of the user's own can be deleted; system memories come from the
        // character itself.
        binding.tvDelete.setVisibility(label != null && !label.isSystem() ? View.VISIBLE : View.GONE);
        binding.tvDelete.setOnClickListener(v -> deleteMemory());
        binding.tvSave.setOnClickListener(v -> saveMemory());
    }

    private static void watchLength(EditText editText, TextView countView, int max) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        countView.setText(editText.length() + "/" + max);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                countView.setText(s.length() + "/" + max);
            }
        });
    }

    private void saveMemory() {
        String tag = binding.etTagMemorySetting.getText().toString().trim();
        String content = binding.etContentMemorySetting.getText().toString().trim();
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(content)) {
            ToastUtil.show(R.string.memory_need_content);
            return;
        }
        Map<String, Object> params = baseParams();
        params.put("label", tag);
        params.put("content", content);
        params.put("needRecommend", binding.cbRecom.isChecked());
        post("talkmaker/memory/createOrUpdate", params, R.string.memory_save_success);
    }

    private void deleteMemory() {
        post("talkmaker/memory/delete", baseParams(), R.string.memory_delete_success);
    }

    private Map<String, Object> baseParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("uniqueId", uniqueId);
        if (label != null) {
            params.put("labelId", label.getLabelId());
        }
        return params;
    }

    private void post(String path, Map<String, Object> params, int successRes) {
        showLoading();
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, path, params, new HttpCallback<JsonElement>() {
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

            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable JsonElement data, @Nullable String traceId) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoading();
                ToastUtil.show(successRes);
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
