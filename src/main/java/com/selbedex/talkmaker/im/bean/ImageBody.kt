package com.selbedex.talkmaker.im.bean

import androidx.annotation.Keep

@Keep
class ImageBody : Body() {
    /**
     * Matches the msgType 3 branch in CustomMessage.create(String).
     */
    override var msgType: Int = 3
}
