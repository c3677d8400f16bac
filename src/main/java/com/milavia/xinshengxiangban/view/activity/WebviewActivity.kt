/*
 * An activity holding an injected WebviewPresenter, login service and app-version service; all
 * three are lateinit and unusable until member injection has assigned them.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.WebviewPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.service.IAppVersionService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class WebviewActivity : CommonActivity() {
    @Inject lateinit var webviewPresenter: WebviewPresenter
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var appVersionService: IAppVersionService
}
