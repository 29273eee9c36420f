package com.selbedex.talkmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.SettingAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.databinding.ActivityAboutBinding;

import java.lang.ref.WeakReference;

import unnamed.AgreementLinkSpan;
import unnamed.AppConfig2;

/**
 * About page: app name, version and build of this flavor, links to the user agreement and the
 * privacy policy, and the account-closing entry.
 */
public class AboutActivity extends BaseActivity {
    public ActivityAboutBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.commonTitle.menuTitle.setText(R.string.about_title);
        binding.commonTitle.menuBack.setOnClickListener(v -> finish());

        binding.tvLogo.setText(R.string.app_name);
        binding.tvAppNum.setText(getString(R.string.about_version, AppConfig2.stringFive, AppConfig2.buildTag, AppConfig2.commitHash));
        // The filing rows (AI service name and number) have no entry in this build, so they stay
        // hidden.
        binding.gpBeiAn.setVisibility(View.GONE);

        // Each agreement name inside the sentence opens its page.
        String text = getString(R.string.about_protocol);
        SpannableString span = new SpannableString(text);
        String user = getString(R.string.about_protocol_user);
        String privacy = getString(R.string.about_protocol_privacy);
        int userStart = text.indexOf(user);
        int privacyStart = text.indexOf(privacy);
        span.setSpan(new AgreementLinkSpan(1, new WeakReference<>(this)), userStart, userStart + user.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new AgreementLinkSpan(2, new WeakReference<>(this)), privacyStart, privacyStart + privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvProtocol.setText(span);
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());

        binding.tvUnregister.setOnClickListener(v ->
                new SettingAdapter.SettingActionHandler(this, getSupportFragmentManager()).showUnregisterDialog());
    }
}
