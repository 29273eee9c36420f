/*
 * Starts an Alipay payment in one of two ways: it opens a URL in a browser, or it calls
 * PayTask.payV2 on a new worker thread and posts the result map to a handler on the main looper.
 * The handler wraps the map in PayResult and sorts it by status. "9000" goes to onSuccess, "6001"
 * goes to handle with code 1001, and any other status goes to handle with code 1000. After the
 * callback, release clears the activity and callback and drops queued messages, so one helper
 * serves one payment.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.selbedex.sdk.alipay.R;

import java.util.Map;

public class AlipayHelper {
    public Activity activity;
    public PayResultCallback callback;

    public AlipayHelper(Activity activity, PayResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Bound to the main looper, so result handling and the callbacks run on the UI thread even
     * though payV2 runs on a worker thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1, the value set in startPayTask, is handled; any other message is
            // ignored.
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map) msg.obj);
                Logger.trace(payResult);
                if (AppConfig2.flagTwo) {
                    Toast.makeText(activity, "[Debug]" + payResult.toString(), Toast.LENGTH_SHORT).show();
                }

                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 支付成功
                    if (callback != null) {
                        // release comes after the callback because it nulls callback and activity;
                        // results arriving later then skip every callback.
                        callback.onSuccess(payResult);
                        release();
                    }
                } else {
                    if (TextUtils.equals(resultStatus, "6001")) {
                        // 用户中途取消
                        if (callback != null) {
                            // The cancel message is read from activity before release sets
                            // activity to null.
                            callback.handle(payResult, 1001, activity.getString(R.string.vip_buy_cancel));
                            release();
                        }
                    } else {
                        // 其它值视为支付失败
                        if (callback != null) {
                            callback.handle(payResult, 1000, activity.getString(R.string.vip_buy_net_error));
                            release();
                        }
                    }

                }
            }
        }
    };

    /**
     * payV2 blocks until the payment flow ends, so it runs on a fresh thread and hands its map
     * back through mainHandler as message 1.
     */
    public final void startPayTask(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mainHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Also removes all pending messages, so a result still queued for this helper is dropped after
     * release.
     */
    public void release() {
        activity = null;
        callback = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public final void openUrlInBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Request code 1091 lets the activity tell this browser launch apart in onActivityResult.
        activity.startActivityForResult(intent, 1091);
    }

    /**
     * orderInfo is a URL when openByWeb is true; otherwise it is the order string passed to payV2.
     */
    public void startPayment(boolean openByWeb, String orderInfo) {
        if (openByWeb) {
            openUrlInBrowser(orderInfo);
        } else {
            // 在单独的子线程中调用payV2函数
            startPayTask(orderInfo);
        }
    }
}
