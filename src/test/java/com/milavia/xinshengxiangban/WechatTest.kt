/*
 * Tests how WeChat's answers reach the app. answer writes an SDK response into a bundle and sends
 * it through the SDK's MMessageActV2 channel to one of the app's entry activities. It then takes
 * the intent Robolectric recorded and creates that activity with it. services is a
 * LoginSwipeActivity that is never started and only receives injection, giving the tests wxService
 * and loginService. initWechat prepares the service before every test.
 */
package com.milavia.xinshengxiangban

import android.app.Activity
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.milavia.xinshengxiangban.app.App
import com.milavia.xinshengxiangban.view.activity.MainActivity
import com.milavia.xinshengxiangban.view.activity.LoginSwipeActivity
import com.beltavik.interfaces.beans.laixin.PayBean
import com.beltavik.interfaces.beans.laixin.RechargeResultBean
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WechatTest {

    @get:Rule val rule = BackendRule()

    private val app = RuntimeEnvironment.getApplication() as App
    private val services by lazy { LoginSwipeActivity().also { app.component.inject(it) } }
    private val wx get() = services.wxService

    @Before
    fun initWechat() = wx.initService()

    /**
     * Hands WeChat's answer to the entry activity as WeChat does, through the SDK's own channel.
     */
    private fun answer(resp: BaseResp, entry: String) {
        val bundle = Bundle().also { resp.toBundle(it) }
        // The token key is set alongside the response fields, matching the token on the Args
        // below.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            // The entry's class name is the package name plus the given suffix, such as
            // .wxapi.WXEntryActivity.
            targetClassName = app.packageName + entry
            content = "weixin://sendresp"
            token = "com.tencent.mm.openapi.token"
            this.bundle = bundle
        })
        // Robolectric does not launch the activity; it records the intent, which is read here.
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).create()
    }

    private fun startedScreen() = shadowOf(app).nextStartedActivity.component!!.className

    @Test
    fun authAnswerAfterLoginLogsIn() {
        // Calling login first means the auth answers below are handled as a login.
        wx.login()
        // A cancelled answer is reported as such, and nobody is logged in.
        answer(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }, ".wxapi.WXEntryActivity")
        // A cancelled answer leaves the user id empty, starts no screen and shows 微信授权失败.
        assertEquals("", services.loginService.getUserId())
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast())
        // The code wxcode-10001 logs in user 10001 and opens MainActivity.
        answer(SendAuth.Resp().apply { code = "wxcode-10001" }, ".wxapi.WXEntryActivity")
        assertEquals("10001", services.loginService.getUserId())
        assertEquals(MainActivity::class.java.name, startedScreen())
    }

    @Test
    fun authAnswerAfterRegisterRegisters() {
        wx.register()
        answer(SendAuth.Resp().apply { code = "wxcode-new" }, ".wxapi.WXEntryActivity")
        // Registering creates one user whose wx field equals the code; single() fails if there is
        // none or more than one.
        val user = rule.backend.users.values.single { it["wx"]?.asString == "wxcode-new" }
        assertEquals(user["id"].asString, services.loginService.getUserId())
        assertEquals(MainActivity::class.java.name, startedScreen())
    }

    @Test
    fun cancelledPayPostsResultWithOrder() {
        val results = ArrayList<Any?>()
        val observer = androidx.lifecycle.Observer<Any?> { results.add(it) }
        // observeForever needs no lifecycle owner, so the observer is removed by hand after the
        // answer.
        LiveEventBus.get("key_recharge_result").observeForever(observer)
        wx.payReq(PayBean().apply { order.id = "order-1"; order.server_type = 1 })
        answer(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }, ".wxapi.WXPayEntryActivity")
        LiveEventBus.get("key_recharge_result").removeObserver(observer)
        // The order id and server_type come from the PayBean, and the last field is
        // ERR_USER_CANCEL's -2 as text.
        assertEquals(listOf(RechargeResultBean("order-1", 1, 3, "-2")), results)
    }
}
