package com.`milavia`.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.presenter.ILoginPhonePresenter
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import android.app.Activity
import com.beltavik.interfaces.view.ILoginPhoneActivity
import javax.inject.Inject

class LoginPhonePresenter : ILoginPhonePresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var imService: IImService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var webApi: WebApi

    override fun onCreate(view: ILoginPhoneActivity) {
    }

    override fun onDestroy(view: ILoginPhoneActivity) {
    }

    override fun requestCode(phone: String) {
    }

    override fun login(phone: String, code: String, inviteCode: String?, channelId: String?) {
    }

    override fun customerService(activity: Activity) {
    }
}
