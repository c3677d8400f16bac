package com.`milavia`.xinshengxiangban.wxapi

import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.service.IWxService
import javax.inject.Inject

class WXEntryActivity : CommonActivity() {
    @Inject lateinit var wxService: IWxService
}
