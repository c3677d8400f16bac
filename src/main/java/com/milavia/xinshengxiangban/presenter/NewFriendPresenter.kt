/*
 * Holds the contact and IM services as lateinit fields, which throw if read before injection.
 */
package com.milavia.xinshengxiangban.presenter

import com.beltavik.interfaces.service.IContactService
import com.beltavik.interfaces.service.IImService
import javax.inject.Inject

class NewFriendPresenter {
    @Inject lateinit var contactService: IContactService
    @Inject lateinit var imService: IImService
}
