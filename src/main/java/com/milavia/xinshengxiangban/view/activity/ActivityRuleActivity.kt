/*
 * A CommonActivity with no behaviour of its own. It only holds an injected RuleLikePresenter and
 * ILoginService.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.RuleLikePresenter
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class ActivityRuleActivity : CommonActivity() {
    @Inject lateinit var ruleLikePresenter: RuleLikePresenter
    @Inject lateinit var loginService: ILoginService
}
