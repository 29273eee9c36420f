package com.selbedex.talkmaker.activity.user;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.person.GiftWallListActivity;
import com.selbedex.talkmaker.adapter.GiftWallPersonInfoAdapter;
import com.selbedex.talkmaker.adapter.PersonOfUserAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.GiftWallListRespBean;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.bean.HttpUserPageInfoBean;
import com.selbedex.talkmaker.bean.UserInfo;
import com.selbedex.talkmaker.databinding.ActivityUserInfoBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * A user's page: avatar, name, gender and id, the characters the user made, and the gift wall.
 * On one's own page the menu opens the profile editor.
 */
public class UserInfoActivity extends BaseActivity {
    public ActivityUserInfoBinding binding;
    public String uid;
    public PersonOfUserAdapter personAdapter;
    public GiftWallPersonInfoAdapter giftWallAdapter;

    public static void launch(Context context, String uid, @Nullable String username, @Nullable String iconImage) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("username", username);
        intent.putExtra("icon_image", iconImage);
        context.startActivity(intent);
    }

    public static void launchSelf(Activity activity) {
        launch(activity, AppConfig.getInstance().getUserId(), null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        uid = getIntent().getStringExtra("uid");
        // What the caller already knows shows at once; the page request fills in the rest.
        showUser(getIntent().getStringExtra("username"), getIntent().getStringExtra("icon_image"), -1);
        binding.idText.setText(uid);

        binding.back.setOnClickListener(v -> finish());
        binding.idCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("label", uid));
            ToastUtil.show(R.string.user_info_id_copied);
        });
        boolean self = TextUtils.equals(uid, AppConfig.getInstance().getUserId());
        binding.more.setVisibility(self ? View.VISIBLE : View.GONE);
        binding.more.setOnClickListener(v -> EditUserInfoActivity.start(this));
        binding.allGiftWall.setOnClickListener(v -> GiftWallListActivity.start(this, uid));

        personAdapter = new PersonOfUserAdapter();
        binding.personList.setLayoutManager(new LinearLayoutManager(this));
        binding.personList.setAdapter(personAdapter);
        giftWallAdapter = new GiftWallPersonInfoAdapter(this, position -> GiftWallListActivity.start(this, uid));
        binding.giftWallList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.giftWallList.setAdapter(giftWallAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so edits made in the profile editor show here.
        loadUserPage();
    }

    private void showUser(@Nullable String username, @Nullable String iconImage, int gender) {
        binding.userName.setText(username);
        Glide.with(this).load(iconImage).into(binding.avatar);
        Glide.with(this).load(iconImage).into(binding.background);
        if (gender < 0) {
            binding.male.setVisibility(View.GONE);
        } else {
            binding.male.setVisibility(View.VISIBLE);
            binding.male.setImageResource(gender == UserInfo.GENDER_FEMALE ? R.drawable.ic_female : R.drawable.ic_male);
        }
    }

    public final void loadUserPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("toUid", uid);
        ApiClient.getInstance().getWithParams(HttpUserPageInfoBean.class, "talkmaker/userPage", params, new HttpCallback<HttpUserPageInfoBean>() {
            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable HttpUserPageInfoBean result, @Nullable String traceId) {
                if (isFinishing() || isDestroyed() || result == null) {
                    return;
                }
                if (result.getUserInfo() != null && result.getUserInfo().userInfo != null) {
                    UserInfo user = result.getUserInfo().userInfo;
                    showUser(user.getUsername(), user.getIconImage(), user.getGender());
                }
                showPersons(result.getAiList());
                showGiftWall(result.getGiftWallList());
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable HttpUserPageInfoBean result, @Nullable String traceId) {
                ToastUtil.showOrDefault(msg, getString(R.string.api_net_error));
            }

            @Override
            public void onError(@NonNull Throwable t) {
                ToastUtil.show(R.string.api_net_error);
            }
        });
    }

    private void showPersons(@Nullable List<HttpAiInfoBean> aiList) {
        int count = aiList == null ? 0 : aiList.size();
        binding.personListLayout.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        binding.desPersonList.setText(getString(R.string.user_info_person_count, count));
        personAdapter.setItems(aiList);
    }

    private void showGiftWall(@Nullable List<GiftWallListRespBean.GiftWallListBean> wall) {
        int kinds = wall == null ? 0 : wall.size();
        binding.titleGiftWall.setText(getString(R.string.user_info_gift_wall, kinds));
        binding.giftWallEmpty.setVisibility(kinds == 0 ? View.VISIBLE : View.GONE);
        binding.giftWallList.setVisibility(kinds == 0 ? View.GONE : View.VISIBLE);
        if (wall != null) {
            giftWallAdapter.setItems(wall);
        }
    }
}
