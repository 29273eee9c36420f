package com.selbedex.talkmaker.activity.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.selbedex.sdk.http.bean.HTTPEmptyBean;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.SettingAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpUserInfoBean;
import com.selbedex.talkmaker.bean.UserInfo;
import com.selbedex.talkmaker.databinding.ActivityEditUserInfoBinding;
import com.selbedex.talkmaker.util.QiniuUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.ImagePicker;
import unnamed.StoragePermissionHelper;
import unnamed.ToastUtil;
import unnamed.UserInfoLoader;

/**
 * Edits one's own profile: avatar (picked from the gallery and uploaded), name and gender; also the
 * logout and account-closing entries.
 */
public class EditUserInfoActivity extends BaseActivity {
    private static final int REQUEST_LOCAL_IMAGE = 0x02;
    public ActivityEditUserInfoBinding binding;
    public int gender = UserInfo.GENDER_MALE;
    @Nullable
    public String iconImage;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditUserInfoActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditUserInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.menuTitle.setText(R.string.user_info_edit_title);
        binding.menuBack.setOnClickListener(v -> finish());
        binding.maleLayout.setOnClickListener(v -> selectGender(UserInfo.GENDER_MALE));
        binding.femaleLayout.setOnClickListener(v -> selectGender(UserInfo.GENDER_FEMALE));
        binding.userAvatarContainer.setOnClickListener(v -> pickAvatar());
        binding.uploadRepeat.setOnClickListener(v -> pickAvatar());
        binding.saveUserInfo.setOnClickListener(v -> save());
        SettingAdapter.SettingActionHandler handler = new SettingAdapter.SettingActionHandler(this, getSupportFragmentManager());
        binding.logout.setOnClickListener(v -> handler.showLogoutDialog());
        binding.tvUnregister.setOnClickListener(v -> handler.showUnregisterDialog());
        selectGender(gender);

        UserInfoLoader.getInstance().fetchUserInfo(true, new UserInfoLoader.UserInfoCallback() {
            @Override
            public void onError(int code, @Nullable String msg) {
                ToastUtil.showOrDefault(msg, getString(R.string.api_net_error));
            }

            @Override
            public void onSuccess(@NonNull HttpUserInfoBean data) {
                if (isFinishing() || isDestroyed() || data.userInfo == null) {
                    return;
                }
                binding.usernameEt.setText(data.userInfo.getUsername());
                showAvatar(data.userInfo.getIconImage());
                selectGender(data.userInfo.getGender());
            }
        });
    }

    public final void selectGender(int selected) {
        gender = selected;
        boolean female = selected == UserInfo.GENDER_FEMALE;
        binding.maleIv.setImageResource(female ? R.drawable.ic_male_gray : R.drawable.ic_male);
        binding.femaleIv.setImageResource(female ? R.drawable.ic_female : R.drawable.ic_female_gray);
        binding.maleLayout.setSelected(!female);
        binding.femaleLayout.setSelected(female);
    }

    private void showAvatar(@Nullable String url) {
        iconImage = url;
        Glide.with(this).load(url).into(binding.userAvatar);
    }

    private void pickAvatar() {
        // Without the permission the system asks for it; the user taps again once it is granted.
        if (StoragePermissionHelper.checkOrRequestStoragePermission(this)) {
            ImagePicker.INSTANCE.openGallery(this, REQUEST_LOCAL_IMAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_LOCAL_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        String realPath = uri == null ? null : ImagePicker.INSTANCE.getPathFromUri(this, uri);
        if (TextUtils.isEmpty(realPath)) {
            ToastUtil.show(getString(R.string.user_info_icon_get_error));
            return;
        }
        showLoading();
        // The picture is uploaded first; the profile keeps only the returned url, saved with the
        // rest on save.
        QiniuUtils.Companion.uploadFile(this, realPath, (code, msg, url) -> {
            dismissLoading();
            if (code != 0) {
                ToastUtil.show(msg);
                return null;
            }
            showAvatar(url);
            return null;
        });
    }

    public final void save() {
        String username = binding.usernameEt.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtil.show(R.string.user_info_input_name);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("gender", gender);
        if (!TextUtils.isEmpty(iconImage)) {
            params.put("iconImage", iconImage);
        }
        showLoading();
        ApiClient.getInstance().postWithParams(HTTPEmptyBean.class, "account/updateUserInfo", params, new HttpCallback<HTTPEmptyBean>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable HTTPEmptyBean body, @Nullable String raw) {
                dismissLoading();
                // The cached profile is refreshed so other screens show the new name and avatar.
                UserInfoLoader.getInstance().fetchUserInfo(true, null);
                ToastUtil.show(R.string.user_info_saved);
                finish();
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable HTTPEmptyBean body, @Nullable String raw) {
                dismissLoading();
                ToastUtil.showOrDefault(message, getString(R.string.user_info_save_fail));
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                dismissLoading();
                ToastUtil.show(R.string.api_net_error);
            }
        });
    }
}
