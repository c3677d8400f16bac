/*
 * A two-button agreement prompt on XPopup's BasePopupView: onCreate binds confirm and cancel, and
 * each reports through the caller's g8.Callback before closing.
 */
package com.milavia.xinshengxiangban.view.popup

import android.app.Activity
import android.view.View
import com.milavia.xinshengxiangban.presenter.TipPresenter
import com.beltavik.interfaces.router.IRouterService
import com.lxj.xpopup.core.BasePopupView
import g8.Callback
import io.rong.callkit.R
import javax.inject.Inject

/**
 * The user-agreement prompt: agree calls back with true, disagree with false; either dismisses.
 */
class TipPopup(activity: Activity, private val callback: Callback<Boolean>) : BasePopupView(activity) {
    /**
     * Both lateinit fields are declared for injection, and nothing in this class sets them.
     */
    @Inject lateinit var tipPresenter: TipPresenter
    @Inject lateinit var routerService: IRouterService

    override fun getImplLayoutId(): Int = R.layout.popup_tip

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // onResult comes before dismiss, so the caller hears the answer before the popup is
            // asked to close.
            callback.onResult(true)
            dismiss()
        }
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            callback.onResult(false)
            dismiss()
        }
    }
}
