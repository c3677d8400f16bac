/*
 * A CommonActivity whose only member is an injected AutographPresenter.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.AutographPresenter
import com.beltavik.base.mvp.CommonActivity
import javax.inject.Inject

class AutographActivity : CommonActivity() {
    @Inject lateinit var autographPresenter: AutographPresenter
}
