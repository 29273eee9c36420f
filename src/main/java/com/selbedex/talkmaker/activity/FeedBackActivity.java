/*
 * Collects feedback text and an optional contact string and posts both to the server. It closes
 * the screen on success and shows a toast on failure. The last successfully sent text is kept in
 * AppConfig under "feedback". Resubmitting identical text skips the network call and counts as a
 * success. The submit button is enabled only while the text field holds at least one character.
 */
package com.selbedex.talkmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.sdk.http.bean.HTTPEmptyBean;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.databinding.ActivityFeedBackBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.HttpCallback;
import unnamed.SimpleTextWatcher;
import unnamed.ToastUtil;

public class FeedBackActivity extends BaseActivity {

    public ActivityFeedBackBinding binding;
    @Override
    public int getThemeMode() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =ActivityFeedBackBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initViews();
    }

    private void initViews() {
        binding.menuBack.setOnClickListener(this::onBackClick);
        binding.normalQuestionLayout.setOnClickListener(this::openFaq);
        binding.etFeedback.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The button's state before any typing comes from the layout.
                setSubmitEnabled(editable.length() > 0);
            }
        });
        binding.submit.setOnClickListener(this::onSubmitClick);
    }

    private void openFaq(View view) {
        InnerWebViewActivity.start(this, getString(R.string.normal_question),
                getString(R.string.normal_question_url));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context,FeedBackActivity.class));
    }

    private void onBackClick(View ignored) {
        finish();
    }

    public final void setSubmitEnabled(boolean enabled) {
        binding.submit.setEnabled(enabled);
    }

    public final void onSubmitClick(View ignored) {
        // Null text is treated as empty, and empty text returns without any feedback to the user.
        String feedbackContent = binding.etFeedback.getText() == null ? "" : binding.etFeedback.getText().toString();
        if (feedbackContent.isEmpty()) {
            return;
        }
        // If reading the stored value throws, the exception is swallowed and the feedback is sent
        // normally.
        try {
            // Text equal to the last stored feedback is reported as a success without any request.
            // Storing happens only after a successful send, so a failed send can be retried with
            // the same text.
            if (TextUtils.equals(feedbackContent, AppConfig.getInstance().getStringOr("feedback", ""))) {
                onCommitResult(true, null);
                return;
            }
        } catch (Exception ignored2) {
        }
        // The contact is sent as typed, including an empty string.
        String email = binding.etFeedbackMobile.getText().toString();
        submitFeedback(feedbackContent, email);
    }

    /**
     * On success it clears the field, shows a toast and closes the screen. On failure it shows the
     * server message, or the default failure text when there is none.
     */
    public final void onCommitResult(boolean success, @Nullable String message) {
        if (success) {
            binding.etFeedback.setText("");
            ToastUtil.show(R.string.setting_commit_success);
            finish();
        } else {
            ToastUtil.showOrDefault(message, getString(R.string.setting_commit_fail));
        }
    }

    /**
     * Posts the content and contact to mix/feedback.
     */
    public final void submitFeedback(String content, String contact) {
        Map<String, Object> params = new HashMap<>();
        params.put("feedback", content);
        params.put("contact", contact);
        ApiClient.getInstance().postWithParams(HTTPEmptyBean.class, "mix/feedback", params, new HttpCallback<HTTPEmptyBean>() {
            @Override
            public void onSuccess(int i, @Nullable String s, @Nullable HTTPEmptyBean body, @Nullable String raw) {
                // A failure to store the text is ignored, and the send is still reported as
                // successful.
                try {
                    AppConfig.getInstance().setString("feedback", content);
                } catch (Exception ignored2) {
                }
                onCommitResult(true, s);
            }

            @Override
            public void onFailure(int i, @Nullable String s, @Nullable HTTPEmptyBean body, @Nullable String raw) {
                onCommitResult(false, s);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                // Errors carry no server message, so the default failure text is shown.
                onCommitResult(false, null);
            }
        });
    }
}
