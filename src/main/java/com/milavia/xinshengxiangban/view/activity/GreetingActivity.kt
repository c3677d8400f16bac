/*
 * A CommonActivity whose only member is an injected GreetingPresenter.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.GreetingPresenter
import com.beltavik.base.mvp.CommonActivity
import javax.inject.Inject

class GreetingActivity : CommonActivity() {
    @Inject lateinit var greetingPresenter: GreetingPresenter
}
