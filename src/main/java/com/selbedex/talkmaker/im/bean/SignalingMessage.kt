/*
 * Holds a call-signaling payload with defaults for platform, version, business ID and call type,
 * plus optional detail info.
 */
package com.selbedex.talkmaker.im.bean

import androidx.annotation.Keep
import com.google.gson.Gson
import java.io.Serializable

@Keep
data class SignalingMessage(val platform: String = "android",
                       val version: Long = 1L,
                       var businessID: String = "av_call",
                             var callType : Int = 1,
                       var data: CustomSignalingInfo? = null):
    Serializable {

    override fun toString(): String {
        // Logging or string concatenation therefore yields the JSON form.
        val gson = Gson()
        return gson.toJson(this)
    }

}
