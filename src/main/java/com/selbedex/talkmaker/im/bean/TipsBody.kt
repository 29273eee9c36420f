/*
 * Tips message body holding text, tagged with message type 99.
 */
package com.selbedex.talkmaker.im.bean

import androidx.annotation.Keep

@Keep
data class TipsBody(val text: String): Body(){
    override var msgType: Int = 99
}
