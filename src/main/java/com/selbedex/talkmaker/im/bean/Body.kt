package com.selbedex.talkmaker.im.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Payload of a CustomMessage; msgType tells the payload kind.
 */
@Keep
abstract class Body : Serializable {
    abstract var msgType: Int
}
