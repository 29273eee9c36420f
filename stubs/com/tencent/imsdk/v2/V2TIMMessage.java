// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMMessage): a message held in memory.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    V2TIMCustomElem customElem;

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
