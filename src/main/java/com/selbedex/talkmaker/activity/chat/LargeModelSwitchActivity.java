package com.selbedex.talkmaker.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.LargeModelSwitchAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.LargeModelBean;
import com.selbedex.talkmaker.databinding.ActivityLargeModelSwitchBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.AIRoleStoryNavigator;
import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.OnItemClickListener;
import unnamed.ToastUtil;

/**
 * 大模型切换：列出人物可用的模型，当前使用的模型为打开状态；切换保存在服务器，该人物之后的回复
 * 由所选模型生成。没有权益时转到会员页。
 */
public class LargeModelSwitchActivity extends BaseActivity {
    public ActivityLargeModelSwitchBinding binding;
    public LargeModelSwitchAdapter adapter;
    public String chatId;
    public boolean hasRight;

    public static void start(Context context, String chatId) {
        Intent intent = new Intent(context, LargeModelSwitchActivity.class);
        intent.putExtra("chatId", chatId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLargeModelSwitchBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        chatId = getIntent().getStringExtra("chatId");
        binding.ivBackLargeModelSwitch.setOnClickListener(v -> finish());
        adapter = new LargeModelSwitchAdapter(this);
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switchModel(position);
            }
        });
        binding.rvLargeModelList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLargeModelList.setAdapter(adapter);
        loadModels();
    }

    private void loadModels() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("chatId", chatId);
        ApiClient.getInstance().getWithParams(LargeModelBean.class, "talkmaker/ai/model/list", params, new HttpCallback<LargeModelBean>() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable LargeModelBean data, @Nullable String traceId) {
                dismissLoading();
                if (data == null || data.getAiModelList() == null || isFinishing()) {
                    return;
                }
                hasRight = data.isHasRight();
                adapter.getModels().clear();
                adapter.getModels().addAll(data.getAiModelList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(@NonNull Throwable t) {
                dismissLoading();
                ToastUtil.show(R.string.api_net_error);
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable LargeModelBean data, @Nullable String traceId) {
                dismissLoading();
                ToastUtil.showOrDefault(msg, getString(R.string.api_net_error));
            }
        });
    }

    public final void switchModel(int position) {
        if (!hasRight) {
            // The tapped switch is put back, then the membership page explains the right.
            adapter.notifyItemChanged(position);
            ToastUtil.show(R.string.large_model_need_right);
            AIRoleStoryNavigator.openVipWithType(this, "large_model", 1);
            return;
        }
        LargeModelBean.AiModelListDTO model = adapter.getModels().get(position);
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("chatId", chatId);
        params.put("aiModelId", model.getAiModelId());
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/ai/model/switch", params, new HttpCallback<JsonElement>() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable JsonElement data, @Nullable String traceId) {
                dismissLoading();
                // Exactly one model is in use: the one just chosen.
                for (LargeModelBean.AiModelListDTO item : adapter.getModels()) {
                    item.setUse(item == model);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(@NonNull Throwable t) {
                dismissLoading();
                adapter.notifyItemChanged(position);
                ToastUtil.show(R.string.api_net_error);
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable JsonElement data, @Nullable String traceId) {
                dismissLoading();
                adapter.notifyItemChanged(position);
                ToastUtil.showOrDefault(msg, getString(R.string.api_net_error));
            }
        });
    }
}
