/*
 * Hosts a full-screen WebView page and bridges messages between that page and native code. The
 * page address comes from the injected url field or, when that is empty, from a remote config
 * fetch. Page script calls in through the JavaScript interface registered as "Android".
 * onJsMessage moves each call to the UI thread, and dispatchJsMessage switches on its key to
 * reply, copy text, move media or open other screens. Every reply is a NativeCallJsBean sent by
 * sendBeanToJs as a postMessage call. The injected gameInfo JSON drives the title bar and is
 * forwarded to the page after the first load, while window insets supply the heights reported to
 * it.
 */
package com.selbedex.talkmaker.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.FMInfo;
import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.selbedex.talkmaker.bean.NativeCallJsBean;
import com.selbedex.talkmaker.bean.ProtocolDownloadMedia;
import com.selbedex.talkmaker.bean.ProtocolDownloadMediaRst;
import com.selbedex.talkmaker.bean.ProtocolUploadMedia;
import com.selbedex.talkmaker.bean.ProtocolUploadMediaRst;
import com.selbedex.talkmaker.databinding.ActivityFullWebViewBinding;
import com.selbedex.talkmaker.fragment.GameWebFragment;
import com.selbedex.talkmaker.listener.JsH5Interface;
import com.selbedex.talkmaker.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.therouter.TheRouter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import unnamed.AIRoleStoryNavigator;
import unnamed.AnalyticsManager;
import unnamed.CustomServiceLoader;
import unnamed.DensityUtil;
import unnamed.GsonProvider;
import unnamed.H5Callback;
import unnamed.Logger;
import unnamed.MediaRequestHelper;

public class FullWebViewActivity extends BaseActivity implements H5Callback {
    public ActivityFullWebViewBinding binding;
    /**
     * Set by the first onPageFinished so the startup messages go out only once per activity, even
     * when the page reloads or navigates.
     */
    public boolean pageLoaded = false;
    /**
     * Status bar height in dp, reported to the page by getNaviHeight; it starts at 42 and is
     * replaced when insets arrive.
     */
    public int naviHeight;
    public int naviBottomHeight;
    /**
     * JSON text injected under the "_infoFull" key; it may hold "showNavi" and "title", and the
     * whole object is also forwarded to the page.
     */
    public String gameInfo;
    /**
     * Page address; when it is injected empty, fetchWebUrl fills it in.
     */
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills gameInfo and url from the launch data; both must be set before the url check and
        // updateNaviBar below.
        TheRouter.inject(this);
        binding = ActivityFullWebViewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        TheRouter.inject(this);
        // 默认导航栏高度，在 applyWindowInsets 中按实际 insets 更新
        naviHeight = 42;
        naviBottomHeight = 0;
        // 配置 WebView
        WebSettings webSettings = binding.innerWebView.getSettings();
        configureWebSettings(webSettings);

        // Without an injected address the page loads only after the remote fetch succeeds;
        // otherwise it loads right away.
        if (TextUtils.isEmpty(url)) {
            fetchWebUrl();
        } else {
            loadUrl();
        }

