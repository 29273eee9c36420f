package com.selbedex.sdk.http.bean;

/**
 * <pre>
 *     desc  : 网络请求返回 bean
 * </pre>
 */
@SuppressWarnings("ALL")
public class HTTPResponse<T> {

    /** 请求错误码 */
    public static final int RESULT_OK = 0;
    /**
     * 401 signals that the session has been logged out.
     */
    public static final int RESULT_LOGOUT = 401;

    /** 错误码 */
    public int code;

    /** 错误提示 */
    public String msg;

    /** 数据对象 */
    public T data;

}
