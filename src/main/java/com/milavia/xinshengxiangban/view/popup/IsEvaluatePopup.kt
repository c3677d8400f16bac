/*
 * A popup that only declares seven lateinit injected fields (login, contact, suggest, IOssService,
 * IM, WebApi and check) and overrides nothing, so it adds no layout or behaviour to BasePopupView.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IContactService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.service.ISuggestService
import com.lxj.xpopup.core.BasePopupView
import javax.inject.Inject

class IsEvaluatePopup(context: Context) : BasePopupView(context) {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var contactService: IContactService
    @Inject lateinit var suggestService: ISuggestService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var imService: IImService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var checkService: ICheckService
}
