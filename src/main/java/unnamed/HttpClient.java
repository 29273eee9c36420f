/*
 * Sends asynchronous GET requests through HttpConfig's shared client with its default headers, and
 * decodes JSON replies into an HTTPResponse of the callback's type. Each reply goes one of three
 * ways: to session handling on 401, to onSuccess or onFailure by the decoded code, or to onFailure
 * with the HTTP status. Every callback is posted to the main thread through mainHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.sdk.http.bean.HTTPResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP 客户端，发起 GET 请求并统一解析 JSON 响应，401 时交由会话管理处理。
 *
 * @param <T> 响应实体类型
 */
@Deprecated
public class HttpClient<T> {

    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread made the
     * client.
     */
    public final Handler mainHandler;

    public HttpClient() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @SuppressWarnings("rawtypes")
    public static HttpClient create() {
        // Returns the shared Holder instance as a raw type, so every caller gets the same object.
        return Holder.getInstance();
    }

    public void get(@NonNull final String path,
                    @NonNull final ResponseCallback<T> callback) {
        request(path, null, callback);
    }

    public void request(@NonNull final String path,
                        @Nullable final Map<String, Object> params,
                        @NonNull final ResponseCallback<T> callback) {
        final String url = buildUrl(path, params);
        // A URL that does not start with "http" ends the call silently: nothing is sent and the
        // callback never fires.
        if (!url.startsWith("http")) return;

        Request request = new Request.Builder()
                .url(url)
                .headers(HttpConfig.getDefaultHeaders())
                .build();

        HttpConfig.getClient()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call,
                                          @NonNull IOException e) {
                        mainHandler.post(() -> callback.onError(e));
                    }

                    @Override
                    public void onResponse(@NonNull Call call,
                                           @NonNull Response wrapper) {
                        int statusCode = wrapper.code();
                        // On 401 the URL goes to the session manager and the response is closed;
                        // the callback gets nothing.
                        if (statusCode == 401) {
                            SessionManager.getInstance().onMessage(url);
                            wrapper.close();
                            return;
                        }


                        if (wrapper.isSuccessful() && wrapper.body() != null) {
                            try {
                                // string() reads the whole body into memory, and the callback's
                                // getType decides the decoded type.
                                HTTPResponse<T> HTTPResponse = GsonProvider.getGson().fromJson(wrapper.body().string(),
                                                                                               (Type) callback.getType());
                                // A decoded code of 0 means success; any other code, e.g. 1001,
                                // goes to onFailure with the decoded msg and data. Both paths pass
                                // the x-log-id header, or "" when it is absent.
                                if (HTTPResponse.code == 0) {
                                    mainHandler.post(() -> callback.onSuccess(HTTPResponse.code,
                                                                              HTTPResponse.msg,
                                                                              HTTPResponse.data,
                                                                              wrapper.header("x-log-id", "")));
                                } else {
                                    mainHandler.post(() -> callback.onFailure(HTTPResponse.code,
                                                                              HTTPResponse.msg,
                                                                              HTTPResponse.data,
                                                                              wrapper.header("x-log-id", "")));

                                }
                            } catch (Exception e) {
                                // Bad JSON or a failed read is reported with the HTTP status and
                                // message and null data.
                                e.printStackTrace();
                                mainHandler.post(() -> {
                                    callback.onFailure(wrapper.code(),
                                                       wrapper.message(), null,
                                                       wrapper.header("x-log-id",
                                                                       ""));
                                });
                            }
                        } else {
                            // Non-2xx statuses or a missing body are reported the same way, and
                            // then the response is closed.
                            mainHandler.post(() -> {
                                callback.onFailure(wrapper.code(), wrapper.message(), null,
                                                   wrapper.header("x-log-id", ""));
                            });
                            wrapper.close();
                        }
                    }
                });
    }

    public String buildUrl(String path,
                           @Nullable Map<String, Object> params) {
        // Resolves path through HttpConfig, then hands the result and params, which are null when
        // called from get, to appendQuery.
        String absoluteUrl = HttpConfig.resolvePath(path);
        return HttpConfig.appendQuery(absoluteUrl, params);
    }

    public static class Holder {
        public static final HttpClient<?> INSTANCE = new HttpClient<>();

        @SuppressWarnings("unchecked")
        public static <T> HttpClient<T> getInstance() {
            // Unchecked cast: one instance serves every T, so correct decoding rests on each
            // callback's getType.
            return (HttpClient<T>) INSTANCE;
        }
    }
}
