package com.selbedex.talkmaker.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.activity.InnerWebViewActivity;
import com.selbedex.talkmaker.activity.SMSLoginActivity;
import com.selbedex.talkmaker.fragment.PostureFragment;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;
import com.therouter.router.NavigatorKt;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AIRoleStoryNavigator;
import unnamed.Analytics;
import unnamed.AppConfig2;
import unnamed.ButtonActionHandler;
import unnamed.ButtonActionRegistry;
import unnamed.GsonProvider;
import unnamed.Logger;
import unnamed.ToastUtil;
import unnamed.UrlInterceptor;

/**
 *
 * 页面跳转统一管理
 *
 */
public final class RouterManager {

    /**
     * Filled only by init, which appends three fixed names each time it is called; nothing in this
     * class reads the list.
     */
    public static final List<String> preloadNames = new ArrayList<>();

    /**
     * Fallback link returned by addHostToUrl when the input cannot be rewritten; it carries the
     * current router host.
     */
    public static String getNotFoundUrl() {
        return "talkmaker://" + getHost() + "/target/notfound";
    }

    public static String addHostToUrl(String url) {
        try {
            Uri oldUri = Uri.parse(url);
            String urlScheme = oldUri.getScheme();
            String urlHost = oldUri.getHost();
            String hhost = RouterManager.getHost();
            if (hhost.equals(urlHost)) { // 有了的，原汁原味的原路返回去
                return url;
            }

            // A link without a scheme makes urlScheme null, so length() throws here and the catch
            // below returns the not-found link instead.
            return new StringBuffer(url).insert(urlScheme.length() + 3, hhost + "/").toString();
        } catch (Exception e) {
            e.printStackTrace();
            return getNotFoundUrl();
        }
    }

    public static void registerUrlInterceptor() {
        NavigatorKt.addNavigatorPathFixHandle(new UrlInterceptor() {
            @Override
            public String intercept(String raw) {
                // 将 talkmaker:// 前缀改为路径形式再交给路由匹配
                return raw.startsWith("talkmaker://")
                        ? raw.replace("talkmaker://", "/")
                        : raw;
            }
        });
    }

