package com.selbedex.talkmaker.im

/**
 * Narrowing keeps the low 32 bits, so 4294967297 becomes 1.
 */
internal object TotalUnreadCountMapper: (Long) -> Int {
    override operator fun invoke(it: Long) = it.toInt()
}
