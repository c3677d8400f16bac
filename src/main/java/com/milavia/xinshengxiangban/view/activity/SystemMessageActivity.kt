/*
 * An activity whose only member is an injected SystemMessagePresenter, unset until injection runs.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.SystemMessagePresenter
import com.beltavik.base.mvp.CommonActivity
import javax.inject.Inject

class SystemMessageActivity : CommonActivity() {
    @Inject lateinit var systemMessagePresenter: SystemMessagePresenter
}
