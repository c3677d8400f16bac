/*
 * A CommonActivity whose only member is an injected AudioPresenter.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.AudioPresenter
import com.beltavik.base.mvp.CommonActivity
import javax.inject.Inject

class AudioActivity : CommonActivity() {
    @Inject lateinit var audioPresenter: AudioPresenter
}
