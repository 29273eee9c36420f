package com.selbedex.talkmaker.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.HttpGroupCreateOrUpdateBean;

import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * AI 群聊成员：在选择人物界面上挑选成员，先同步到服务器的群组，再写回本地会话。
 */
public class AIGroupMemberActivity extends SelectPersonActivity {

    public static void launchForGroup(Activity activity, String sessionId) {
        Intent intent = new Intent(activity, AIGroupMemberActivity.class);
        intent.putExtra("sessionId", sessionId);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void saveMembers() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", session.sessionId);
        params.put("groupName", session.title);
        params.put("members", HttpGroupCreateOrUpdateBean.parseToList(session.groupMembers));
        ApiClient.getInstance().postWithParams(JsonElement.class, "talkmaker/group/createOrUpdate", params, new HttpCallback<JsonElement>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String extra) {
                dismissLoading();
                AIGroupMemberActivity.super.saveMembers();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                dismissLoading();
                ToastUtil.show(R.string.api_net_error);
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String extra) {
                dismissLoading();
                ToastUtil.showOrDefault(message, getString(R.string.api_net_error));
            }
        });
    }
}
