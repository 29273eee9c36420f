package com.selbedex.talkmaker.im

import com.tencent.imsdk.v2.V2TIMFriendInfo

/**
 * Returns the SDK list unchanged, without copying or filtering.
 */
internal object FriendListMapper: (List<V2TIMFriendInfo>) -> List<V2TIMFriendInfo> {
    override operator fun invoke(it: List<V2TIMFriendInfo>) = it
}
