/*
 * One page of chat messages plus a hasMore flag; by default the page is empty and hasMore is
 * false.
 */
package com.selbedex.talkmaker.im.bean

import androidx.annotation.Keep

@Keep
data class ChatMessageResp(
    val hasMore: Boolean = false,
    val messages: List<MessageWrapper> = emptyList(),
)
