/*
 * An activity whose only member is an injected SettingContactUsPresenter, lateinit until member
 * injection sets it.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.SettingContactUsPresenter
import com.beltavik.base.mvp.CommonActivity
import javax.inject.Inject

class SettingContactUsActivity : CommonActivity() {
    @Inject lateinit var settingContactUsPresenter: SettingContactUsPresenter
}
