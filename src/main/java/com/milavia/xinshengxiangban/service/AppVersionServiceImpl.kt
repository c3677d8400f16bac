/*
 * Implements IAppVersionService without overriding anything, which compiles only if each interface
 * member has a body; the WebApi, login, config and IM fields are lateinit injection targets.
 */
package com.milavia.xinshengxiangban.service

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.base.IConfigService
import com.beltavik.interfaces.service.IAppVersionService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class AppVersionServiceImpl : IAppVersionService {
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var configService: IConfigService
    @Inject lateinit var imService: IImService
}
