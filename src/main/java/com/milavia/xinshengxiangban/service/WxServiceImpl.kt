/*
 * Wraps the WeChat open SDK in a singleton service. initService fetches the app id from the
 * server, creates and registers the IWXAPI, and posts key_wx_inited whether or not that succeeded.
 * login, register and bind send the same authorization request and differ only in the type value
 * they store, which onResp later reads to route the returned code. payReq stores the order and
 * sends a payment request, and onResp turns the payment result into a status posted with that
 * order. Every SDK call is skipped while api is null, so initService must finish first, and
 * callbacks only arrive after an activity passes its intent to handleIntent.
 */
package com.milavia.xinshengxiangban.service

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ToastUtils
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.base.rest.BaseObserver
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.beans.base.ResponseBean
import com.beltavik.interfaces.beans.laixin.Order
import com.beltavik.interfaces.beans.laixin.PayBean
import com.beltavik.interfaces.beans.laixin.RechargeResultBean
import com.beltavik.interfaces.beans.laixin.WxBean
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IWxService
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

import com.jeremyliao.liveeventbus.LiveEventBus

import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger

/**
 * Implements both the app's service interface and the SDK event handler, so handleIntent can pass
 * this instance as the receiver of the SDK's callbacks.
 */
@EBean(scope = EBean.Scope.Singleton)
open class WxServiceImpl(
    val context: Context
) : IWxService,IWXAPIEventHandler{

    companion object {
        private val logger: Logger = Logger.getLogger(WxServiceImpl::class.java)
    }

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var webApi: WebApi

    /**
     * Stays null until initService gets a successful settings response, and isWechatInit reports
     * exactly this.
     */
    private var api:IWXAPI?= null

    /**
     * Status sent with key_recharge_result: 1 for success, 3 for a user cancel and 2 for any other
     * error code; it holds 0 only before the first payment response.
     */
    private var payStatus = 0
    /**
     * Set by wxPay and read by the payment branch of onResp, which tags the result with this
     * order's id and server type.
     */
    private lateinit var  order:Order
    /**
     * The pending auth flow: 1 login, 0 register, 2 bind, and -1 before any. onResp routes the
     * code by it and never resets it, so the flow started last wins.
     */
    private var type = -1

    init {
        ComponentUtils.inject( this ,context )
    }
    private fun toast(msg: String) {
        ToastUtils.make().setDurationIsLong(true).show(msg)
    }

    /**
     * Copies the server's prepay result field by field into a PayReq, which the SDK sends
     * unchanged, so the sign must already match these values.
     */
    private fun wxPay(payBean: PayBean) {
        order = payBean.order
        val request = PayReq()
        request.appId = payBean.wxAppPayResult.appid
        request.partnerId = payBean.wxAppPayResult.partnerid
        request.prepayId = payBean.wxAppPayResult.prepay_id
        request.packageValue = payBean.wxAppPayResult.`package`
        request.nonceStr = payBean.wxAppPayResult.noncestr
        request.timeStamp = payBean.wxAppPayResult.timestamp
        request.sign = payBean.wxAppPayResult.sign
        api?.sendReq(request)
    }

    override fun bind() {
        type = 2
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login"
        api?.sendReq(req)
    }

    override fun handleIntent(intent: Intent) {
        api?.handleIntent(intent, this)

    }

    override fun initService() {
        webApi.requestWxSetting().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ResponseBean<WxBean>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
            }

            override fun onNext(t: ResponseBean<WxBean>) {
                super.onNext(t)
                if (t.isSuccess) {
                    val appId = t.data.appId
                    // The third argument turns on the SDK's app signature check.
                    api = WXAPIFactory.createWXAPI(context, appId, true)
                    api!!.registerApp(appId)
                }
                // Posted even when the response fails, so listeners should check isWechatInit
                // rather than assume the api exists.
                LiveEventBus.get("key_wx_inited").post(true)
            }

        })


    }

    override fun isWechatInit(): Boolean = api != null

    /**
     * False both when WeChat is not installed and when initService has not yet created the api.
     */
    override fun isWechatInstall(): Boolean = api?.isWXAppInstalled ?: false

    override fun login() {
        type = 1
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login"
        api?.sendReq(req)
    }

    override fun onReq(baseReq: BaseReq) {
        logger.info(baseReq)
    }

    override fun onResp(baseResp: BaseResp) {
        when(baseResp.type){
            ConstantsAPI.COMMAND_SENDAUTH ->{//微信授权登录回调
                val authResp = baseResp as SendAuth.Resp
                val code = authResp.code
                val failed = baseResp.errCode != BaseResp.ErrCode.ERR_OK
                // Posted for every auth response, before dispatching on type; a denied or
                // cancelled authorization is reported and goes no further.
                LiveEventBus.get("key_wx_login_failed").post(failed)
                if (failed) {
                    toast("微信授权失败")
                    return
                }
                // For example, after bind() sets type to 2, a successful response posts the code
                // on key_wx_code for the caller instead of logging in. Any type other than 1 or 2,
                // including the starting -1, registers.
                when(type){
                    1->{
                        loginService.loginWithWx(code)
                    }

                    2->{
                        LiveEventBus.get("key_wx_code").post(code)
                    }

                    else->{
                        loginService.registerWx(code)
                    }
                }

            }
            // Only a success refreshes the client, but every outcome, a cancel included, is posted
            // with the order stored by the latest wxPay.
            ConstantsAPI.COMMAND_PAY_BY_WX ->{
                when(baseResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        payStatus = 1
                        toast("支付成功")
                        loginService.refreshClient()
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        payStatus = 3
                        toast("支付取消")
                    }
                    else -> {
                        payStatus = 2
                        toast("支付失败")
                    }
                }

                // The SDK error code is sent as text, so a user cancel arrives as status 3
                // together with the cancel code as a string.
                LiveEventBus.get("key_recharge_result").post(RechargeResultBean(order.id,order.server_type,payStatus, baseResp.errCode.toString()))

            }
        }
    }

    override fun openMini(payBean: PayBean) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path = ""
        req.miniprogramType = 1
        api?.sendReq(req)
    }

    override fun payReq(payBean: PayBean) {
        wxPay(payBean)
    }

    override fun register() {
        type = 0
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login"
        api?.sendReq(req)
    }

}
