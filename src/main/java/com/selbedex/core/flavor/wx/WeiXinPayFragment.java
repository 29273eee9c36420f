package com.selbedex.core.flavor.wx;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selbedex.talkmaker.R;

import unnamed.PayResultCallback;

/**
 * 微信支付页（此构建不带微信 SDK）：不发起支付，添加后即回报未支付并移除自己
 */
public class WeiXinPayFragment extends Fragment {

    @Nullable
    public PayResultCallback listener;

    public void setListener(@Nullable PayResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener != null) {
            listener.handle(null, 1000, getString(R.string.vip_buy_no_app));
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
