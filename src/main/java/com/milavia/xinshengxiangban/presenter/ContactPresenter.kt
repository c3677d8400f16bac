/*
 * Implements IContactPresenter and holds login, contact and IM service fields, with no web API
 * field.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.interfaces.presenter.IContactPresenter
import com.beltavik.interfaces.service.IContactService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class ContactPresenter : IContactPresenter {
    @Inject lateinit var loginService: ILoginService
    /**
     * Bound in the service module to ContactServiceImpl.
     */
    @Inject lateinit var contactService: IContactService
    @Inject lateinit var imService: IImService
}
