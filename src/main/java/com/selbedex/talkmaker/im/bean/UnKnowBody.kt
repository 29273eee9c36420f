/*
 * Fallback body for unrecognized messages, keeping raw data, type 0.
 */
package com.selbedex.talkmaker.im.bean

import androidx.annotation.Keep

@Keep
data class UnKnowBody(val data: String): Body(){
    override var msgType: Int = 0
}
