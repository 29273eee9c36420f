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
     * 网络请求结果回调
     *
     * @param responseCode 响应码
     * @param statusLine   响应状态行
     * @param reason       响应状态原因
     * @param data         响应的数据，泛型，由调用者指定
     */
    void onResult(int responseCode, @Nullable String statusLine, @Nullable T data, @Nullable String reason);

    /**
     * 返回缓存的结果
     *
     * @param responseCode 响应码
     * @param statusLine   响应状态行
     * @param reason       响应状态原因
     * @param data         响应的数据，泛型，由调用者指定
     */
    void onCache(int responseCode, @Nullable String statusLine, @Nullable T data, @Nullable String reason);

    /**
     * 请求失败回调
     *
     * @param error 请求错误对象
     */
    void onError(@NonNull Throwable error);
}
