// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMFriendOperationResult): the result of a friend operation.
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
}
