/*
 * An activity whose only member is an injected WechatNumberPresenter, set by member injection.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.WechatNumberPresenter
import com.beltavik.base.mvp.CommonActivity
import javax.inject.Inject

class WechatNumberActivity : CommonActivity() {
    @Inject lateinit var wechatNumberPresenter: WechatNumberPresenter
}
