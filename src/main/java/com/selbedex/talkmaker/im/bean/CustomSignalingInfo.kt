package com.selbedex.talkmaker.im.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 自定义信令信息的数据bean
 */
@Keep
data class CustomSignalingInfo(
    var cmd: String?="",
    var roomId: String?="",
    var inviterUid: String?="",
    var inviterUserName: String?="",
    var inviterUserIcon: String?="",
    var inviteTimeMs: Long=0,
    var excludeFromHistoryMessage:Boolean=true,
    var callDuration:Long=0,
    var consumed:Boolean=false,
    var lineBusy:Boolean=false
) :Serializable
