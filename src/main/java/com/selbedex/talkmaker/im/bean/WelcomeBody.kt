package com.selbedex.talkmaker.im.bean

import androidx.annotation.Keep

@Keep
class WelcomeBody : Body() {
    /**
     * Matches the msgType 10001 branch in CustomMessage.create(String).
     */
    override var msgType: Int = 10001
}
