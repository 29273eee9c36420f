// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMCustomElem): the custom payload of a message.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    byte[] data;

    public byte[] getData() {
        return data;
    }
}
