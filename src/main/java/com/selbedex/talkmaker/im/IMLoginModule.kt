package com.selbedex.talkmaker.im

import android.os.Handler
import android.os.Looper
import com.selbedex.talkmaker.R
import com.selbedex.talkmaker.im.bean.MessageWrapper
import unnamed.AppConfig
import unnamed.LoginListener
import unnamed.ChatMessageBus
import unnamed.DbManager
import unnamed.RecvMsgListener
import unnamed.DbManager.ResultCallback
import unnamed.TicketManager
import unnamed.ToastUtil

/**
 * 处理Im的相关登录逻辑
 */
object IMLoginModule {
    /**
     * Counts retries across every login call on this object and is not reset on success, so at
     * most three refresh attempts happen per process.
     */
    private var reLoginCount = 0
    /**
     * Created on first use, so the Looper is only touched when something needs the main thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * One shared listener instance, so the SDK sees the same object each time it is registered.
     */
    private val messageListener = object : RecvMsgListener{
        override fun onReceiveMessage(chatMessage: MessageWrapper) {
            // Stored once as it arrives, open chat or not; a reopened chat reads only stored lines.
            DbManager.getInstance().saveMessage(chatMessage.getImCustomMsg(), false)
            ChatMessageBus.INSTANCE.notifyChatMessage(chatMessage)
        }

        override fun onReceiveGroupMessage(groupID: String, chatMessage: MessageWrapper) {
            ChatMessageBus.INSTANCE.notifyGroupMessage(groupID, chatMessage)
        }

        override fun onKickedOffline(reason: String?) {
        }
    }

    /**
     * Called after each successful login, so a repeated login registers this same listener again.
     */
    private fun addMessageListener() {
        ImManager.MessageManager.addRecvMsgListener(messageListener)
    }

    fun login(userSig: String, callback: ResultCallback<*>) {
        ImManager.LoginManager.login2(AppConfig.getInstance().userId, userSig, object : LoginListener() {
            override fun onSuccess(data: Unit?) {
                super.onSuccess(data)
                // Messages are only routed to MessageDispatcher once login has succeeded.
                addMessageListener()
                callback.onSuccess(null)
            }

            override fun needReLogin() {
                // After three refreshes a toast is shown and the caller's callback is never
                // invoked.
                if (reLoginCount >= 3) {
                    ToastUtil.show(R.string.str_auto_1128)
                } else {
                    // Increments before refreshing, so the count holds even if the refresh never
                    // calls back.
                    reLoginCount++
                    TicketManager.INSTANCE.changeTicket { _, userSig: String ->
                        login(userSig, this)
                    }
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                super.onError(errorCode, errorMsg)
                callback.onError(errorCode, errorMsg)

            }
        })
    }
}
