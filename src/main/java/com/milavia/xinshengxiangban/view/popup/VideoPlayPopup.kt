/*
 * A bare XPopup BasePopupView subclass with nothing of its own.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

class VideoPlayPopup(context: Context) : BasePopupView(context)
