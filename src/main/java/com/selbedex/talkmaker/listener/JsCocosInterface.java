package com.selbedex.talkmaker.listener;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.selbedex.talkmaker.bean.CocosToNativeBean;

import unnamed.CocosCallback;
import unnamed.GsonProvider;
import unnamed.Logger;

/**
 * H5 js 调 native 的接口
 */
@Keep
public class JsCocosInterface {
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
     * Receives every action parsed from JavaScript calls; must be non-null, as it is never
     * checked.
     */
    private final CocosCallback _instance;

    public JsCocosInterface(CocosCallback instance) {
        _instance = instance;
    }

    /**
     * js 调 native 的方法都是通过这个方法，通过action的类型去做区分，不同方法
     */
    @JavascriptInterface
    @Keep
    public void jsFun(String name, String data) {
        Logger.log(String.format("h5调原生：name = [%s], data = [%s]", name, data));
        // Null or empty name is dropped before parsing, so no callback fires.
        if (TextUtils.isEmpty(name)) {
            return;
        }

        try {
            // The message JSON is read from the name argument, not from data; data is only logged.
            // Anything that fails to parse is swallowed by the catch below.
            final CocosToNativeBean bean = GsonProvider.getGson().fromJson(name, CocosToNativeBean.class);
            if (bean != null) {
                if (TextUtils.equals(bean.action, PROTOCOL_QUIT)) {
                    Logger.log("cocos 退出web");
                    // Only the quit action is handled here; every other action, known or not, goes
                    // to onJsMessage with its raw param.
                    _instance.onCloseRequest();
                } else {
                    _instance.onJsMessage(bean.action, bean.param);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
