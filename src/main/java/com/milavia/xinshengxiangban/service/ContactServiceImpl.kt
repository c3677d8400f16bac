/*
 * Implements IContactService with no overrides, so the interface supplies every member; WebApi,
 * login, IOssService and suggest references are held as lateinit injection targets.
 */
package com.milavia.xinshengxiangban.service

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.IContactService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.service.ISuggestService
import javax.inject.Inject

class ContactServiceImpl : IContactService {
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var suggestService: ISuggestService
}
