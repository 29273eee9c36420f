package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 通用的HTTP回调接口
 *
 * @param <T> 响应数据的类型
 */
public interface HttpCallback<T> {
    /**
     * 请求成功回调（业务码为 0）
     *
     * @param responseCode 响应码
     * @param statusLine   响应状态行
     * @param reason       响应状态原因
     * @param data         响应的数据，泛型，由调用者指定
     */
    void onSuccess(int responseCode, @Nullable String statusLine, @Nullable T data, @Nullable String reason);

    /**
     * 请求失败回调（业务码非 0，或 HTTP 状态码非 2xx）
     *
     * @param responseCode 响应码
     * @param statusLine   响应状态行
     * @param reason       响应状态原因
     * @param data         响应的数据，泛型，由调用者指定
     */
    void onFailure(int responseCode, @Nullable String statusLine, @Nullable T data, @Nullable String reason);

    /**
     * 网络或解析异常回调
     *
     * @param error 请求错误对象
     */
    void onError(@NonNull Throwable error);
}
