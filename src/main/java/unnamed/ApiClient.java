package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.sdk.http.R;
import com.selbedex.sdk.http.bean.HTTPResponse;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP API 客户端，提供 GET、POST 请求，
 * 将响应按泛型解析为 HTTPResponse，并在主线程回调结果。
 */
public class ApiClient<T> {

    /**
     * Every callback is posted here, so business code runs on the main thread even though OkHttp
     * calls back on its own threads.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holder idiom: INSTANCE is built when InstanceHolder is first used, which the JVM does once
     * and thread-safely.
     */
    public static class InstanceHolder {
        public static final ApiClient<?> INSTANCE = new ApiClient<>();

        public static ApiClient<?> getInstance() {
            return INSTANCE;
        }
    }


    //HTTPResponse<T>
    public static Type getResponseType(Class<?> responseType) {
        return getHttpResponseType(responseType);
    }
    /**
     * Builds a one-entry mutable map that can serve as the paramMap of getWithParams or
     * postWithParams, e.g. toParamMap("id", 7) gives {id=7}.
     */
    public static HashMap<String, Object> toParamMap(String key, Object value) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(key, value);
        return params;
    }

    /**
     * The single shared instance, as a raw type so each call takes its response type from the
     * Class it is given; this holds only because ApiClient keeps no per-T state.
     */
    @SuppressWarnings("rawtypes")
    public static ApiClient getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns the same shared object as getInstance, cast so that callers pass JsonElement.class
     * and receive data as an unparsed Gson tree.
     */
    @SuppressWarnings("unchecked")
    public static ApiClient<JsonElement> getJsonInstance(){
        return ApiClient.getInstance();
    }

    public String resolveUrl(String path){
        return HttpConfig.resolvePath(path);
    }

    /**
     * Resolves the path first and then appends the query map to the resolved URL.
     */
    public String buildUrl(String path, @Nullable Map<String,Object> queryMap){
        String url = HttpConfig.resolvePath(path);
        return HttpConfig.appendQuery(url,queryMap);
    }



    /**
     * 构造 HTTPResponse 的泛型类型：{"code": ...,"msg": ...,"data": <typeToken>}
     */
    public static <T> Type getHttpResponseType(Class<T> typeToken) {
        // Example: User.class yields the Type HTTPResponse<User>, which tells Gson to parse the
        // data field as a User instead of a generic map.
        TypeToken<?> dataType = TypeToken.getParameterized(HTTPResponse.class, typeToken);
        return dataType.getType();
    }

    /**
     * 包装业务回调：失败时上报 APM，空回调不分发结果
     */
    public static class MonitoredCallback<T> implements HttpCallback<T> {

        /**
         * url and body are kept only for APM reports; GET passes an empty body and POST passes the
         * JSON it sent.
         */
        public final String url;
        @Nullable
        public final String body;
        public final HttpCallback<T> delegate;

        public MonitoredCallback(String url, @Nullable String body, HttpCallback<T> delegate) {
            this.url = url;
            this.body = body;
            this.delegate = delegate;
        }

        @Override
        public void onSuccess(int code, @Nullable String msg, @Nullable T data, @Nullable String logId) {
            // Success is never reported to APM; it only goes to a real delegate.
            if (delegate instanceof EmptyCallback) return;
            delegate.onSuccess(code, msg, data, logId);
        }

        @Override
        public void onError(@NonNull Throwable t) {
            // Transport errors are reported with code -1 and the exception text before the
            // EmptyCallback check, so a GET whose delegate is an EmptyCallback still logs them.
            ApmReporter.logEvent("http", "apm", buildApmParams(url, body, -1, t.toString()));
            if (delegate instanceof EmptyCallback) return;
            delegate.onError(t);
        }

        @Override
        public void onFailure(int code, @Nullable String msg, @Nullable T data, @Nullable String logId) {
            // Only codes under 1000 are reported: HTTP 500 or the local 404 is logged, a business
            // code such as 1001 is not, and negative codes also pass the test.
            if (code < 1000) {
                ApmReporter.logEvent("http", "apm", buildApmParams(url, body, code, msg));
            }
            if (delegate instanceof EmptyCallback) return;
            delegate.onFailure(code, msg, data, logId);
        }

        /**
         * body and msg may be null; HashMap stores null values, so the map keeps all four keys.
         */
        public final Map<String, String> buildApmParams(String url, String body, int code, String msg) {
            Map<String, String> params = new HashMap<>();
            params.put("url", url);
            params.put("body", body);
            params.put("code", String.valueOf(code));
            params.put("msg", msg);
            return params;
        }

        // 空回调不需要接收结果
        public boolean isDelegateIgnored() {
            return delegate instanceof EmptyCallback;
        }
    }


    public static void failWithNetError(MonitoredCallback<?> callback) {
        // The local 404 marks a URL that could not be built; it goes through onFailure, so it is
        // also reported to APM.
        callback.onFailure(404, AppHolder.getString2(R.string.api_net_error), null, "");
    }

    /**
     * Unlike failWithNetError it accepts any HttpCallback, and it reports to APM only when handed
     * a MonitoredCallback, as getWithParams does.
     */
    public static void failWithNetErrorCallback(HttpCallback<?> cb) {
        cb.onFailure(404, AppHolder.getString2(R.string.api_net_error), null, "");
    }

    public void get(@NonNull final Class<T> type,
                       @NonNull final String url,
                       @NonNull final HttpCallback<T> callback) {
        getWithParams(type, url, null, callback);
    }

    public void getWithParams(@NonNull final Class<T> type,
                                 @NonNull final String url,
                                 @Nullable final Map<String,Object> paramMap,
                                 @NonNull final HttpCallback<T> callback){
        // The query is appended before the scheme check, so the URL kept for APM includes the
        // query string.
        final String urlGringFinal = buildUrl(url,paramMap);
        final MonitoredCallback<T> proxyCB = new MonitoredCallback<>(urlGringFinal, "", callback);

        String urlFinal = urlGringFinal;
        if (!urlFinal.startsWith("http")) {
            if (!urlFinal.contains(".")) {
                Logger.warn("getAPIUrl not start http, url = " + urlFinal);
                mainHandler.post(() -> failWithNetErrorCallback(proxyCB));
                return;
            }
            urlFinal = "https://" + urlFinal;
        }
        // headers() replaces the builder's header set with HttpConfig's defaults; the GET carries
        // no body.
        Request request = new Request.Builder()
                .url(urlFinal)
                .headers(HttpConfig.getDefaultHeaders())
                .build();

        Call call = HttpConfig.getClient().newCall(request);
        String finalUrl = urlFinal;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // I/O failures such as timeouts or unknown hosts become onError, which reports
                // code -1 to APM.
                mainHandler.post(() -> proxyCB.onError(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response responseWrapper) {
                // 401 未授权，交给会话管理处理
                if (responseWrapper.code() == 401) {
                    // No callback is posted for a 401, so the caller's delegate hears nothing
                    // about this request; closing releases the response.
                    SessionManager.getInstance().onMessage(finalUrl);
                    responseWrapper.close();
                    return;
                }

                // Non-2xx statuses and a missing body skip parsing and go to onFailure with the
                // HTTP code, the status message and null data.
                if (!responseWrapper.isSuccessful() || responseWrapper.body() == null) {
                    mainHandler.post(() -> {
                        proxyCB.onFailure(responseWrapper.code(), responseWrapper.message(), null, responseWrapper.header("x-log-id",""));
                    });
                    responseWrapper.close();

                    return;
                }
                try {
                    Type t = getResponseType(type);
                    // string() reads the whole body and closes it, so this path needs no explicit
                    // close.
                    String bodyString = responseWrapper.body().string();
                    // An empty body makes Gson return null, and the NullPointerException on the
                    // next line lands in the catch like any malformed JSON.
                    HTTPResponse<T> response = GsonProvider.getGson().fromJson(bodyString, t);

                    // Only a business code of 0 counts as success and goes to onSuccess; any other
                    // code goes to onFailure along with whatever data was parsed.
                    if (response.code == 0) {
                        //成功
                        mainHandler.post(() -> {
                            proxyCB.onSuccess(response.code, response.msg, response.data, responseWrapper.header("x-log-id",""));
                        });
                        return;
                    }
                    // Non-zero codes carry any parsed data; codes of 1000 and up skip the APM
                    // report in MonitoredCallback.
                    mainHandler.post(() -> {
                        proxyCB.onFailure(response.code, response.msg, response.data, responseWrapper.header("x-log-id",""));
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse failures are reported with the HTTP status, e.g. 200 and its message,
                    // and null data; since 200 is below 1000, APM logs them.
                    mainHandler.post(() -> {
                        proxyCB.onFailure(responseWrapper.code(), responseWrapper.message(), null, responseWrapper.header("x-log-id",""));
                    });

                }

            }
        });
    }

    public void post(@NonNull Class<T> type,
                        @NonNull final String url,
                        @NonNull final HttpCallback<T> callback) {
        postWithParams(type, url, null, callback);
    }

    public void postWithParams(@NonNull Class<T> type,
                                  @NonNull final String url,
                                  @Nullable final Map<String, Object> params,
                                  @NonNull final HttpCallback<T> callback) {
        String bodyJson = null;
        // A null or empty map is sent as {} so the body is always a JSON object; otherwise Gson
        // serializes the map, e.g. {id=7} becomes {"id":7}.
        if (params != null && !params.isEmpty()) {
            bodyJson = GsonProvider.getGson().toJson(params);
        }
        if (bodyJson == null) {
            bodyJson = "{}";
        }
        postJson(type, url, bodyJson, callback);
    }

    public void postJson(@NonNull Class<T> type,
                            @NonNull final String url,
                            @NonNull final String body,
                            @NonNull final HttpCallback<T> callback) {
        // Only the path is resolved and no query string is added, so POST parameters travel only
        // in the JSON body.
        String urlFinal = resolveUrl(url);
        final MonitoredCallback<T> proxyCB = new MonitoredCallback<>(urlFinal, body, callback);

        if (!urlFinal.startsWith("http")) {
            if (!urlFinal.contains(".")) {
                Logger.warn("getAPIUrl not start http, url = " + urlFinal);
                // Same local-404 path as GET, but through failWithNetError, so the sent body is
                // included in the APM report.
                mainHandler.post(() -> failWithNetError(proxyCB));
                return;
            }
            urlFinal = "https://" + urlFinal;
        }

        // The String overload encodes the body as UTF-8, since the media type names no charset.
        RequestBody requestBody = RequestBody.create(body, MediaType.parse("application/json"));
        Request request = new Request.Builder()
                .url(urlFinal)
                .post(requestBody)
                .headers(HttpConfig.getDefaultHeaders())
                .build();
        Call call = HttpConfig.getClient().newCall(request);
        String finalUrl = urlFinal;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Unlike GET, an ignored delegate skips onError here, so its I/O failures are not
                // reported to APM either.
                if (proxyCB.isDelegateIgnored()) {
                    return;
                }
                mainHandler.post(() -> proxyCB.onError(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response responseWrapper) {
                // 401 unauthorized, handled by the session manager
                if (responseWrapper.code() == 401) {
                    SessionManager.getInstance().onMessage(finalUrl);
                    responseWrapper.close();
                    return;
                }
                // The 401 check runs first so the session manager still hears about it; after
                // that, responses for an EmptyCallback are neither parsed nor reported.
                if (proxyCB.isDelegateIgnored()) {
                    // 不解析 body，不影响业务流程
                    responseWrapper.close();
                    return;
                }
                if (!responseWrapper.isSuccessful() || responseWrapper.body() == null) {
                    mainHandler.post(() -> {
                        proxyCB.onFailure(responseWrapper.code(), responseWrapper.message(), null, responseWrapper.header("x-log-id",""));
                    });
                    responseWrapper.close();
                    return;
                }
                try {
                    Type t = getResponseType(type);
                    String bodyString = responseWrapper.body().string();
                    HTTPResponse<T> response = GsonProvider.getGson().fromJson(bodyString, t);

                    // Same rule as GET: code 0 goes to onSuccess, and any other code goes to
                    // onFailure with the parsed data.
                    if (response.code == 0) {
                        mainHandler.post(() -> {
                            proxyCB.onSuccess(response.code, response.msg, response.data, responseWrapper.header("x-log-id",""));
                        });
                        return;
                    }
                    mainHandler.post(() -> {
                        proxyCB.onFailure(response.code, response.msg, response.data, responseWrapper.header("x-log-id",""));
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    mainHandler.post(() -> {
                        proxyCB.onFailure(responseWrapper.code(), responseWrapper.message(), null, responseWrapper.header("x-log-id",""));
                    });

                }

            }
        });
    }
}
