// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMFriendInfoResult): a friendship check result.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfoResult {
    int relation;

    public int getRelation() {
        return relation;
    }
}
