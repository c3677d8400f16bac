/*
 * An activity whose only member is an injected NewFriendPresenter, lateinit until injection sets
 * it.
 */
package com.milavia.xinshengxiangban.view.activity

import com.milavia.xinshengxiangban.presenter.NewFriendPresenter
import com.beltavik.base.mvp.CommonActivity
import javax.inject.Inject

class NewFriendActivity : CommonActivity() {
    @Inject lateinit var newFriendPresenter: NewFriendPresenter
}
