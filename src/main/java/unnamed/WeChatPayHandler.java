/*
 * Starts a payment by adding a headless fragment to the stored activity. createChannel must run
 * first to store the activity and the result callback; pay then hands the order's payload and that
 * callback to the fragment, which takes over. If the activity is not an AppCompatActivity, or was
 * never set, pay does nothing and the callback is not called.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.selbedex.base.sdk.pay.PayOrder;
import com.selbedex.core.flavor.wx.WeiXinPayFragment;
import com.selbedex.talkmaker.R;

public class WeChatPayHandler extends DefaultTaskDispatcher {
    public PayResultCallback callback;
    public Activity activity;

    @Override
    public PayCallback createChannel(@NonNull Activity act, @Nullable Object fragment, PayResultCallback callback) {
        this.activity = act;
        this.callback = callback;
        return this;
    }

    @Override
    public void pay(@NonNull PayOrder payInfo) {
        if (activity instanceof AppCompatActivity) {
            FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
            if (fm.isDestroyed()) {
                // A destroyed fragment manager cannot take the fragment, so the failure is
                // reported at once with code 1000 and the network-error string.
                callback.handle(null, 1000, activity.getString(R.string.vip_buy_net_error));
                return;
            }
            WeiXinPayFragment payFragment = new WeiXinPayFragment();

            Bundle data = new Bundle();
            data.putSerializable("pay_req", payInfo.getWxPay());
            payFragment.setArguments(data);
            payFragment.setListener(callback);
            // Allowing state loss avoids an exception when the activity has already saved its
            // state.
            fm.beginTransaction().add(payFragment, null).commitAllowingStateLoss();
        }
    }
}
