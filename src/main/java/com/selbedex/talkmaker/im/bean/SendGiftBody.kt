/*
 * Carries nullable text and prefix image URL; msgType is 6.
 */
package com.selbedex.talkmaker.im.bean

import androidx.annotation.Keep

@Keep
data class SendGiftBody(val text:String?, val prefixImageUrl:String?) :Body(){

    override var msgType=6
}
