package com.`milavia`.xinshengxiangban.service

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IDataReportService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class CheckServiceImpl : ICheckService {
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var dataReportService: IDataReportService
}
