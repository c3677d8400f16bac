/*
 * An XPopup view declaring two lateinit injected fields, an AudioPopupPresenter and a config
 * service, with no behaviour.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import com.milavia.xinshengxiangban.presenter.AudioPopupPresenter
import com.beltavik.interfaces.base.IConfigService
import com.lxj.xpopup.core.BasePopupView
import javax.inject.Inject

class AudioPopup(context: Context) : BasePopupView(context) {
    @Inject lateinit var audioPopupPresenter: AudioPopupPresenter
    @Inject lateinit var configService: IConfigService
}
