// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMConversationOperationResult): the result of a conversation operation.
package com.tencent.imsdk.v2;

public class V2TIMConversationOperationResult {
}
