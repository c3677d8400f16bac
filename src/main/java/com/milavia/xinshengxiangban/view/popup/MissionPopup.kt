package com.`milavia`.xinshengxiangban.view.popup

import android.content.Context
import com.`milavia`.xinshengxiangban.presenter.MissionPresenter
import com.lxj.xpopup.core.BasePopupView
import javax.inject.Inject

class MissionPopup(context: Context) : BasePopupView(context) {
    @Inject lateinit var missionPresenter: MissionPresenter
}
