/*
 * An invisible activity for WeChat payment results: onCreate passes the starting intent to
 * IWxService and then finishes.
 */
package com.milavia.xinshengxiangban.wxapi

import android.os.Bundle
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.service.IWxService
import javax.inject.Inject

/**
 * Where WeChat sends its answers: they go to the WeChat service, and this closes.
 */
class WXPayEntryActivity : CommonActivity() {
    @Inject lateinit var wxService: IWxService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxService.handleIntent(intent)
        // Calling finish in onCreate means no screen is ever drawn; the result handling happens
        // only in handleIntent.
        finish()
    }
}
