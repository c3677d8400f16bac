/*
 * A CommonActivity whose only member is an injected BankCardPresenter.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.BankCardPresenter
import com.beltavik.base.mvp.CommonActivity
import javax.inject.Inject

class BankCardActivity : CommonActivity() {
    @Inject lateinit var bankCardPresenter: BankCardPresenter
}