    public static void dispatchPage(
            @NonNull Context context,
            @NonNull String url,
            @NonNull String scheme,
            @Nullable String host,
            @Nullable Map<String, String> params,
            @Nullable String _info,
            @Nullable PageInfo info) {

        // Stays null when context is not a FragmentActivity; the dialog, share and posture
        // branches check for this, and checkAccess returns false without showing anything.
        FragmentActivity activity = null;
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
        Logger.log(String.valueOf(params));
        // Analytics for "actionLog" are sent before the scheme check, so they fire even when no
        // branch handles the link.
        reportActionLog(params);
        Logger.log(scheme + "/" + host);
        // A link with no usable segments ends here, only logged.
        if (host == null || TextUtils.isEmpty(scheme)) {
            Logger.log("没有程序可以处理 " + url);
            return;
        }
        switch (scheme) {
            case "webView":
                switch (host) {
                    case "outterWeb":
                        if (params != null && params.containsKey("url")) {
                            String _url = params.get("url");
                            if (!TextUtils.isEmpty(_url)) {
                                Utils.openUri(activity, _url);
                            }
                        }
                        break;
                    case "innerWeb":
                        if (params != null && params.containsKey("url")) {
                            String _url = params.get("url");
                            if (!TextUtils.isEmpty(_url)) {
                                InnerWebViewActivity.start(activity, "", _url);
                            }
                        }
                        break;
                    case "webView":
                        if (params != null) {
                            // Gives the target page the whole decoded JSON under "_infoFull",
                            // alongside the per-key extras.
                            params.put("_infoFull", _info);
                        }
                        // Rewrites the path so that webView/webView opens the same route as
                        // home/webView.
                        navigate(context, url.replace("/webView/webView", "/home/webView"), params);
                        break;
                    default:
                        Logger.log("webView 没有程序可以处理 " + url);
                        break;
                }
                break;
            case "home":
                switch (host) {
                    // The handler runs only when checkAccess returns true, that is when right,
                    // isLogin and disable are all non-zero. It is looked up by info.identify,
                    // which handleUrlWithIdentify sets to a hash code string.
                    case "taskButton":
                        if (checkAccess(params, activity)) {
                            if (info != null) {
                                ButtonActionHandler handler = ButtonActionRegistry.getInstance().getHandler(info.identify);
                                if (handler != null) {
                                    handler.onTaskButton();
                                }
                            }
                        }
                        break;
                    case "customButton":
                        if (checkAccess(params, activity)) {
                            if (info != null) {
                                ButtonActionHandler handler = ButtonActionRegistry.getInstance().getHandler(info.identify);
                                if (handler != null) {
                                    handler.onCustomButton();
                                }
                            }
                        }
                        break;
                    case "webView":
                    case "cocosGame":
                        if (params != null) {
                            params.put("_infoFull", _info);
                        }
                        navigate(context, url, params);
                        break;
                    case "shop":
                        if (params != null && params.containsKey("opt")) {
                            Utils.openLink(
                                    activity,
                                    params.get("opt"),
                                    params.get("linkType") != null ? params.get("linkType") : "0");
                        }
                        break;
                    case "posture":
                        if (activity != null) {
                            // Assumes the route built from this url creates a PostureFragment; any
                            // other fragment type makes the cast throw, and handleUrl catches
                            // that.
                            PostureFragment fragment = (PostureFragment) getFragment(url, params);
                            fragment.show(activity.getSupportFragmentManager(), "PostureFragment");
                        }
                        break;
                    case "player":
                        navigate(context, url, params);
                        break;
                    // These three hosts are accepted and deliberately do nothing.
                    case "gamePannel":
                    case "gamePannelV2":
                    case "joinRemote":
                        break;
                    case "calendar":
                        Logger.log("home 日历放到主页tab页面之一，不需要此功能了 " + url);
                        break;
                    case "vibrator":
                        navigate(context, url, params);
                        break;
                    case "share":
                        if (activity != null && params != null && params.containsKey("shareText")) {
                            String shareText = params.get("shareText");
                            Intent share = new Intent(android.content.Intent.ACTION_SEND);
                            share.setType("text/plain");
                            share.putExtra(Intent.EXTRA_TEXT, shareText);
                            // Sends a plain-text share intent through the system chooser, titled
                            // with a string resource.
                            activity.startActivity(Intent.createChooser(share, context.getString(R.string.setting_share_to_friend_title)));
                        }
                        break;
                    case "sayGame":
                        ChatActivity.startByType(context, 1);
                        break;
                    case "opera":
                    case "actRole":
                    case "plotList":
                    case "myPlot":
                    case "intimateRank":
                        navigate(context, url, params);
                        break;
                    case "cardShop":
                        navigate(context, url, params);
                        break;
                    default:
                        Logger.log("home 没有程序可以处理 " + url);
                        break;
                }
                break;
            case "accompany":
                switch (host) {
                    case "accompany":
                        navigate(context, url, params);
                        break;
                    default:
                        Logger.log("accompany 没有程序可以处理 " + url);
                        break;
                }
                break;
            case "login":
                switch (host) {
                    case "sms":
                        navigate(context, url, params);
                        break;
                    default:
                        Logger.log("home 没有程序可以处理 " + url);
                        break;
                }
                break;
            case "person":
                switch (host) {
                    case "create":
                        navigate(context, url, params);
                        break;
                    default:
                        Logger.log("person 没有程序可以处理 " + url);
                        break;
                }
                break;
            case "vip":
                switch (host) {
                    case "coinPage":
                    case "vipPage":
                        navigate(context, url, params);
                        break;
                    default:
                        Logger.log("home 没有程序可以处理 " + url);
                        break;
                }
                break;
            case "game":
                switch (host) {
                    case "gameHall":
                        navigate(context, url, params);
                        break;
                    default:
                        Logger.log("home 没有程序可以处理 " + url);
                        break;
                }
                break;
            case "pay":
                switch (host) {
                    case "vipAuth":
                        // Only the side effects of checkAccess matter here (toast, login screen or
                        // VIP dialog); its boolean result is discarded.
                        checkAccess(params, activity);
                        break;
                    default:
                        Logger.log("home 没有程序可以处理 " + url);
                        break;
                }
                break;
            case "setting":
                switch (host) {
                    case "welfare":
                        navigate(context, url, params);
                        break;
                    default:
                        Logger.log("setting 没有程序可以处理 " + url);
                        break;
                }
                break;
            default:
                Logger.log("没有程序可以处理 " + url);
                break;
        }
    }

    public static String toSchemeUrl(String raw) {
        return "talkmaker://" + (raw.startsWith("/") ? raw.replaceFirst("/", "") : raw);
    }

