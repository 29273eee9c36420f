package com.selbedex.talkmaker.im

import com.tencent.imsdk.v2.V2TIMConversationOperationResult

/**
 * Discards the per-conversation results.
 */
internal object DeleteC2CSessionCallback: (List<V2TIMConversationOperationResult>) -> Unit {
    override operator fun invoke(it: List<V2TIMConversationOperationResult>) {}
}
