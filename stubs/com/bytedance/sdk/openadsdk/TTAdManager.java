// Stand-in for Pangle ads (com.bytedance.sdk.openadsdk.TTAdManager).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    /** The loader answers every request, on the main thread, with "no ad". */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "no ad"));
            }
        };
    }
}
