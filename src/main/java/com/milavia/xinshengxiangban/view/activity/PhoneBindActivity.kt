/*
 * An activity whose only member is an injected PhoneBindPresenter, unset until member injection
 * runs.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.PhoneBindPresenter
import com.beltavik.base.mvp.CommonActivity
import javax.inject.Inject

class PhoneBindActivity : CommonActivity() {
    @Inject lateinit var phoneBindPresenter: PhoneBindPresenter
}
