/*
 * Carries nullable tip text as a Body whose msgType is 5.
 */
package com.selbedex.talkmaker.im.bean

import androidx.annotation.Keep

@Keep
data class MsgTipsBody(val text:String?):Body(){
    //消息提示类型
    override var msgType=5
}
