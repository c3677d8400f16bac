/*
 * Picks the first destination in onCreate, routes there and finishes, so it lasts only for that
 * one step.
 */
package com.milavia.xinshengxiangban.view.activity

import android.os.Bundle
import com.milavia.xinshengxiangban.presenter.WelcomePresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.router.RouterPath
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class WelcomeActivity : CommonActivity() {
    @Inject lateinit var welcomePresenter: WelcomePresenter
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var loginService: ILoginService

    /**
     * The launcher: on to the main screen when someone is logged in, else to the login landing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null client from the login service counts as logged in, and null sends the user to
        // LOGIN_CODE.
        val path = if (loginService.getClient() != null) RouterPath.LAIXIN.MAIN else RouterPath.LAIXIN.LOGIN_CODE
        routerService.routeToPath(this, path)
        // Finishing after routing takes this activity off the back stack, so pressing back in the
        // next activity does not return here.
        finish()
    }
}
