package com.selbedex.talkmaker.activity.role;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.person.GiftWallListActivity;
import com.selbedex.talkmaker.adapter.GiftWallPersonInfoAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.ActRoleBean;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.databinding.ActivityRoleInfoBinding;
import com.selbedex.talkmaker.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.OnItemClickListener;
import unnamed.ToastUtil;

/**
 * 角色资料页：角色头像、名字、等级、设定、扮演者和礼物墙。带上自己的角色时，底部按钮以该角色
 * 与对方开始对戏；从对戏聊天里打开时不再显示。
 */
public class RoleInfoActivity extends BaseActivity {
    public ActivityRoleInfoBinding binding;
    /**
     * The role's uid, or a character's chat id when byChatId is set.
     */
    public String id;
    public String selfRoleUid;
    public boolean fromChat;
    public boolean byChatId;
    public HttpAiInfoBean roleInfo;

    public static void launch(Context context, String roleUid, @Nullable String selfRoleUid, boolean fromChat, boolean byChatId) {
        Intent intent = new Intent(context, RoleInfoActivity.class);
        intent.putExtra("id", roleUid);
        intent.putExtra("selfRoleUid", selfRoleUid);
        intent.putExtra("fromChat", fromChat);
        intent.putExtra("byChatId", byChatId);
        context.startActivity(intent);
    }

    public static void launchWithRoleUids(Context context, String roleUid, @Nullable String selfRoleUid) {
        launch(context, roleUid, selfRoleUid, false, false);
    }

    public static void start(Context context, String roleUid, @Nullable String selfRoleUid) {
        launch(context, roleUid, selfRoleUid, false, false);
    }

    public static void launchWithChatId(Context context, String chatId, boolean fromChat) {
        launch(context, chatId, null, fromChat, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRoleInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        id = getIntent().getStringExtra("id");
        selfRoleUid = getIntent().getStringExtra("selfRoleUid");
        fromChat = getIntent().getBooleanExtra("fromChat", false);
        byChatId = getIntent().getBooleanExtra("byChatId", false);
        if (TextUtils.isEmpty(id)) {
            ToastUtil.show(R.string.api_net_error);
            finish();
            return;
        }
        initViews();
        loadInfo();
    }

    private void initViews() {
        binding.back.setOnClickListener(v -> finish());
        binding.tvIDPersonInfo.setText(getString(R.string.person_info_id, id));
        binding.ivIDCopy.setOnClickListener(v -> {
            Utils.copyToClipboard(id);
            ToastUtil.show(R.string.person_info_id_copied);
        });
        binding.ivSharePerson.setOnClickListener(v -> Utils.shareText(this, getString(R.string.person_info_share, roleInfo == null ? "" : roleInfo.username)));
        binding.ivMorePerson.setVisibility(View.GONE);
        // Acting needs a role of one's own, and is pointless from inside the acting chat.
        boolean canAct = !fromChat && !byChatId && !TextUtils.isEmpty(selfRoleUid);
        binding.flConfirmPersonInfo.setVisibility(canAct ? View.VISIBLE : View.GONE);
        binding.tvConfirmPersonInfo.setText(R.string.role_info_act);
        binding.tvConfirmPersonInfo.setOnClickListener(v -> {
            if (roleInfo != null && roleInfo.userInfo != null) {
                RoleChatActivity.launchChat(this, ActRoleBean.formAiInfo(roleInfo), selfRoleUid);
                finish();
            }
        });
        binding.tvAllSettingPersonInfo.setOnClickListener(v -> {
            boolean folded = binding.tvRoleSettingPersonInfo.getMaxLines() == 3;
            binding.tvRoleSettingPersonInfo.setMaxLines(folded ? Integer.MAX_VALUE : 3);
        });
        binding.tvAllGiftWallPersonInfo.setOnClickListener(v -> GiftWallListActivity.start(this, id));
        binding.rvGiftWallPersonInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    }

    private void loadInfo() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put(byChatId ? "chatId" : "roleUid", id);
        String path = byChatId ? "talkmaker/ai/info" : "talkmaker/role/info";
        ApiClient.getInstance().getWithParams(HttpAiInfoBean.class, path, params, new HttpCallback<HttpAiInfoBean>() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable HttpAiInfoBean bean, @Nullable String payload) {
                dismissLoading();
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (bean == null) {
                    ToastUtil.show(R.string.api_net_error);
                    return;
                }
                showInfo(bean);
            }

            @Override
            public void onError(@NonNull Throwable t) {
                dismissLoading();
                ToastUtil.show(R.string.api_net_error);
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable HttpAiInfoBean bean, @Nullable String payload) {
                dismissLoading();
                ToastUtil.showOrDefault(msg, getString(R.string.api_net_error));
            }
        });
    }

    public final void showInfo(HttpAiInfoBean bean) {
        roleInfo = bean;
        Glide.with(this).load(bean.iconImage).into(binding.ivRole);
        if (!TextUtils.isEmpty(bean.backgroundImageUrl)) {
            Glide.with(this).load(bean.backgroundImageUrl).into(binding.ivBgPersonInfo);
        }
        binding.tvRoleName.setText(bean.username);
        binding.tvLevel.setText(getString(R.string.person_info_level, bean.level));
        if (bean.gender == -1) {
            binding.ivMalePersonInfo.setVisibility(View.GONE);
        } else {
            binding.ivMalePersonInfo.setVisibility(View.VISIBLE);
            binding.ivMalePersonInfo.setImageResource(bean.gender == 0 ? R.drawable.ic_male : R.drawable.ic_female);
        }
        // The one who plays the role; a role without one hides the block.
        if (bean.userInfo != null) {
            binding.coser.setVisibility(View.VISIBLE);
            binding.tvUserNamePersonInfo.setText(bean.userInfo.getUsername());
            Glide.with(this).load(bean.userInfo.getIconImage()).into(binding.ivAvatarPersonInfo);
        } else {
            binding.coser.setVisibility(View.GONE);
        }
        boolean hasSetting = !TextUtils.isEmpty(bean.intro);
        binding.tvRoleSettingPersonInfo.setText(bean.intro);
        binding.tvRoleSettingPersonInfo.setMaxLines(3);
        binding.tvRoleSettingPersonInfo.setVisibility(hasSetting ? View.VISIBLE : View.GONE);
        binding.tvRoleEmptySettingPersonInfo.setVisibility(hasSetting ? View.GONE : View.VISIBLE);

        GiftWallPersonInfoAdapter giftAdapter = new GiftWallPersonInfoAdapter(this, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GiftWallListActivity.start(RoleInfoActivity.this, id);
            }
        });
        giftAdapter.setItems(bean.giftWallList == null ? new ArrayList<>() : bean.giftWallList);
        binding.rvGiftWallPersonInfo.setAdapter(giftAdapter);
        boolean hasGift = !giftAdapter.items.isEmpty();
        binding.rvGiftWallPersonInfo.setVisibility(hasGift ? View.VISIBLE : View.GONE);
        binding.tvGiftWallEmptyPersonInfo.setVisibility(hasGift ? View.GONE : View.VISIBLE);
    }
}
