package com.`milavia`.xinshengxiangban.presenter

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.presenter.IPersonalDetailPresenter
import com.beltavik.interfaces.service.IImService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.service.ISuggestService
import android.app.Activity
import com.beltavik.interfaces.beans.laixin.ClientBean
import com.beltavik.interfaces.view.IPersonDetailActivity
import javax.inject.Inject

class PersonalDetailPresenter : IPersonalDetailPresenter {
    @Inject lateinit var loginService: ILoginService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var imService: IImService
    @Inject lateinit var ossService: IOssService
    @Inject lateinit var suggestService: ISuggestService

    override fun onCreate(view: IPersonDetailActivity) {
    }

    override fun onDestroy(view: IPersonDetailActivity) {
    }

    override fun getClient(targetId: String) {
    }

    override fun getAlbum(targetId: String) {
    }

    override fun videoCardStatus(targetId: String) {
    }

    override fun refreshMoment(targetId: String) {
    }

    override fun getShortVideo(targetId: String) {
    }

    override fun viewWechat() {
    }

    override fun getProfile(targetId: String) {
    }

    override fun getCertifyStatus() {
    }

    override fun lookClient(targetId: String) {
    }

    override fun getRemarksName(targetId: String?) {
    }

    override fun getClose(targetId: String) {
    }

    override fun strangerHi(targetId: String) {
    }

    override fun checkConsumption(targetId: String, type: String) {
    }

    override fun audioContact(activity: Activity, clientBean: ClientBean) {
    }

    override fun videoContact(activity: Activity, clientBean: ClientBean) {
    }

    override fun like(clientBean: ClientBean) {
    }

    override fun checkFriend(targetId: String) {
    }

    override fun submitReport(targetId: String, content: String?, path: String?) {
    }

    override fun getRelation(targetId: String) {
    }

    override fun joinBlacklist(targetId: String) {
    }

    override fun removeBlacklist(targetId: String) {
    }

    override fun setRemarksName(name: String, targetId: String) {
    }

    override fun smsContact(activity: Activity, clientBean: ClientBean) {
    }

    override fun getWechatStatus(targetId: String?) {
    }
}
