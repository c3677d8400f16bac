/*
 * Holds the login, contact and IM services as lateinit injected fields; reading one before
 * injection throws.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.interfaces.service.IContactService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import javax.inject.Inject

class NearbyPresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var contactService: IContactService
    @Inject lateinit var imService: IImService
}
