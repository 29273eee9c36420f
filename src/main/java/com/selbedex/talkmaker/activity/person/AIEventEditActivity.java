package com.selbedex.talkmaker.activity.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * 人物事件编辑页：新增或修改一条事件，保存成功后以 RESULT_OK 返回请求码 1002，事件列表据此刷新。
 */
public class AIEventEditActivity extends BaseActivity {
    public static final int REQUEST_CODE = 1002;
    public static final int MAX_CONTENT_LENGTH = 200;

    public String chatId;
    /**
     * 0 while adding; the server gives a new event its id.
     */
    public long eventId;
    public boolean needRecommend;
    public EditText contentEdit;
    public TextView countText;

    public static void startAdd(Activity activity, String chatId) {
        Intent intent = new Intent(activity, AIEventEditActivity.class);
        intent.putExtra("chatId", chatId);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void startEdit(Activity activity, String chatId, String content, long eventId, boolean needRecommend) {
        Intent intent = new Intent(activity, AIEventEditActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("content", content);
        intent.putExtra("eventId", eventId);
        intent.putExtra("needRecommend", needRecommend);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aievent_edit);
        chatId = getIntent().getStringExtra("chatId");
        eventId = getIntent().getLongExtra("eventId", 0);
        needRecommend = getIntent().getBooleanExtra("needRecommend", false);
        if (TextUtils.isEmpty(chatId)) {
            ToastUtil.show(R.string.api_net_error);
            finish();
            return;
        }
        contentEdit = findViewById(R.id.etEventContentEdit);
        countText = findViewById(R.id.tvEventContentCount);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tvTitle)).setText(eventId == 0 ? R.string.event_add_title : R.string.event_edit_title);
        contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CONTENT_LENGTH)});
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                countText.setText(s.length() + "/" + MAX_CONTENT_LENGTH);
            }
        });
        contentEdit.setText(getIntent().getStringExtra("content"));
        countText.setText(contentEdit.length() + "/" + MAX_CONTENT_LENGTH);
        findViewById(R.id.tvSave).setOnClickListener(v -> saveEvent());
    }

    private void saveEvent() {
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(R.string.event_need_content);
            return;
        }
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("chatId", chatId);
        params.put("content", content);
        params.put("needRecommend", needRecommend);
        if (eventId != 0) {
            params.put("eventId", eventId);
        }
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/ai/event/createOrUpdate", params, new HttpCallback<JsonElement>() {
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
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
