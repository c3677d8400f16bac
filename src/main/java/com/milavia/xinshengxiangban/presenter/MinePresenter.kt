package com.`milavia`.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.presenter.IMinePresenter
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.service.IWxService
import com.beltavik.interfaces.beans.laixin.User
import com.beltavik.interfaces.view.IMineFragment
import javax.inject.Inject

class MinePresenter : IMinePresenter {
    @Inject lateinit var imService: IImService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var wxService: IWxService
    @Inject lateinit var webApi: WebApi

    override fun onCreate(view: IMineFragment) {
    }

    override fun onDestroy(view: IMineFragment) {
    }

    override fun getSettings() {
    }

    override fun refreshClient() {
    }

    override fun requestWithdraw() {
    }

    override fun getCertifyStatus() {
    }

    override fun loadWallet(): Float = 0f

    override fun getClient(): User = loginService.getClient()

    override fun loadSignedAvatar(): String = ""

    override fun requestInviteList() {
    }

    override fun getAvatarFrame() {
    }

    override fun getTaskList() {
    }
}
