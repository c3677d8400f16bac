/*
 * An XPopup view whose only member is a lateinit injected FateMatchingPopupPresenter; it adds no
 * layout or behaviour.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import com.milavia.xinshengxiangban.presenter.FateMatchingPopupPresenter
import com.lxj.xpopup.core.BasePopupView
import javax.inject.Inject

class FateMatchingPopup(context: Context) : BasePopupView(context) {
    @Inject lateinit var fateMatchingPresenter: FateMatchingPopupPresenter
}
