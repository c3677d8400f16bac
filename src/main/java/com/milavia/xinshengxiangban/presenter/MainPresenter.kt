/*
 * Holds the login, IM, contact, data-report, OSS and web API services as lateinit injected fields.
 * Nothing here injects them, so each throws if read before injection from elsewhere.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.IContactService
import com.beltavik.interfaces.service.IDataReportService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import javax.inject.Inject

class MainPresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var imService: IImService
    @Inject lateinit var contactService: IContactService
    @Inject lateinit var dataReportService: IDataReportService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var webApi: WebApi
}
