package com.selbedex.talkmaker.im

import com.tencent.imsdk.v2.V2TIMFriendInfoResult

/**
 * Reads only the first result; an empty list throws IndexOutOfBoundsException.
 */
internal object IsFriendMapper: (List<V2TIMFriendInfoResult>) -> Int? {
    override operator fun invoke(it: List<V2TIMFriendInfoResult>): Int? {
        return it[0].relation
    }
}
