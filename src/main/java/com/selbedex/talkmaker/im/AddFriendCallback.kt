package com.selbedex.talkmaker.im

import com.tencent.imsdk.v2.V2TIMFriendOperationResult

/**
 * Ignores the operation result and always returns null.
 */
internal object AddFriendCallback: (V2TIMFriendOperationResult) -> Unit? {
    override operator fun invoke(it: V2TIMFriendOperationResult): Unit? = null
}
