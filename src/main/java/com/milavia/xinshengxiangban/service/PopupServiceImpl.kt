/*
 * Implements IPopupService with no overrides. It only carries seven injected services: the web
 * API, login, IImService, IOssService, routing, data reporting and the conversation database.
 */
package com.milavia.xinshengxiangban.service

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.IConversationDbService
import com.beltavik.interfaces.service.IDataReportService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.service.IPopupService
import javax.inject.Inject

class PopupServiceImpl : IPopupService {
    /**
     * Each field is lateinit, so reading one before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var imService: IImService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var dataReportService: IDataReportService
    @Inject lateinit var conversationDbService: IConversationDbService
}
