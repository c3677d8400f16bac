/*
 * Sets up one-click login on create and then serves as the login page's listener, turning each
 * button into a route. The agreement links open the web view, while the phone-login button and any
 * result of the auth call go on to phone login and close this activity.
 */
package com.milavia.xinshengxiangban.view.activity

import android.os.Bundle
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.milavia.xinshengxiangban.module.WebApiModule
import com.milavia.xinshengxiangban.presenter.LoginCodePresenter
import com.milavia.xinshengxiangban.utils.ConfigUtils
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.base.IConfigService
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.router.RouterPath
import com.beltavik.interfaces.service.IAppVersionService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IWxService
import javax.inject.Inject

/**
 * The login landing: opens the one-click login page with ConfigUtils' config and answers its
 * buttons. When one-click login can't be had, it goes on to phone login.
 */
class LoginSwipeActivity : CommonActivity(), ConfigUtils.IShanYanListener {
    @Inject lateinit var wxService: IWxService
    @Inject lateinit var configService: IConfigService
    @Inject lateinit var loginCodePresenter: LoginCodePresenter
    @Inject lateinit var appVersionService: IAppVersionService
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var imService: IImService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService

    /**
     * Both agreement addresses are fixed when the activity is constructed, by appending a path to
     * WebApiModule.baseUrl. The same strings go to the page config and to the link callbacks
     * below.
     */
    private val userUrl = WebApiModule.baseUrl + "agreement/user"
    private val policyUrl = WebApiModule.baseUrl + "agreement/privacy"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxService.initService()
        // The theme config must be set before openLoginAuth so the page opens with it. This
        // activity is passed twice, once as context and once as the ConfigUtils.IShanYanListener
        // that receives the button callbacks.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getConfig(this, this, userUrl, policyUrl))
        // The result code is ignored: every call of this callback toasts the message and routes to
        // phone login.
        OneKeyLoginManager.getInstance().openLoginAuth { _, message ->
            showToast(message)
            shanyanSwitchPhoneLogin()
        }
    }

    override fun shanyanWechatLogin() {
        wxService.login()
    }

    override fun lookDialogUserAgreement(url: String) {
        routerService.routeToPath(this, RouterPath.LAIXIN.WEBVIEW, mapOf("type" to 0, "title" to "", "url" to url))
    }

    override fun shanyanSwitchPhoneLogin() {
        routerService.routeToPath(this, RouterPath.LAIXIN.LOGIN_PHONE, mapOf("phone" to "", "temporaryToken" to ""))
        finish()
    }

    override fun shanyanDoAgree(isDoAgree: Boolean) {
    }

    override fun shanyanLookUserAgreement() {
        lookDialogUserAgreement(userUrl)
    }

    override fun shanyanLookPrivacyAgreement() {
        lookDialogUserAgreement(policyUrl)
    }
}
