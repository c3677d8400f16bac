package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

/**
 * Only the type of GiftPopup's unused animationPopup field.
 */
class GiftAnimationPopup(context: Context) : BasePopupView(context)
