package com.selbedex.talkmaker.im

import com.selbedex.talkmaker.R
import unnamed.DbManager.ResultCallback
import unnamed.ResultProvider
import unnamed.ToastUtil

/**
 * Runs the block only on success; any error only shows the network-error toast.
 */
class ExchangeLoginCallback(
    private val block: ResultProvider<Unit>
) : ResultCallback<Any?> {
    override fun onSuccess(data: Any?) {
        block.invoke()
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.show(R.string.api_net_error)
    }
}
