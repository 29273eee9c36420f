/*
 * Plain text message body, tagged with message type 1.
 */
package com.selbedex.talkmaker.im.bean

import androidx.annotation.Keep

@Keep
data class TextBody(val text: String): Body(){
    override var msgType: Int = 1
}
