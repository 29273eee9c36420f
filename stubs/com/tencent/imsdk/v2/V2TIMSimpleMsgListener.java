// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMSimpleMsgListener): receives custom messages.
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    public void onRecvC2CCustomMessage(String msgID, String senderID, byte[] customData) {
    }
}
