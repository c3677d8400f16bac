package com.`milavia`.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.presenter.IMsgFriPresenter
import com.beltavik.interfaces.service.IContactService
import com.beltavik.interfaces.service.IConversationDbService
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.ISuggestService
import com.beltavik.interfaces.view.IMsgFriFragment
import javax.inject.Inject

class MsgFriPresenter : IMsgFriPresenter {
    @Inject lateinit var suggestService: ISuggestService
    @Inject lateinit var contactService: IContactService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var imService: IImService
    @Inject lateinit var conversationDbService: IConversationDbService
    @Inject lateinit var webApi: WebApi

    override fun onCreate(view: IMsgFriFragment) {
    }

    override fun onDestroy(view: IMsgFriFragment) {
    }

    override fun loadBanner(refresh: Boolean) {
    }

    override fun rocketAccelerateStatus(status: Int) {
    }

    override fun isForeverSpeeding() {
    }

    override fun getGreetings() {
    }

    override fun isShowRocket() {
    }
}
