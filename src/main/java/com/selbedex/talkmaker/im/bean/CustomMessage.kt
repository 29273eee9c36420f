/*
 * Wraps a message body in an envelope of app and device fields, and converts it to and from JSON
 * with one shared Gson. Outgoing messages are built by the create factories, which copy the
 * envelope fields from ImManager's configuration; the three-argument form also takes msgType from
 * the body. Incoming JSON goes through create(String), which first reads body.msgType from a
 * generic tree. It then parses the whole string again with the body class that type maps to,
 * falling back to UnKnowBody, and finally overwrites the message's msgType with that body type.
 */
package com.selbedex.talkmaker.im.bean

import androidx.annotation.Keep
import com.selbedex.talkmaker.im.ImManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import unnamed.AppConfig2
import java.io.Serializable

@Keep
class CustomMessage<T> private constructor() : Serializable {
    /**
     * These are only starting values; both typed create factories overwrite all six envelope
     * fields, through appId to systemVersion, from ImManager's configuration.
     */
    var appId: String? = AppConfig2.productId
    var appVersion: Int = AppConfig2.versionCode
    var platform: Int = 2
    var deviceId: String? = null
    var deviceModel: String? = null
    var systemVersion: String? = null
    /**
     * Holds the body's msgType when built with a payload, and body.msgType when parsed; it is 0
     * when there is no payload or no body type.
     */
    var msgType: Int = 0
    var msgSubType: Int = 0
    var fromUid: String? = null
    var toUid: String? = null
    /**
     * JvmField exposes body to Java as a plain public field, with no getter or setter.
     */
    @JvmField
    var body: T? = null

    /**
     * Copies the values the configuration holds at this moment, so changing the configuration
     * later does not alter messages already built.
     */
    private fun initCommonParams() {
        val configuration = ImManager.instance.configuration
        appId = configuration.appId
        appVersion = configuration.appVersion
        platform = configuration.platform
        deviceId = configuration.deviceId
        deviceModel = configuration.deviceModel
        systemVersion = configuration.systemVersion
    }

    /**
     * Serializes the whole envelope with its body to JSON, which is the shape create(String) reads
     * back.
     */
    override fun toString(): String {
        return gson.toJson(this)
    }

    companion object {
        /**
         * A single Gson instance, made on first use and shared by every message and factory call.
         */
        private val gson by lazy { Gson() }

        /**
         * Builds an envelope with no sender, receiver or body, and with msgType left at 0 until
         * the caller sets it.
         */
        fun <T : Body> create(): CustomMessage<T> {
            val customMessage = CustomMessage<T>()
            customMessage.initCommonParams()
            return customMessage
        }

        fun <T : Body> create(
            fromUid: String?,
            toUid: String?,
            payload: T?
        ): CustomMessage<T> {
            val customMessage = CustomMessage<T>()
            customMessage.initCommonParams()
            customMessage.fromUid = fromUid
            customMessage.toUid = toUid
            customMessage.body = payload
            // A null payload gives msgType 0; for example, create(a, b, null) yields a message
            // with a null body and type 0.
            customMessage.msgType = payload?.msgType ?: 0
            return customMessage
        }

        /**
         * Malformed JSON makes Gson throw, and a top level that is not an object makes
         * asJsonObject throw, before any typed parse happens.
         */
        fun create(chatMessageStr: String): CustomMessage<*> {
            val body = gson.fromJson<JsonElement>(
                chatMessageStr,
                object : TypeToken<JsonElement>() {}.type
            ).asJsonObject.get("body")
            // A missing body or a missing msgType yields 0, which goes to the UnKnowBody branch;
            // for example, {"body":{"msgType":3}} yields 3 and parses as ImageBody.
            val type = body?.asJsonObject?.get("msgType")?.asInt ?: 0

            // The body's msgType decides which body class the message is parsed into
            val value: CustomMessage<*> = when (type) {
                1 -> {
                    gson.fromJson<CustomMessage<TextBody>>(
                        chatMessageStr,
                        object : TypeToken<CustomMessage<TextBody>>() {}.type
                    )
                }

                2 -> {
                    gson.fromJson<CustomMessage<FaceBody>>(
                        chatMessageStr,
                        object : TypeToken<CustomMessage<FaceBody>>() {}.type
                    )
                }

                3 -> {
                    gson.fromJson<CustomMessage<ImageBody>>(
                        chatMessageStr,
                        object : TypeToken<CustomMessage<ImageBody>>() {}.type
                    )
                }

                4 -> {
                    gson.fromJson<CustomMessage<GameInviteBody>>(
                        chatMessageStr,
                        object : TypeToken<CustomMessage<GameInviteBody>>() {}.type
                    )
                }

                5 -> {
                    gson.fromJson<CustomMessage<MsgTipsBody>>(
                        chatMessageStr,
                        object : TypeToken<CustomMessage<MsgTipsBody>>() {}.type
                    )
                }

                6 -> {
                    gson.fromJson<CustomMessage<SendGiftBody>>(
                        chatMessageStr,
                        object : TypeToken<CustomMessage<SendGiftBody>>() {}.type
                    )
                }

                7 -> {
                    gson.fromJson<CustomMessage<BottleBody>>(
                        chatMessageStr,
                        object : TypeToken<CustomMessage<BottleBody>>() {}.type
                    )
                }

                10000 -> {
                    gson.fromJson<CustomMessage<CallBody>>(
                        chatMessageStr,
                        object : TypeToken<CustomMessage<CallBody>>() {}.type
                    )
                }

                99 -> {
                    gson.fromJson<CustomMessage<TipsBody>>(
                        chatMessageStr,
                        object : TypeToken<CustomMessage<TipsBody>>() {}.type
                    )
                }

                // Types 100, 101 and 102 keep the body as a raw JsonElement, so callers have to
                // read its fields themselves.
                100 -> {
                    gson.fromJson<CustomMessage<JsonElement>>(
                        chatMessageStr,
                        object : TypeToken<CustomMessage<JsonElement>>() {}.type
                    )
                }

                101 -> {
                    gson.fromJson<CustomMessage<JsonElement>>(
                        chatMessageStr,
                        object : TypeToken<CustomMessage<JsonElement>>() {}.type
                    )
                }

                102 -> {
                    gson.fromJson<CustomMessage<JsonElement>>(
                        chatMessageStr,
                        object : TypeToken<CustomMessage<JsonElement>>() {}.type
                    )
                }

                10001 -> {
                    gson.fromJson<CustomMessage<WelcomeBody>>(
                        chatMessageStr,
                        object : TypeToken<CustomMessage<WelcomeBody>>() {}.type
                    )
                }

                else -> {
                    // Any type not listed above, including 0 from a missing body or msgType, is
                    // parsed with UnKnowBody.
                    gson.fromJson<CustomMessage<UnKnowBody>>(
                        chatMessageStr,
                        object : TypeToken<CustomMessage<UnKnowBody>>() {}.type
                    )
                }
            }
            // Overwrites msgType with the body's type, so the envelope type matches the branch
            // that was chosen even when the JSON's top-level msgType differs or is absent.
            value.msgType = type
            return value
        }
    }
}
