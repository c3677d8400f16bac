/*
 * Drives phone-number login. requestCode asks the backend to send a code, login trades the phone
 * and code for a session, and customerService opens a chat with the support account the backend
 * names. On a successful login the session goes to the login service before the IM service starts
 * with the user's id, and only then is the view told. Network failures hand the view a fixed error
 * text, while backend errors hand it the backend's message, or an empty string.
 */
package com.milavia.xinshengxiangban.presenter

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavia.xinshengxiangban.app.App
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.base.rest.WebApi
import com.beltavik.base.rest.request
import com.beltavik.interfaces.presenter.ILoginPhonePresenter
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.view.ILoginPhoneActivity
import javax.inject.Inject

class LoginPhonePresenter : ILoginPhonePresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var imService: IImService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var webApi: WebApi

    private var view: ILoginPhoneActivity? = null

    init {
        ComponentUtils.inject(this, App.instance)
    }

    override fun onCreate(view: ILoginPhoneActivity) {
        this.view = view
        // After a new user's profile is stored, the refreshed user takes the screen on.
        LiveEventBus.get("key_register_client").observe(view as LifecycleOwner) { this.view?.updateInfo(0) }
    }

    override fun onDestroy(view: ILoginPhoneActivity) {
        this.view = null
    }

    override fun requestCode(phone: String) {
        // The first lambda, which passes a fixed error text, handles a call that got no response;
        // the second passes on whatever the backend answered.
        webApi.requestLoginCode(phone).request({ view?.requestLoginPhoneCodeResponse(false, "网络错误") }) {
            view?.requestLoginPhoneCodeResponse(it.isSuccess, it.message ?: "")
        }
    }

    override fun login(phone: String, code: String, inviteCode: String?, channelId: String?) {
        webApi.loginPhone(phone, code, inviteCode, channelId).request({ view?.loginPhoneResponse("网络错误") }) {
            if (it.isSuccess) {
                // The session is stored before IM starts. data.user must be non-null here, or the
                // !! throws inside the callback.
                loginService.onLogin(it.data)
                imService.initIMService(it.data.id, it.data.user!!)
                view?.onLoginPhoneSuccess()
            } else {
                view?.loginPhoneResponse(it.message ?: "")
            }
        }
    }

    /**
     * Opens the conversation with the customer-service user that the backend names.
     */
    override fun customerService(activity: Activity) {
        webApi.customerServiceId().request {
            if (it.isSuccess) {
                // The id is recorded with the IM service before the conversation opens; a failed
                // lookup opens nothing and tells no one.
                imService.setSystemId(it.data)
                imService.startConversation(activity, it.data)
            }
        }
    }
}
