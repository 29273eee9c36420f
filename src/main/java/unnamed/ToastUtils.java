/*
 * Builds and shows toasts. Below API 30 a toast uses a custom TextView layout placed 80 dp above
 * the bottom, and below API 26 its internal handler is swapped for one that swallows dispatch
 * exceptions. The posted variants hand the work to the main looper, whereas showToastSafe,
 * showShortToast and showToastWithDuration call showToast on the caller's thread. The reflected
 * fields are resolved once and reused by every hook.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selbedex.sdk.utils.R;

import java.lang.reflect.Field;

/**
 * 基于Hook Toast内部Handler方式实现Toast显示,吞掉其分发消息时抛出的异常
 */
public class ToastUtils {
    public static Field mTNField;
    public static Field mHandlerField;

    static {
        // If the lookup fails, both fields stay null; hookToastHandler then throws inside its own
        // try and the toast shows without the hook.
        try {
            mTNField = Toast.class.getDeclaredField("mTN");
            mTNField.setAccessible(true);
            mHandlerField = mTNField.getType().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
        } catch (Exception e) {

        }
    }

    public static void hookToastHandler(Toast toast) {
        try {
            Object tn = mTNField.get(toast);
            Handler preHander = (Handler) mHandlerField.get(tn);
            // The wrapper keeps the original handler as its delegate, so messages are still
            // handled by the platform code.
            mHandlerField.set(tn, new SafeToastHandler(preHander));
        } catch (Exception e) {

        }
    }

    public static class SafeToastHandler extends Handler {
        public Handler delegate;

        public SafeToastHandler(Handler T) {
            delegate = T;
        }

        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage runs the message callback or handleMessage, and any Exception
            // from either is dropped so that a failing toast message does not crash the looper
            // thread.
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {

            }
        }

        @Override
        public void handleMessage(Message msg) {
            delegate.handleMessage(msg);//需要委托给原Handler执行
        }
    }

    public static void showResToast(Context context, int resId) {
        showPostedToast(context, context.getString(resId));
    }

    /**
     * 通过post方式更新UI显示Toast
     */
    public static void showPostedToast(Context context, String msg) {
        // Null or empty text shows nothing. Posting to the main looper means the toast is built on
        // the main thread, whichever thread calls this.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showToastSafe(context, msg);
            }
        });
    }

    public static void showPostedToastWithDuration(Context context, String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showToastWithDuration(context, msg, duration);
            }
        });
    }

    public static void showToastSafe(Context context, String msg) {
        showShortToast(context, msg);
    }

    public static void showShortToast(Context context, String msg) {
        showToast(context, msg, 0);
    }

    /**
     * 更新UI显示toast
     */
    public static void showToastWithDuration(Context context, String msg, int duration) {
        showToast(context, msg, duration);
    }

    public static void showToast(Context context, String msg, int duration) {
        final Toast toast =
                Toast.makeText(context.getApplicationContext(), msg, 0);
        if (Build.VERSION.SDK_INT < 30) {
            //Hook Toast内部的Handler
            if (Build.VERSION.SDK_INT < 26) {
                hookToastHandler(toast);
            }
            TextView tvTitle = (TextView) View.inflate(context.getApplicationContext(), R.layout.basic_base_layout_custom_toast, null);
            tvTitle.setText(msg);
            toast.setView(tvTitle);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp2px(context.getApplicationContext(), 80.0F));
        }

        // Non-positive durations fall back to LENGTH_SHORT. Values above 1 also serve as a cancel
        // delay in milliseconds: 3000 shows the toast and cancels it after 3 s, while 1
        // (LENGTH_LONG) gets no timer.
        if (duration <= 0) {
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast.setDuration(duration);
        }
        toast.show();
        if (duration > 1) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    toast.cancel();
                }
            }, duration);
        }
    }
}
