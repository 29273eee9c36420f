package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Type;

/**
 * 通用的HTTP回调接口
 *
 * @param <T> 响应数据的类型
 */
public interface ResponseCallback<T> {
    /**
     * 请求成功回调（业务码为 0）
     *
     * @param responseCode 响应码
     * @param statusLine   响应状态行
     * @param data         响应的数据，泛型，由调用者指定
     * @param reason       响应状态原因
     */
    void onSuccess(int responseCode, @Nullable String statusLine, @Nullable T data, @Nullable String reason);

    /**
     * 请求失败回调（业务码非 0，或 HTTP 状态码非 2xx）
     *
     * @param responseCode 响应码
     * @param statusLine   响应状态行
     * @param data         响应的数据，泛型，由调用者指定
     * @param reason       响应状态原因
     */
    void onFailure(int responseCode, @Nullable String statusLine, @Nullable T data, @Nullable String reason);

    /**
     * 网络或解析异常回调
     *
     * @param error 请求错误对象
     */
    void onError(@NonNull Throwable error);

    /**
     * Gives the runtime type of T, which erasure otherwise hides. This is the only member added
     * over HttpCallback.
     */
    Type getType();
}
