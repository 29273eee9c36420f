package com.selbedex.talkmaker.im

import com.tencent.imsdk.v2.V2TIMFriendOperationResult

/**
 * Ignores every per-item result and always returns null.
 */
internal object DeleteFriendBatchCallback: (List<V2TIMFriendOperationResult>) -> Unit? {
    override operator fun invoke(it: List<V2TIMFriendOperationResult>): Unit? = null
}
