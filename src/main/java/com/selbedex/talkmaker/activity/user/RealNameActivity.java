package com.selbedex.talkmaker.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.sdk.http.bean.HTTPEmptyBean;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.databinding.ActivityRealNameBinding;
import com.selbedex.talkmaker.util.Utils;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * Real-name verification form: name and ID number, sent to the server once both pass the checks.
 * After sign-in the form is required (no back), or optional (a skip entry); from the settings it
 * can be left with back.
 */
public class RealNameActivity extends BaseActivity {
    public ActivityRealNameBinding binding;
    public boolean canBack;
    public boolean canSkip;

    public static void launch(Activity activity, boolean canBack, boolean canSkip) {
        start(activity, canBack, canSkip);
    }

    public static void start(Context context, boolean canBack, boolean canSkip) {
        Intent intent = new Intent(context, RealNameActivity.class);
        intent.putExtra("can_back", canBack);
        intent.putExtra("can_skip", canSkip);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRealNameBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        canBack = getIntent().getBooleanExtra("can_back", true);
        canSkip = getIntent().getBooleanExtra("can_skip", false);
        binding.tvTitle.setText(R.string.real_name_title);
        binding.tvDesc.setText(R.string.real_name_desc);
        binding.menuBack.setVisibility(canBack ? View.VISIBLE : View.GONE);
        binding.menuSkip.setVisibility(canSkip ? View.VISIBLE : View.GONE);
        binding.menuBack.setOnClickListener(v -> finish());
        binding.menuSkip.setOnClickListener(v -> finish());
        binding.tvSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public void onBackPressed() {
        // Required verification cannot be left with the back key.
        if (canBack || canSkip) {
            super.onBackPressed();
        }
    }

    public final void submit() {
        String name = binding.etName.getText().toString().trim();
        String idCard = binding.etCard.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(R.string.real_name_input_name);
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.show(R.string.real_name_input_card);
            return;
        }
        if (!Utils.matchesUpperPattern(idCard)) {
            ToastUtil.show(R.string.real_name_card_error);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("idCard", idCard.toUpperCase());
        showLoading();
        ApiClient.getInstance().postWithParams(HTTPEmptyBean.class, "account/realInfo", params, new HttpCallback<HTTPEmptyBean>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable HTTPEmptyBean data, @Nullable String raw) {
                dismissLoading();
                ToastUtil.show(R.string.real_name_success);
                finish();
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable HTTPEmptyBean data, @Nullable String raw) {
                dismissLoading();
                ToastUtil.showOrDefault(message, getString(R.string.api_net_error));
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                dismissLoading();
                ToastUtil.show(R.string.api_net_error);
            }
        });
    }
}
