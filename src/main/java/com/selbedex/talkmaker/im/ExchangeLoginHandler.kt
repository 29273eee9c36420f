package com.selbedex.talkmaker.im

import android.text.TextUtils
import com.selbedex.talkmaker.R
import unnamed.ResultProvider
import unnamed.ToastUtil

/**
 * im登录
 */
internal class ExchangeLoginHandler(
    private val block: ResultProvider<Unit>
): (String, String) -> Unit {
    override fun invoke(ticket: String, userSig: String) {
        // The toast does not return, so login below still runs with the empty values.
        if (TextUtils.isEmpty(ticket) || TextUtils.isEmpty(userSig)) {
            ToastUtil.show(R.string.api_net_error)
        }
        // userSig goes to the login; ticket is only checked for emptiness.
        IMLoginModule.login(userSig, ExchangeLoginCallback(block))
    }
}
