/*
 * An activity holding an injected router service and SetWechatPresenter, both lateinit fields
 * unusable until injection assigns them.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.SetWechatPresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.router.IRouterService
import javax.inject.Inject

class SetWechatActivity : CommonActivity() {
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var setWechatPresenter: SetWechatPresenter
}
