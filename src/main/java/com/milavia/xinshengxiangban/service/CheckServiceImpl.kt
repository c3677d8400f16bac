package com.`milavia`.xinshengxiangban.service

import android.content.Context
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.ICheckService
import com.beltavik.interfaces.service.IDataReportService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class CheckServiceImpl(val context: Context) : ICheckService {
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var dataReportService: IDataReportService

    override fun checkRealCertify(): Boolean = true
}