    /**
     * Builds a link to the innerWeb branch that carries {"url": _url} as UTF-8 JSON, encoded with
     * Base64 in the "_info" query parameter, which is the format getInfoParam reads back.
     */
    public static String buildInnerWebUrl(String _url) {
        JsonObject json = new JsonObject();
        json.addProperty("url", _url);
        return "talkmaker:///webView/innerWeb?_info="
                + Base64.encodeToString(
                json.toString().getBytes(StandardCharsets.UTF_8),
                Base64.DEFAULT);
    }

    public static String buildUrl(String scheme, String host) {
        return "talkmaker://" + scheme + "/" + host;
    }

    /**
     * Returns the decoded "_info" text, or "" when the parameter is missing, empty or not valid
     * Base64.
     */
    public static String getInfoParam(Uri url) {
        String _info = url.getQueryParameter("_info");
        if (!TextUtils.isEmpty(_info)) {
            try {
                // '+' belongs to the Base64 alphabet, so a '+' that reaches here as a space is
                // turned back before decoding. The decoded bytes are read with the platform
                // default charset.
                _info = _info.replaceAll(" ", "+");
                return new String(Base64.decode(_info, Base64.DEFAULT));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getHost() {
        return AppConfig2.routerHost;
    }

    /**
     * "actionLog" must hold a JSON object whose "eventName" string names the event. The remaining
     * keys become the event's properties. Malformed JSON is printed and ignored.
     */
    public static void reportActionLog(@Nullable Map<String, String> params) {
        if (params == null) {
            return;
        }
        Object actionLog = params.get("actionLog");
        if (actionLog == null) {
            return;
        }
        String actionLogStr = actionLog.toString();
        if (TextUtils.isEmpty(actionLogStr)) {
            return;
        }
        try {
            Type dataType = new TypeToken<Map<String, Object>>() {
            }.getType();
            Map<String, Object> logMap = GsonProvider.getGson().fromJson(actionLogStr, dataType);
            // eventName is removed first so that it is not sent again as a property; a missing or
            // non-string name sends nothing.
            Object eventName = logMap.remove("eventName");
            if (eventName instanceof String) {
                Analytics.trackEvent((String) eventName, logMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Context passed along with a link; dispatchPage reads only identify.
     */
    public static class PageInfo implements Serializable {
        public String cls;
        public Map<String, String> ext;
        /**
         * Key for ButtonActionRegistry.getHandler in the taskButton and customButton branches.
         */
        public String identify;
        public String name;
    }

    /**
     * isDx turns on TheRouter debug mode. app is not used.
     */
    public static void init(Application app, boolean isDx) {
        TheRouter.setDebug(isDx);
        preloadNames.add("chat_pannel");
        preloadNames.add("vip_1");
        preloadNames.add("vip_2");
    }

    /**
     * 打开一个webview
     */
    public static void openWebView(Context context, String url) {
        // Goes through navigate directly, so no host is added and dispatchPage is skipped; the
        // page receives only the "url" extra.
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        navigate(context, RouterManager.toSchemeUrl("/home/webView"), params);
    }

    /**
     * Each map entry becomes a string extra on the navigator. A null or empty map gives a plain
     * navigation with no extras.
     */
    public static void navigate(@NonNull Context context, @NonNull String url, @Nullable Map<String, String> params) {
        if (params != null && params.size() != 0) {
            Navigator navigator = TheRouter.build(url);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                navigator.withString(entry.getKey(), entry.getValue());
            }
            navigator.navigation(context);
        } else {
            TheRouter.build(url).navigation(context);
        }
    }

    /**
     * Decides whether a gated action may run, using the "right", "isLogin" and "disable" flags in
     * params. Each flag defaults to "0" when absent. The result is true only when all three are
     * non-zero; every other path returns false after giving the user feedback. Null params or a
     * null activity return false and show nothing.
     */
    public static boolean checkAccess(@Nullable Map<String, String> params, @Nullable FragmentActivity activity) {
        if (params != null && activity != null) {
            // A non-numeric flag throws NumberFormatException here; from dispatchPage that is
            // caught by handleUrl.
            Integer right = Integer.parseInt(params.getOrDefault("right", "0"));
            Integer isLogin = Integer.parseInt(params.getOrDefault("isLogin", "0"));
            Integer disable = Integer.parseInt(params.getOrDefault("disable", "0"));
            Object msgInfo = params.get("msgInfo");
            Map<String, String> msgMap = new HashMap<>();
            // "msgInfo" is a JSON object of strings; its "title", "desc", "okAction" and
            // "cancelAction" override the dialog texts below.
            if (msgInfo != null) {
                Type dataType = new TypeToken<Map<String, String>>() {
                }.getType();
                msgMap.putAll(GsonProvider.getGson().fromJson(msgInfo.toString(), dataType));
            }
            // Example: right=1, isLogin=1, disable=0 shows msgInfo's title as a toast and returns
            // false; right=1, isLogin=0 opens SMS login instead.
            if (right != null && right != 0) {
                if (isLogin != null && isLogin != 0) {
                    if (disable != null && disable != 0) {
                        return true;
                    } else {
                        String msg = msgMap.get("title");
                        if (msg != null) {
                            ToastUtil.show(msg);
                        }
                        return false;
                    }
                } else {
                    // Request code 100 marks the login result for the calling activity.
                    SMSLoginActivity.launchForResult(activity, 100);
                    return false;
                }
            }
            // Reached only when right is 0: shows a dialog built from resource defaults, with any
            // non-empty msgInfo text used in their place.
            String title = activity.getString(R.string.game_alert_open_adv_diy_title);
            String desc = activity.getString(R.string.game_alert_open_adv_diy_msg);
            String okAction = activity.getString(R.string.game_alert_open_vip_confirm);
            String cancelAction = null;
            if (!TextUtils.isEmpty(msgMap.get("title"))) {
                title = msgMap.get("title");
            }
            if (!TextUtils.isEmpty(msgMap.get("desc"))) {
                desc = msgMap.get("desc");
            }
            if (!TextUtils.isEmpty(msgMap.get("okAction"))) {
                okAction = msgMap.get("okAction");
            }
            if (!TextUtils.isEmpty(msgMap.get("cancelAction"))) {
                cancelAction = msgMap.get("cancelAction");
            }

            SystemDialogFragment.SystemDialogBuilder builder = SystemDialogFragment.builder(activity, activity.getSupportFragmentManager()).setTitle(title)
                    .setContent(desc)
                    .setRightText(okAction)
                    .setListeners(null, new SystemDialogFragment.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment fragment, int button) {
                            // The confirm button always opens the VIP page with the source tag
                            // "game_diy", whatever the texts say.
                            AIRoleStoryNavigator.openVipPage(activity, "game_diy");
                        }
                    });

            // Without a cancelAction text, no left button label is set.
            if (cancelAction != null) {
                builder.setLeftText(cancelAction);
            }
            builder.show();
        }
        return false;
    }

    /**
     * Unlike navigate, params are passed with withObject, and a fragment is created instead of a
     * page being started; callers cast the result.
     */
    public static Fragment getFragment(@NonNull String url, @Nullable Map<String, String> params) {
        Navigator navigator = TheRouter.build(url);
        if (params != null && params.size() != 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                navigator.withObject(entry.getKey(), entry.getValue());
            }
        }
        return navigator.createFragment();
    }

    /**
     * Parses, decodes and dispatches one link. Everything after the segment parsing runs inside
     * try blocks, so bad JSON or a failing branch is printed and does not propagate. params is
     * always a non-null map here, so the null checks in dispatchPage always pass when it is called
     * from this method.
     */
    public static void handleUrl(@Nullable PageInfo info, Context context, String _url) {
        Logger.log(_url);
        Uri url = Uri.parse(RouterManager.addHostToUrl(_url));
        String scheme = url.getPathSegments().get(0);
        String host = url.getLastPathSegment();
        String _info = RouterManager.getInfoParam(url);
        // The query is dropped here; its data travels only through params and _info.
        String fullUrl = RouterManager.buildUrl(scheme, host);

        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(_info)) {
            Logger.log(_info);
            try {
                JSONObject json = new JSONObject(_info);
                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    // Only top-level keys are copied. Nested objects and arrays become their JSON
                    // text, and a JSON null becomes the string "null".
                    Object value = json.opt(key);
                    if (value != null) {
                        params.put(key, value.toString());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 使用页面跳转处理
        try {
            // Exceptions thrown by any branch, such as the posture cast or a bad flag in
            // checkAccess, stop here.
            RouterManager.dispatchPage(context, fullUrl, scheme, host, params, _info, info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null context returns at once. The identify key is taskObj.hashCode() as a decimal string,
     * so the button branches find the handler registered under that value.
     */
    public static void handleUrlWithIdentify(Object taskObj, Context context, String _url) {
        if (context == null) {
            return;
        }
        RouterManager.PageInfo pageInfo = new RouterManager.PageInfo();
        pageInfo.identify = String.valueOf(taskObj.hashCode());
        RouterManager.handleUrl(pageInfo, context, _url);
    }
}
