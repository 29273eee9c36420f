/*
 * Bottle message body with optional text, image, reply text, reply image and a raw JSON result,
 * tagged as msgType 7.
 */
package com.selbedex.talkmaker.im.bean

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
data class BottleBody(
    val text: String?,
    val imageUrl: String?,
    val replyText: String?,
    val replyImageUrl: String?,
    val bottleResult: JsonObject?
) : Body() {
    override var msgType = 7
}
