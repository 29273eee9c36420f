package com.selbedex.talkmaker.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.databinding.ActivityInnerWebViewBinding;

/**
 * Shows one web page (agreements, help, configured links) under a title bar. An empty title is
 * replaced by the page's own title once it loads.
 */
public class InnerWebViewActivity extends BaseActivity {
    public ActivityInnerWebViewBinding binding;
    public String title;
    public String url;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, InnerWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInnerWebViewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        binding.menuTitle.setText(title);
        binding.menuBack.setOnClickListener(v -> onBackPressed());

        WebSettings settings = binding.innerWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setTextZoom(100);
        binding.innerWebView.setWebViewClient(new WebViewClient());
        binding.innerWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                if (TextUtils.isEmpty(title)) {
                    binding.menuTitle.setText(pageTitle);
                }
            }
        });
        if (!TextUtils.isEmpty(url)) {
            binding.innerWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first, then leaves the screen.
        if (binding.innerWebView.canGoBack()) {
            binding.innerWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        binding.innerWebView.destroy();
        super.onDestroy();
    }
}
