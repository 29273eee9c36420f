package com.selbedex.talkmaker.im.bean

import androidx.annotation.Keep

@Keep
class GameInviteBody : Body() {
    /**
     * Matches the msgType 4 branch in CustomMessage.create(String).
     */
    override var msgType: Int = 4
}
