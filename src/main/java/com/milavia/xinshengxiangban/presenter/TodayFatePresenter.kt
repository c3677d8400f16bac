/*
 * Groups lateinit login, suggest, IM, WebApi and IOssService references for injection, the same
 * set RandomMatchPresenter holds; it declares no methods, and each field throws if read
 * unassigned.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.service.ISuggestService
import javax.inject.Inject

class TodayFatePresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var suggestService: ISuggestService
    @Inject lateinit var imService: IImService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var ossService: IOssService
}
