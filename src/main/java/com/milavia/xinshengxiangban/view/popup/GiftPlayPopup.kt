package com.`milavia`.xinshengxiangban.view.popup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

class GiftPlayPopup(context: Context) : BasePopupView(context)
