package com.selbedex.talkmaker.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.CharacterSwitchAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.CharacterListBean;
import com.selbedex.talkmaker.databinding.ActivityCharacterSwitchBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * 我的人设：列出用户的人设，开关选定 AI 眼中的「我」。带 chatId 时只对该聊天（或群聊）生效，
 * 不带时为全局设定；选择保存在服务器，聊天回复据此生成。
 */
public class CharacterSwitchActivity extends BaseActivity {
    public ActivityCharacterSwitchBinding binding;
    public CharacterSwitchAdapter adapter;
    /**
     * Null for the global setting.
     */
    public String chatId;
    public boolean isGroup;

    public static void start(Context context, @Nullable String chatId) {
        start(context, chatId, false);
    }

    public static void start(Context context, @Nullable String chatId, boolean isGroup) {
        Intent intent = new Intent(context, CharacterSwitchActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("isGroup", isGroup);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCharacterSwitchBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        chatId = getIntent().getStringExtra("chatId");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        binding.back.setOnClickListener(v -> finish());
        // The page that creates a character is not part of the app, so there is nothing to add
        // from here.
        binding.tvAddCharacterSwitch.setVisibility(View.GONE);
        adapter = new CharacterSwitchAdapter();
        adapter.setListener(new CharacterSwitchAdapter.CharacterActionListener() {
            @Override
            public void onSwitch(int position) {
                chooseCharacter(position);
            }

            @Override
            public void onItemClick(int position) {
                chooseCharacter(position);
            }

            @Override
            public void onDelete(int position) {
                deleteCharacter(position);
            }
        });
        binding.rvListCharacterSwitch.setLayoutManager(new LinearLayoutManager(this));
        binding.rvListCharacterSwitch.setAdapter(adapter);
        loadCharacters();
    }

    private Map<String, Object> scopeParams() {
        Map<String, Object> params = new HashMap<>();
        if (chatId != null) {
            params.put("chatId", chatId);
            params.put("isGroup", isGroup);
        }
        return params;
    }

    private void loadCharacters() {
        showLoading();
        Map<String, Object> params = scopeParams();
        params.put("offset", 0);
        params.put("count", 50);
        ApiClient.getInstance().getWithParams(CharacterListBean.class, "talkmaker/character/list", params, new HttpCallback<CharacterListBean>() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable CharacterListBean data, @Nullable String traceId) {
                dismissLoading();
                if (data == null || data.getCharacterList() == null || isFinishing()) {
                    return;
                }
                adapter.setCharacters(data.getCharacterList());
            }

            @Override
            public void onError(@NonNull Throwable t) {
                dismissLoading();
                ToastUtil.show(R.string.api_net_error);
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable CharacterListBean data, @Nullable String traceId) {
                dismissLoading();
                ToastUtil.showOrDefault(msg, getString(R.string.api_net_error));
            }
        });
    }

    /**
     * Turns the tapped character on, or off when it is the one in use; at most one is chosen.
     */
    public final void chooseCharacter(int position) {
        if (position < 0 || position >= adapter.getCharacters().size()) {
            return;
        }
        CharacterListBean.CharacterBean bean = adapter.getCharacters().get(position);
        boolean choose = !bean.isChoose();
        Map<String, Object> params = scopeParams();
        params.put("characterId", bean.getCharacterId());
        params.put("choose", choose);
        post("talkmaker/character/choose", params, position, () -> {
            for (CharacterListBean.CharacterBean item : adapter.getCharacters()) {
                item.setChoose(choose && item == bean);
            }
            adapter.notifyDataSetChanged();
        });
    }

    public final void deleteCharacter(int position) {
        if (position < 0 || position >= adapter.getCharacters().size()) {
            return;
        }
        CharacterListBean.CharacterBean bean = adapter.getCharacters().get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("characterId", bean.getCharacterId());
        post("talkmaker/character/delete", params, position, () -> {
            adapter.getCharacters().remove(bean);
            adapter.notifyDataSetChanged();
        });
    }

    private void post(String path, Map<String, Object> params, int position, Runnable onDone) {
        showLoading();
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, path, params, new HttpCallback<JsonElement>() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable JsonElement data, @Nullable String traceId) {
                dismissLoading();
                onDone.run();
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
