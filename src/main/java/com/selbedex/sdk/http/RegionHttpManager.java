/*
 * Supplies the list of selectable servers to a callback. When AppConfig2.useLocalRegions is false
 * it issues an HTTP GET of "region/serverList" through one shared client instance; when it is true
 * it builds a single default entry in place. buildUrl overrides the client's URL step by resolving
 * the host with HttpConfig.resolveHost and then appending the query parameters. Remote results
 * arrive through an adapter callback that parses the body as HTTPResponse<HTTPRegionListBean>. The
 * adapter forwards each outcome only when the caller's callback is non-null.
 */
package com.selbedex.sdk.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.sdk.http.bean.HTTPRegionListBean;
import com.selbedex.sdk.http.bean.HTTPResponse;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppConfig2;
import unnamed.HttpClient;
import unnamed.ResponseCallback;

/**
 * <pre>
 *     desc  : 区域 http 请求管理器
 * </pre>
 */
public class RegionHttpManager<T> extends HttpClient<T> {

    /**
     * Returns the raw type so that callers can use it with any response type; every call returns
     * the same object held by InstanceHolder.
     */
    @SuppressWarnings("rawtypes")
    public static RegionHttpManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * When useLocalRegions is false, the region list is fetched from "region/serverList". Otherwise
     * a one-entry list built from the default server URL is delivered synchronously. A null
     * callback means results are dropped, and in the local case nothing is built at all.
     */
    public static void fetchRegions(@Nullable ResponseCallback<HTTPRegionListBean> callback) {
        if (!AppConfig2.useLocalRegions) {
            getInstance().get("region/serverList", new ResponseCallback<HTTPRegionListBean>() {
                @Override
                public void onError(@NonNull Throwable throwable) {
                    if (callback != null) {
                        callback.onError(throwable);
                    }
                }

                @Override
                public Type getType() {
                    // The anonymous TypeToken subclass keeps the full generic type at runtime, so
                    // the body is read as an HTTPResponse wrapper whose data is
                    // HTTPRegionListBean.
                    return new TypeToken<HTTPResponse<HTTPRegionListBean>>() {
                    }.getType();
                }

                @Override
                public void onSuccess(int code, @Nullable String msg, @Nullable HTTPRegionListBean data, @Nullable String url) {
                    if (callback != null) {
                        callback.onSuccess(code, msg, data, url);
                    }
                }

                @Override
                public void onFailure(int code, @Nullable String msg, @Nullable HTTPRegionListBean data, @Nullable String url) {
                    if (callback != null) {
                        callback.onFailure(code, msg, data, url);
                    }
                }
            });
        } else {
            if (callback != null) {
                HTTPRegionListBean bean = new HTTPRegionListBean();
                List<HTTPRegionListBean.ServerListBean> serverList = new ArrayList<>();
                HTTPRegionListBean.ServerListBean serverListBean = new HTTPRegionListBean.ServerListBean();
                serverListBean.defaultServer = true;
                serverListBean.serverName = "中国大陆";
                serverListBean.serverUrl = HttpConfig.getDefaultServerUrl();
                serverList.add(serverListBean);
                bean.setServerList(serverList);
                // Code 0 matches HTTPResponse.RESULT_OK; msg and url are empty strings because no
                // request was made.
                callback.onSuccess(0, "", bean, "");
            }
        }
    }

    @Override
    public String buildUrl(String url, @Nullable Map<String, Object> params) {
        String realURL = HttpConfig.resolveHost(url);
        return HttpConfig.appendQuery(realURL, params);
    }

    public static class InstanceHolder {

        /**
         * Created once, when InstanceHolder is first initialized; JVM class initialization ensures
         * that concurrent first calls still see this single instance.
         */
        public static final RegionHttpManager<?> instance = new RegionHttpManager<>();

        public static RegionHttpManager getInstance() {
            return instance;
        }
    }
}
