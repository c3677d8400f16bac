/*
 * Backs a person's detail screen. Every request carries the current login token, read afresh
 * through the token getter, and answers go to the view kept between onCreate and onDestroy. Most
 * lookups call the view only on success. Blacklist and remark changes always answer with a success
 * flag, strangerHi passes on the raw code and message, and checkConsumption reports both kinds of
 * failure through one error callback. Calls and chats open directly through the IM service, with
 * no network request.
 */
package com.milavia.xinshengxiangban.presenter

import com.milavia.xinshengxiangban.app.App
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.base.rest.WebApi
import com.beltavik.base.rest.request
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

    private var view: IPersonDetailActivity? = null

    /**
     * A getter, so a token replaced by a later login is picked up by the next request.
     */
    private val token: String get() = loginService.getToken()

    init {
        ComponentUtils.inject(this, App.instance)
    }

    override fun onCreate(view: IPersonDetailActivity) {
        this.view = view
    }

    override fun onDestroy(view: IPersonDetailActivity) {
        this.view = null
    }

    override fun getClient(targetId: String) {
        webApi.clientDetail(token, targetId).request { if (it.isSuccess) view?.onClientResponse(it.data) }
    }

    override fun getAlbum(targetId: String) {
        webApi.album(token, targetId).request { if (it.isSuccess) view?.onCoverUpdate(it.data) }
    }

    override fun videoCardStatus(targetId: String) {
        webApi.videoCardStatus(token, targetId).request { if (it.isSuccess) view?.onFreeVideoTips(it.data) }
    }

    override fun refreshMoment(targetId: String) {
        webApi.momentImages(token, targetId).request { if (it.isSuccess) view?.onFriendCircle(it.data) }
    }

    override fun getShortVideo(targetId: String) {
        webApi.shortVideos(token, targetId).request { if (it.isSuccess) view?.onShortVideoResponse(it.data) }
    }

    override fun viewWechat() {
        // Unlike its neighbours, this call sends no token and no target id.
        webApi.viewWechat().request { if (it.isSuccess) view?.onViewWechat(it.data) }
    }

    override fun getProfile(targetId: String) {
        webApi.profile(token, targetId).request { if (it.isSuccess) view?.onProfileResponse(it.data) }
    }

    override fun getCertifyStatus() {
        webApi.certifyStatus(token).request { if (it.isSuccess) view?.onStatusChanged(it.data) }
    }

    override fun lookClient(targetId: String) {
        // The response is ignored, success or not, and nothing reaches the view.
        webApi.lookClient(token, targetId).request { }
    }

    override fun getRemarksName(targetId: String?) {
        // A null target id returns at once, with no request and no view call.
        if (targetId == null) return
        webApi.remarksName(token, targetId).request { if (it.isSuccess) view?.onRemarksNameResponse(it.data) }
    }

    override fun getClose(targetId: String) {
        webApi.closeFriend(token, targetId).request { if (it.isSuccess) view?.onClose(it.data) }
    }

    override fun strangerHi(targetId: String) {
        // The view gets the code whatever it is, and an empty message when there is none, so the
        // view itself decides whether the call succeeded.
        webApi.strangerHi(token, targetId).request { view?.onStrangerHi(it.code, it.message ?: "") }
    }

    override fun checkConsumption(targetId: String, type: String) {
        // A network failure and a backend failure both reach onFemaleCostError with false and the
        // message, or an empty string.
        webApi.checkConsumption(token, targetId, type).request({ view?.onFemaleCostError(false, it.message ?: "") }) {
            if (it.isSuccess) view?.onFemaleCost(it.data) else view?.onFemaleCostError(false, it.message ?: "")
        }
    }

    override fun audioContact(activity: Activity, clientBean: ClientBean) {
        // No cost or friendship check runs here; the client's id goes straight to the IM service.
        imService.startSingleAudioCall(activity, clientBean.getId(), false)
    }

    override fun videoContact(activity: Activity, clientBean: ClientBean) {
        imService.startSingleVideoCall(activity, clientBean.getId(), false)
    }

    override fun like(clientBean: ClientBean) {
        webApi.like(token, clientBean.getId()).request { if (it.isSuccess) view?.onLikeResponse(it.data) }
    }

    override fun checkFriend(targetId: String) {
        webApi.checkFriend(token, targetId).request { if (it.isSuccess) view?.onIsFriendResponse(it.data) }
    }

    override fun submitReport(targetId: String, content: String?, path: String?) {
        // content and path may be null and are passed on as given; the view hears only of success,
        // with no data.
        webApi.submitReport(token, targetId, content, path).request { if (it.isSuccess) view?.onReportResponse() }
    }

    override fun getRelation(targetId: String) {
        webApi.relation(token, targetId).request { if (it.isSuccess) view?.onRelationResponse(it.data) }
    }

    override fun joinBlacklist(targetId: String) {
        // The view always hears a flag, which is false on a backend failure.
        webApi.joinBlacklist(token, targetId).request { view?.onJoinBlacklist(it.isSuccess) }
    }

    override fun removeBlacklist(targetId: String) {
        webApi.removeBlacklist(token, targetId).request { view?.onRemoveBlacklist(it.isSuccess) }
    }

    override fun setRemarksName(name: String, targetId: String) {
        // The web API takes the target id before the name, the reverse of this method's parameter
        // order.
        webApi.setRemarksName(token, targetId, name).request { view?.onRemarksName(it.isSuccess) }
    }

    override fun smsContact(activity: Activity, clientBean: ClientBean) {
        imService.startConversation(activity, clientBean.getId())
    }

    override fun getWechatStatus(targetId: String?) {
        // As in getRemarksName, a null target id ends the call without a request or a view call.
        if (targetId == null) return
        webApi.wechatStatus(token, targetId).request { if (it.isSuccess) view?.onWechatStatus(it.data) }
    }
}
