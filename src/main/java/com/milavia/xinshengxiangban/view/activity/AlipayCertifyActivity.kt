/*
 * A CommonActivity whose only member is an injected AlipayCertifyPresenter.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.AlipayCertifyPresenter
import com.beltavik.base.mvp.CommonActivity
import javax.inject.Inject

class AlipayCertifyActivity : CommonActivity() {
    @Inject lateinit var alipayCertifyPresenter: AlipayCertifyPresenter
}
