/*
 * An activity holding an injected router service, VideoPlayPresenter, login service and check
 * service; each lateinit field throws UninitializedPropertyAccessException if read before member
 * injection has set it.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.VideoPlayPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class VideoPlayActivity : CommonActivity() {
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var videoPlayPresenter: VideoPlayPresenter
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var checkService: ICheckService
}
