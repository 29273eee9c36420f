package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.selbedex.sdk.http.R;

/**
 * 不需要传 Context 的提示，任意线程可调用
 */
public class ToastUtil {

    public static void show(String text) {
        ToastUtils.showPostedToast(AppHolder.getContext(), text);
    }

    public static void show(int resId) {
        show(AppHolder.getString2(resId));
    }

    public static void show(Context context, int resId) {
        ToastUtils.showResToast(context, resId);
    }

    /** text 为空时显示 defaultText */
    public static void showOrDefault(String text, String defaultText) {
        show(TextUtils.isEmpty(text) ? defaultText : text);
    }

    /** 网络错误的默认提示 */
    public static void showDefaultError() {
        show(R.string.api_net_error);
    }
}
