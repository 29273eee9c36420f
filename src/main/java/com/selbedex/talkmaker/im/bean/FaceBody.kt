/*
 * Carries an image URL as a Body whose msgType is 2.
 */
package com.selbedex.talkmaker.im.bean

import androidx.annotation.Keep

@Keep
data class FaceBody(val imageUrl:String):Body(){

    override var msgType=2
}
