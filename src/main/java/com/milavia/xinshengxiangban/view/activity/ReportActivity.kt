/*
 * An activity whose only member is an injected ReportPresenter, set by member injection.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.ReportPresenter
import com.beltavik.base.mvp.CommonActivity
import javax.inject.Inject

class ReportActivity : CommonActivity() {
    @Inject lateinit var reportPresenter: ReportPresenter
}
