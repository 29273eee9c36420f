package com.selbedex.talkmaker.im

/**
 * Same narrowing as the total count: values above Int.MAX_VALUE wrap.
 */
internal object FilterUnreadCountMapper: (Long) -> Int {
    override operator fun invoke(it: Long) = it.toInt()
}
