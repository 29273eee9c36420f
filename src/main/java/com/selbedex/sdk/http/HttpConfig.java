package com.selbedex.sdk.http;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import unnamed.ApiUrls;
import unnamed.AppConfig2;

/**
 * <pre>
 *     desc  : http 配置：基础地址、路径解析、公共请求头（含用户票据）和共享的 OkHttpClient
 * </pre>
 */
public class HttpConfig {

    /** 用户票据所在的请求头 */
    public static final String HEADER_TICKET = "UserTicket";

    public static volatile String ticket = "";
    @Nullable
    public static volatile Headers commonHeaders;
    @Nullable
    public static volatile OkHttpClient client;

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpConfig.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }

    /** 当前基础地址：自定义地址开启时取地址提供者的地址（区域域名），否则为默认地址；可能为 null */
    @Nullable
    public static String getBaseUrl() {
        return ApiUrls.getBaseUrl(true);
    }

    /** 默认服务器地址 */
    public static String getDefaultServerUrl() {
        return ApiUrls.getBaseUrl(false);
    }

    /** 相对路径接在当前基础地址后；已是完整地址的原样返回 */
    public static String resolvePath(String path) {
        return resolve(getBaseUrl(), path);
    }

    /** 区域列表等请求的地址：同 resolvePath，自定义地址开启时走区域域名 */
    public static String resolveHost(String path) {
        return resolvePath(path);
    }

    public static String resolve(@Nullable String baseUrl, String path) {
        if (path == null || path.startsWith("http") || TextUtils.isEmpty(baseUrl)) {
            return path;
        }
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        return baseUrl.endsWith("/") ? baseUrl + path : baseUrl + "/" + path;
    }

    /** 把参数拼成查询串接在地址后 */
    public static String appendQuery(String url, @Nullable Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        char sep = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            sb.append(sep).append(encode(entry.getKey())).append('=')
                    .append(encode(entry.getValue() == null ? "" : String.valueOf(entry.getValue())));
            sep = '&';
        }
        return sb.toString();
    }

    public static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /** 公共请求头，用户票据或语言变化后由 resetCommonParams 重新生成 */
    public static Headers getDefaultHeaders() {
        Headers headers = commonHeaders;
        if (headers == null) {
            Headers.Builder builder = new Headers.Builder()
                    .addUnsafeNonAscii("DeviceModel", AppConfig2.deviceDescription)
                    .add("Language", Locale.getDefault().getLanguage());
            if (!TextUtils.isEmpty(ticket)) {
                builder.add(HEADER_TICKET, ticket);
            }
            headers = builder.build();
            commonHeaders = headers;
        }
        return headers;
    }

    public static void setTicket(@Nullable String userTicket) {
        ticket = userTicket == null ? "" : userTicket;
        resetCommonParams();
    }

    public static void resetCommonParams() {
        commonHeaders = null;
    }
}
