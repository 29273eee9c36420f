package com.selbedex.talkmaker.listener;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.selbedex.talkmaker.bean.CocosToNativeBean;

import unnamed.GsonProvider;
import unnamed.H5Callback;
import unnamed.Logger;

/**
 * H5 js 调 native 的接口
 */
@Keep
public class JsH5Interface {
    /**
     * h5 通知 native 关闭
     */
    private static final String PROTOCOL_QUIT = "cocosDismiss";

    /**
     * h5 传递复制的内容
     */
    public static final String PROTOCOL_COPY_TEXT = "cocosCopy";
    /**
     * native 告知h5顶部导航高度
     */
    public static final String PROTOCOL_GET_NATIVE_HEIGHT = "getNaviHeight";
    /**
     * h5 请求参数,native 传递参数过去
     */
    public static final String PROTOCOL_GET_REQ_INFO = "getRequestInfo";
    /**
     * 删除游戏
     */
    public static final String PROTOCOL_TASK_DELETE = "deleteGame";
    /**
     * 编辑任务
     */
    public static final String PROTOCOL_TASK_EDIT = "editTask";
    /**
     * native 修改导航条 title
     */
    public static final String PROTOCOL_CHANGE_TITLE = "changeTitle";
    /**
     * 唤起vip页面
     */
    public static final String PROTOCOL_OPEN_VIP_PAGE = "showVipPage";
    /**
     * 当列表数据更新
     */
    public static final String PROTOCOL_ON_TASK_CHANGE = "editTaskSuccess";
    public static final String PROTOCOL_DOWNLOAD_MEDIA = "downloadMedia";
    public static final String PROTOCOL_UPLOAD_MEDIA = "uploadMedia";


    // native 调 h5 的接口声明
    public static final String PROTOCOL_NATIVE_TO_H5_UPLOAD_MEDIA = "uploadMediaResult";
    public static final String PROTOCOL_NATIVE_TO_H5_DOWNLOAD_MEDIA = "downloadMediaResult";

    /**
     * Receives every parsed action; never null-checked, so it must be supplied.
     */
    private final H5Callback _instance;

    public JsH5Interface(H5Callback instance) {
        _instance = instance;
    }

    /**
     * js 调 native 的方法都是通过这个方法，通过action的类型去做区分，不同方法
     */
    @JavascriptInterface
    @Keep
    public void WebToNative(String data) {
        Logger.log(String.format("h5调原生：data = [%s]", data));
        // Null or empty data is ignored without any callback.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            // The whole message is one JSON string in data; a parse failure or a non-object value
            // ends up in the catch and is only printed.
            final CocosToNativeBean bean = GsonProvider.getGson().fromJson(data, CocosToNativeBean.class);
            if (bean != null) {
                // The quit action closes the page through onCloseRequested; all other actions, including
                // unknown ones, are forwarded to onJsMessage unchanged.
                if (TextUtils.equals(bean.action, PROTOCOL_QUIT)) {
                    Logger.log("H5 退出web");
                    _instance.onCloseRequested();
                } else {
                    _instance.onJsMessage(bean.action, bean.param);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
