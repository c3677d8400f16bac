/*
 * A CommonActivity whose only member is an injected CouponPresenter.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.CouponPresenter
import com.beltavik.base.mvp.CommonActivity
import javax.inject.Inject

class CouponActivity : CommonActivity() {
    @Inject lateinit var couponPresenter: CouponPresenter
}
