/*
 * Answers synchronously, as a Boolean, whether the logged-in client passed the real-person check;
 * a false answer also opens the certify screen.
 */
package com.milavia.xinshengxiangban.service

import android.content.Context
import android.widget.Toast
import com.beltavik.base.mvp.ActivityCollector
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.router.RouterPath
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IDataReportService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

/**
 * The real-person check reads the user the login service fetched. The component gives this
 * service no router, so it routes with its own RouterServiceImpl.
 */
class CheckServiceImpl(val context: Context) : ICheckService {
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var dataReportService: IDataReportService

    init {
        // Runs at construction, so the injected loginService is in place before checkRealCertify
        // reads it.
        ComponentUtils.inject(this, context)
    }

    /** When the user has not passed it: says so and routes to the certify screen. */
    override fun checkRealCertify(): Boolean {
        // Only an explicit true passes; a missing client counts as not certified.
        if (loginService.getClient()?.real_people == true) return true
        Toast.makeText(context, "请进行真人认证", Toast.LENGTH_SHORT).show()
        // Routes from the last tracked activity when there is one, otherwise from the service's
        // own context; hideLogout true travels as an extra.
        RouterServiceImpl().routeToPath(ActivityCollector.lastActivity ?: context, RouterPath.LAIXIN.INFO_CERTIFY, mapOf("hideLogout" to true))
        return false
    }
}