        binding.menuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The bridge is given this activity and exposed to page script as the global "Android";
        // onDestroy removes it again.
        JsH5Interface jhi = new JsH5Interface(this);
        binding.innerWebView.addJavascriptInterface(jhi, "Android");
        //点击NativeCallWeb按钮调用来自Web的方法
        binding.menuTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Runs a fixed script on the page; the returned string is only logged.
                binding.innerWebView.evaluateJavascript("cc.director.NativeCallWeb('原生发送Web')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        //此处为 js 返回的结果
                        Logger.log("getPayId onReceiveValue = " + value);
                    }
                });
            }
        });

        applyWindowInsets();
        updateNaviBar();
    }

    private void applyWindowInsets() {
        // Attached to menuBack but reads window-wide insets; it sizes topSpace to the status bar
        // and records both bar heights in dp for getNaviHeight.
        ViewCompat.setOnApplyWindowInsetsListener(binding.menuBack, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsets) {
                Insets statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
                int statusInsetTop = statusBarInsets.top;
                // topSpace takes the status bar height only while it is visible; a hidden topSpace
                // keeps its height.
                if (binding != null && binding.topSpace.getVisibility() == View.VISIBLE) {
                    View topSpace = binding.topSpace;
                    ViewGroup.LayoutParams layoutParams = topSpace.getLayoutParams();
                    layoutParams.height = statusInsetTop; // 将状态栏高度应用到 topSpace
                    topSpace.setLayoutParams(layoutParams);
                }
                naviHeight = DensityUtil.pxToDp(FullWebViewActivity.this, statusInsetTop);
                Insets naviInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                int naviInsetsBottom = naviInsets.bottom;
                naviBottomHeight = DensityUtil.pxToDp(FullWebViewActivity.this, naviInsetsBottom);
                // Returning the insets unconsumed lets other views in the hierarchy still receive
                // them.
                return windowInsets; // 返回原始的 WindowInsetsCompat
            }
        });
    }

    /**
     * The title group is shown only when gameInfo has "showNavi" equal to exactly "yes"; a missing
     * key, empty gameInfo or any other value hides it. The text changes only for a non-empty
     * "title", so {"showNavi":"yes","title":"Story"} shows the bar titled Story, while
     * {"showNavi":"no"} hides it and keeps the layout's text.
     */
    public final void updateNaviBar() {
        boolean showNavi = false;
        String titleName = null;
        if (!TextUtils.isEmpty(gameInfo)) {
            try {
                //初始化必要数据
                JsonObject jsonObject = GsonProvider.getGson().fromJson(gameInfo, JsonObject.class);
                if (jsonObject.has("showNavi")) {//根据showNavi展示导航栏
                    String showNaviField = jsonObject.get("showNavi").getAsString();
                    if (TextUtils.equals("yes", showNaviField)) {
                        showNavi = true;
                    }
                }
                if (jsonObject.has("title")) {
                    titleName = jsonObject.get("title").getAsString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (showNavi) {
            binding.gpTitle.setVisibility(View.VISIBLE);
        } else {
            binding.gpTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(titleName)) {
            binding.menuTitle.setText(titleName);
        }
    }

    public final void evaluateJs(String jsString) {
        // Skips evaluation once the activity is finishing, since sends are posted and can run
        // after finish().
        if (isFinishing()) return;
        binding.innerWebView.evaluateJavascript(jsString, null);
    }

    /**
     * Shows loading, then asks CustomServiceLoader for the page address. A failure, a null
     * response or an empty editWebUrl all show the network error toast and close the activity; on
     * success onPageFinished dismisses the loading indicator.
     */
    public final void fetchWebUrl() {
        showLoading();
        CustomServiceLoader.getInstance().load(new CustomServiceLoader.MixClientCallback() {
            @Override
            public void onFailure() {
                showToastRes(R.string.api_net_error);
                finish();
            }
            @Override
            public void onSuccess(@Nullable MixClientRespBean data) {
                if (data != null) {
                    url = data.editWebUrl;
                    if (loadUrl()) {
                        return;
                    }
                }
                showToast(getString(R.string.api_net_error));
                finish();
            }
        });
    }

    @Override
    public void onJsMessage(String protocalKey, JsonElement element) {
        // Empty keys are dropped; dispatch is moved to the UI thread because its handlers touch
        // views and the WebView.
        if (TextUtils.isEmpty(protocalKey)) return;
        runOnUiThread(() -> dispatchJsMessage(protocalKey, element));
    }

    public final void dispatchJsMessage(String protocalKey, JsonElement element) {
        switch (protocalKey) {
            case "getRequestInfo":
                // Network config goes only to a page on the same origin as the requested url;
                // other origins get no reply.
                if (!GameWebFragment.isSameOrigin(url, binding.innerWebView.getUrl())) {
                    break;
                }
                NativeCallJsBean configInfoBean = GameWebFragment.buildNetConfigUpdate();
                // Nests the parsed gameInfo object inside the config reply under "gameInfo".
                configInfoBean.param.getAsJsonObject().add("gameInfo", GsonProvider.getGson().fromJson(gameInfo, JsonObject.class));
                sendBeanToJs(configInfoBean);
                break;
            case "editTaskSuccess"://提交task的结果（成功）
                // Only the analytics listener is paused; the page stays open.
                AnalyticsManager.getInstance().getCompositeListener().onPause();
                break;
            case "changeTitle":
                // Expects a flat string map such as {"title":"Chapter 2"}; a map without a "title"
                // entry leaves the title unchanged.
                Type type = new TypeToken<Map<String, String>>() {
                }.getType();
                Map<String, String> map = GsonProvider.getGson().fromJson(element, type);
                if (map != null && map.size() > 0) {
                    String title = map.get("title");
                    if (title != null) {
                        binding.menuTitle.setText(title);
                    }
                }
                break;
            case "getNaviHeight": {
                NativeCallJsBean naviCallBack = new NativeCallJsBean("naviHeight");
                naviCallBack.param.getAsJsonObject().addProperty("naviHeight", naviHeight);
                // batteryHeight repeats naviHeight, so a 24 dp status bar with a 16 dp navigation
                // bar gives naviHeight 24, batteryHeight 24 and naviBottomHeight 16.
                naviCallBack.param.getAsJsonObject().addProperty("batteryHeight", naviHeight);
                naviCallBack.param.getAsJsonObject().addProperty("naviBottomHeight", naviBottomHeight);
                sendBeanToJs(naviCallBack);
                break;
            }
            case "cocosCopy": {
                Type typeCopy = new TypeToken<Map<String, String>>() {
                }.getType();
                Map<String, String> copyMap = GsonProvider.getGson().fromJson(element, typeCopy);
                // Any non-empty map shows the toast and copies its "content" value as plain text.
                if (copyMap != null && copyMap.size() > 0) {
                    Toast.makeText(this, getString(R.string.setting_device_id_rst), Toast.LENGTH_SHORT).show();
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("label", copyMap.get("content"));
                    cm.setPrimaryClip(mClipData);
                }
                break;
            }
            case "downloadMedia": {
                ProtocolDownloadMedia download = GsonProvider.getGson().fromJson(element, ProtocolDownloadMedia.class);
                if (download != null) {
                    List<ProtocolDownloadMedia.MediaBean> mediaList = download.list;
                    // Requests with no media entries get no download and no result message.
                    if (mediaList != null && mediaList.size() > 0) {
                        MediaRequestHelper.downloadMedia(this, download, new MediaRequestHelper.DownloadCallback() {
                            @Override
                            public void onDownloaded(ProtocolDownloadMediaRst result) {
                                sendDownloadResult(result);
                            }
                        });
                    }
                }
                break;
            }
            case "uploadMedia": {
                ProtocolUploadMedia upload = GsonProvider.getGson().fromJson(element, ProtocolUploadMedia.class);
                if (upload != null) {
                    // The helper's result goes back to the page as "uploadMediaResult".
                    MediaRequestHelper.uploadMedia(this, upload, new MediaRequestHelper.UploadCallback() {
                        @Override
                        public void onUploaded(ProtocolUploadMediaRst result) {
                            sendUploadResult(result);
                        }
                    });
                }
                break;
            }
            case "showVipPage"://显示vip页面
                // Passes the raw request JSON to the VIP screen with the source "cocos".
                AIRoleStoryNavigator.openVipDetail(this, "cocos", element.toString());
                break;
            default:
                Logger.warn("无匹配的协议实现：" + protocalKey);
                break;
        }
    }

    /**
     * Converts the result to JSON and back so it becomes a generic JsonElement param; the page
     * receives it as "downloadMediaResult".
     */
    public final void sendDownloadResult(ProtocolDownloadMediaRst result) {
        NativeCallJsBean jsResult = new NativeCallJsBean("downloadMediaResult");
        String json = GsonProvider.getGson().toJson(result);
        jsResult.param = GsonProvider.getGson().fromJson(json, JsonElement.class);
        sendBeanToJs(jsResult);
    }

    public final void sendUploadResult(ProtocolUploadMediaRst result) {
        NativeCallJsBean jsResult = new NativeCallJsBean("uploadMediaResult");
        String json = GsonProvider.getGson().toJson(result);
        jsResult.param = GsonProvider.getGson().fromJson(json, JsonElement.class);
        sendBeanToJs(jsResult);
    }

    private void sendBeanToJs(NativeCallJsBean bean) {
        // The bean's toString output becomes a single string argument to the page's postMessage.
        // Posting the evaluation to the WebView's queue lets callers send from any thread.
        String arg = "postMessage('" + bean.toString() + "')";
        Logger.log("nativeCall-H5-Js: " + arg);
        binding.innerWebView.post(() -> evaluateJs(arg));
    }

    @Override
    public void onCloseRequested() {
        // finish runs on the UI thread because the close request comes through the bridge.
        runOnUiThread(() -> finish());
    }

    /**
     * Returns false without touching the WebView when url is empty, so fetchWebUrl can report the
     * error. The client is set just after loadUrl and still receives the first onPageFinished,
     * because that callback runs later on the main thread.
     */
    public final boolean loadUrl() {
        if (!TextUtils.isEmpty(url)) {
            Logger.log("url= " + url);
            binding.innerWebView.loadUrl(url);
            binding.innerWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    FullWebViewActivity.this.dismissLoading();
                    // Later page-finished events only dismiss loading.
                    if (FullWebViewActivity.this.pageLoaded) {
                        return;
                    }
                    FullWebViewActivity.this.pageLoaded = true;
                    // Sends, in order: loadedWeb, the network config (same origin only), gameInfo,
                    // then the VIP status once it has been fetched.
                    NativeCallJsBean loadedWebBean = new NativeCallJsBean("loadedWeb");
                    sendBeanToJs(loadedWebBean);
                    NativeCallJsBean configInfoBean = GameWebFragment.buildNetConfigUpdate();
                    // Compares the requested address, held in the field, with the address that
                    // finished loading, which is the parameter.
                    if (GameWebFragment.isSameOrigin(FullWebViewActivity.this.url, url)) {
                        sendBeanToJs(configInfoBean);
                    }
                    NativeCallJsBean gameInfoBean = new NativeCallJsBean("gameInfo");
                    try {
                        gameInfoBean.param = GsonProvider.getGson().fromJson(gameInfo, JsonObject.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    sendBeanToJs(gameInfoBean);

                    Utils.fetchVipInfo(new Utils.VipInfoCallbackAdapter() {
                        @Override
                        public void onVipInfo(@Nullable FMInfo.VipInfoBean vipInfo) {
                            NativeCallJsBean vipBean = new NativeCallJsBean("vipStatusDidChangeed");
                            if (vipInfo != null) {
                                vipBean.param = GsonProvider.getGson().toJsonTree(vipInfo);
                            } else {
                                // With no VIP info the page still gets a status message, with
                                // status 0.
                                vipBean.param.getAsJsonObject().addProperty("status", 0);
                            }
                            sendBeanToJs(vipBean);
                        }
                    });
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Enables script, DOM storage and file and content access. Text zoom is fixed at 100% so
     * system font scaling does not change the page layout. Compatibility mode lets HTTPS pages
     * load some HTTP resources.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebSettings(@NonNull WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false); // 不支持缩放
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setAllowContentAccess(true); // 允许访问内容
        settings.setDefaultTextEncodingName("UTF-8"); // 设置默认编码
        settings.setDomStorageEnabled(true); // 启用本地存储
        // 设置文本缩放比例为 100%
        settings.setTextZoom(100);
        // 设置是否允许加载混合内容（HTTPS 和 HTTP）
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bridge is removed before the WebView is destroyed, releasing both along with the
        // activity.
        binding.innerWebView.removeJavascriptInterface("Android");
        binding.innerWebView.removeAllViews();
        binding.innerWebView.destroy();
    }
}
