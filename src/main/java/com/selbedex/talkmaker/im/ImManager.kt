package com.selbedex.talkmaker.im

import com.selbedex.talkmaker.im.bean.Configuration
import com.selbedex.talkmaker.im.bean.IMCustomMsg
import com.selbedex.talkmaker.im.bean.MessageWrapper
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import unnamed.LoginListener
import unnamed.MessageSendCallback
import unnamed.RecvMsgListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * IM 管理：登录、收发自定义消息（IMCustomMsg 的 JSON）、清理会话未读数
 */
class ImManager private constructor() {
    /**
     * 消息公共参数
     */
    val configuration = Configuration()

    object LoginManager {
        /**
         * userSig 失效（6206）时交给 needReLogin，其他错误走 onError
         */
        fun login2(userId: String?, userSig: String?, listener: LoginListener) {
            V2TIMManager.getInstance().login(userId, userSig, object : V2TIMCallback {
                override fun onSuccess() {
                    listener.onSuccess(Unit)
                }

                override fun onError(code: Int, desc: String?) {
                    if (code == 6206) {
                        listener.needReLogin()
                    } else {
                        listener.onError(code, desc)
                    }
                }
            })
        }
    }

    object MessageManager {
        private val gson by lazy { Gson() }
        private val listeners = CopyOnWriteArraySet<RecvMsgListener>()
        private val simpleMsgListener = object : V2TIMSimpleMsgListener() {
            override fun onRecvC2CCustomMessage(msgID: String?, senderID: String?, customData: ByteArray?) {
                val customMsg = gson.fromJson(String(customData ?: ByteArray(0)), IMCustomMsg::class.java) ?: return
                for (listener in listeners) {
                    listener.onReceiveMessage(MessageWrapper(customMsg))
                }
            }
        }

        /**
         * 同一个监听只加一次
         */
        fun addRecvMsgListener(listener: RecvMsgListener) {
            listeners.add(listener)
            V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener)
        }

        /**
         * 发送前回调 onSend（消息 JSON），成功后带上 SDK 消息回调 onSuccess
         */
        fun send(messageWrapper: MessageWrapper, toUid: String?, callback: MessageSendCallback) {
            val json = gson.toJson(messageWrapper.customMsg)
            callback.onSend(json)
            V2TIMManager.getInstance().sendC2CCustomMessage(json.toByteArray(), toUid, object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage) {
                    messageWrapper.message = message
                    callback.onSuccess(messageWrapper)
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                }
            })
        }
    }

    object UnreadCleaner {
        fun clearUnreadCount(userId: String) {
            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c_$userId", 0, 0, null)
        }
    }

    companion object {
        @JvmStatic
        val instance = ImManager()
    }
}
