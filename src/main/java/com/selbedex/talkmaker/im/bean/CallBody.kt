package com.selbedex.talkmaker.im.bean

import androidx.annotation.Keep

@Keep
class CallBody : Body() {
    /**
     * Matches the msgType 10000 branch in CustomMessage.create(String).
     */
    override var msgType: Int = 10000
}
