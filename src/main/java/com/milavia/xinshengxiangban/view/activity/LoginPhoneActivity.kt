/*
 * Logs a user in with a phone number and an SMS verification code, then decides where to send
 * them. initView wires two text watchers: a valid phone number requests a code through the
 * presenter and starts a 30-second countdown, and a filled code field can submit the login on its
 * own. The presenter answers through requestLoginPhoneCodeResponse, loginPhoneResponse,
 * onLoginPhoneSuccess and updateInfo. Invite code and channel from the ShareTrace install query in
 * onCreate are stored in SPStaticUtils and read back at login time. After success, incomplete
 * profiles get a random nickname submitted before the client is refreshed.
 */
package com.milavia.xinshengxiangban.view.activity

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.lxj.xpopup.XPopup
import com.milavia.xinshengxiangban.helper.StatHelper
import com.milavia.xinshengxiangban.utils.MobclickAgentUtils
import com.milavia.xinshengxiangban.view.popup.TipPopup
import com.beltavik.base.mvp.CommonActivity
import com.beltavik.base.rest.BaseObserver
import com.beltavik.base.rest.WebApi
import com.beltavik.base.utils.InputUtils
import com.beltavik.base.utils.JsonUtils
import com.beltavik.interfaces.Enums
import com.beltavik.interfaces.beans.base.ResponseBean
import com.beltavik.interfaces.presenter.ILoginPhonePresenter
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.view.ILoginPhoneActivity

import g8.Callback
import i8.ClickUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.rong.callkit.R

import java.text.SimpleDateFormat
import java.util.HashMap

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.androidannotations.annotations.sharedpreferences.Pref
import org.apache.log4j.Logger

/**
 * AndroidAnnotations generates a subclass that inflates the layout by resource name and binds the
 * annotated views, so the class stays open.
 */
@EActivity(resName = "activity_login_phone")
open class LoginPhoneActivity : CommonActivity(), ILoginPhoneActivity {

    companion object {
        private val logger: Logger = Logger.getLogger(LoginPhoneActivity::class.java)
    }

    @Pref lateinit var clientPref: d4.ClientPref_

    /**
     * Receives this activity in onCreate and onDestroy, and calls back into the
     * ILoginPhoneActivity overrides below.
     */
    @Inject lateinit var loginPhonePresenter: ILoginPhonePresenter

    @Inject lateinit var loginService: ILoginService

    @Inject lateinit var routerService: IRouterService

    @Inject lateinit var webApi: WebApi

    /**
     * These views are bound by the generated code before initView runs, so touching them earlier
     * fails as uninitialized lateinit properties.
     */
    @ViewById(resName = "et_login_account") lateinit var et_acount: EditText
    @ViewById(resName = "et_login_code") lateinit var et_login_code: EditText
    @ViewById(resName = "tv_request_code") lateinit var tv_request_code: TextView
    @ViewById(resName = "tv_next_login") lateinit var tv_next_login: TextView
    @ViewById(resName = "tv_customer_service") lateinit var tv_customer_service: TextView
    @ViewById(resName = "ll_customer_service") lateinit var ll_customer_service: LinearLayout
    @ViewById(resName = "tv_title_tips") lateinit var tv_title_tips: TextView

    /**
     * A second injected ILoginService; onLoginPhoneSuccess reads the client from this one, while
     * submitInfo takes token and user id from loginService.
     */
    @Inject lateinit var loginServiceImpl: ILoginService

    /**
     * Counts failed login responses; from the second failure on, the customer-service row may be
     * shown.
     */
    private var loginFailCount: Int = 0
    /**
     * Read from the launching intent once, on first access; an absent extra becomes an empty
     * string, which keeps the customer-service row hidden.
     */
    private val temporaryToken: String by lazy { intent.getStringExtra("temporaryToken") ?: "" }

    private val sdfDate: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd") }

    /**
     * Filled from ShareTrace parameters in onCreate; the login itself reads the persisted copies,
     * not these fields.
     */
    private var inviteCode: String = ""
    private var channel: String = ""

    // Countdown shown on the request-code button; re-enables it when finished
    private val timer: CountDownTimer by lazy {
        // 30 000 ms total with 1 000 ms ticks; the label shows whole seconds left by integer
        // division, e.g. 14 999 ms remaining shows 14.
        object : CountDownTimer(30000L, 1000L) {
            /**
             * Restores the same button state as the failure path of requestLoginPhoneCodeResponse
             * so the user can ask for another code.
             */
            override fun onFinish() {
                tv_request_code.isEnabled = true
                tv_request_code.isClickable = true
                tv_request_code.isPressed = false
                tv_request_code.text = getString(R.string.get_validate_code)
            }

            override fun onTick(millisUntilFinished: Long) {
                tv_request_code.isEnabled = false
                tv_request_code.isClickable = false
                tv_request_code.isPressed = true
                tv_request_code.text = getString(R.string.get_validate_code_again, millisUntilFinished / 1000)
            }
        }
    }

    /**
     * Counts runs of timeTask: run 1 reposts itself after 1 000 ms, run 2 resets the counter to 0
     * and calls stopPlay, so stopPlay fires about one second after updateInfo posts the task.
     */
    var timeTaskRuns: Int = 0
    private var timeTask: Runnable = object : Runnable {
        override fun run() {
            timeTaskRuns++
            if (timeTaskRuns <= 1) {
                mHandler.postDelayed(this, 1000)
            } else {
                timeTaskRuns = 0
                stopPlay()
            }
        }
    }

    @AfterViews
    fun initView() {
        createCenterTitle("", ContextCompat.getColor(this, R.color.white))
        setTitleBarColor(ContextCompat.getColor(this, R.color.transparent))
        tv_customer_service.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tv_customer_service.paint.isAntiAlias = true//抗锯齿

        // The prefill happens before the watcher is attached, so a phone passed in the intent does
        // not request a code by itself.
        val phone: String? = intent.getStringExtra("phone")
        if (phone != null && phone.isNotBlank()) {
            et_acount.setText(phone)
        }

        // Every edit that leaves a valid phone number calls requestCode, which also restarts the
        // countdown; then the login button state is refreshed.
        et_acount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = et_acount.text.toString().trim()
                if (text.isNotEmpty() && InputUtils.isPhoneNum(text)) {
                    requestCode()
                }
                isHighlight()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Edits to the code only refresh the button, which may submit the login once the code is
        // complete.
        et_login_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isHighlight()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Opens the keyboard on the phone field so entry can start at once.
        KeyboardUtils.showSoftInput(et_acount)
    }

    /**
     * Reached from the button click and from the phone watcher; the countdown starts right after
     * the request is sent, and a failed response cancels it again.
     */
    @Click(resName = ["tv_request_code"])
    fun requestCode() {
        val text = et_acount.text.toString().trim()
        if (text.isEmpty() || !InputUtils.isPhoneNum(text)) {
            showToast(getString(R.string.input_correct_phone))
            return
        }
        loginPhonePresenter.requestCode(text)
        startTimer()
    }

    /**
     * On success focus moves to the code field; on failure the countdown is cancelled and the
     * button reset, so the user can retry without waiting 30 seconds.
     */
    override fun requestLoginPhoneCodeResponse(success: Boolean, message: String) {
        if (success) {
            showToast(getString(R.string.get_validate_code_success))
            et_login_code.requestFocus()
            return
        }
        showToast(message)
        timer.cancel()
        tv_request_code.isEnabled = true
        tv_request_code.isClickable = true
        tv_request_code.isPressed = false
        tv_request_code.text = getString(R.string.get_validate_code)
    }

    /**
     * Validates both fields, shows the loading indicator and forwards phone, trimmed code and the
     * persisted ShareTrace invite code and channel to the presenter.
     */
    @Click(resName = ["tv_next_login"])
    fun nextLogin() {
        val text = et_acount.text.toString().trim()
        if (text.isEmpty() || !InputUtils.isPhoneNum(text)) {
            showToast(getString(R.string.input_correct_phone))
            return
        }
        if (et_login_code.text.isNullOrEmpty()) {
            showToast(getString(R.string.input_validate_code))
            return
        }
        startLoading("正在登录..")
        val code = et_login_code.text.trim().toString()

        val sharetraceInviteCode = SPStaticUtils.getString("sharetrace_invite_code")
        val sharetraceInviteChannelId = SPStaticUtils.getString("sharetrace_invite_channel_id")
        loginPhonePresenter.login(text, code, sharetraceInviteCode, sharetraceInviteChannelId)
    }

    /**
     * Styles the login button by whether both fields are non-empty, and submits automatically when
     * the phone is valid and the code is exactly 4 characters, e.g. typing the fourth digit calls
     * nextLogin without a tap.
     */
    private fun isHighlight() {
        if (et_acount.text.toString().isNotEmpty() && et_login_code.text.toString().isNotEmpty()) {
            tv_next_login.setBackgroundResource(R.drawable.bg_red_info_round_big)
            tv_next_login.setTextColor(Color.WHITE)
            if (InputUtils.isPhoneNum(et_acount.text.toString()) && et_login_code.text.toString().length == 4) {
                nextLogin()
            }
        } else {
            tv_next_login.setBackgroundResource(R.drawable.bg_light_red_info_round_big)
            tv_next_login.setTextColor(Color.parseColor("#FFA4B5"))
        }
    }

    /**
     * Called with a failure message: count 1 only shows the toast, count 2 and later also reveal
     * the customer-service row when a temporary token exists.
     */
    override fun loginPhoneResponse(message: String) {
        stopLoading()
        showToast(message)
        loginFailCount++
        if (loginFailCount >= 2) {
            if (temporaryToken.isNotEmpty()) {
                ll_customer_service.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With no client the user goes to the code page and this activity stays open; otherwise, when
     * IS_FOR_MAN is set, a blank nickname, sex 0 or blank avatar leads to getNickname, and every
     * other case opens the main page and finishes.
     */
    override fun onLoginPhoneSuccess() {
        startLoading()
        showToast("登录成功")

        val client = loginServiceImpl.client
        if (client == null) {
            routerService.routeToPath(this, "/ui/login/code")
        } else {
            //性别+头像
            //如果没有昵称、性别或头像,获取随机昵称并提交资料
            if (Enums.ServerAddress.IS_FOR_MAN) {
                if (client.nickname.isNullOrBlank() || client.sex == 0) {
                    getNickname()
                } else if (client.avatar.isNullOrBlank()){
                    getNickname()
                } else {
                    startLoading()
                    routerService.routeToPath(this, "/ui/laixin/main")
                    finish()
                }
            } else {
                startLoading()
                routerService.routeToPath(this, "/ui/laixin/main")
                finish()
            }
        }

        //友盟统计
        MobclickAgentUtils(this).handleOneClickPhoneLogin()
        // The statistics call and this flag run after every branch above, including the no-client
        // one.
        SPStaticUtils.put("login_successful", "登录成功")
    }

    /**
     * Fetches a random nickname on the io scheduler and handles it on the main thread; on a
     * success response it submits sex 1, a fixed birthday, marital status -1 and no inviter code.
     * A success response with null data throws at the non-null assertion.
     */
    private fun getNickname(){
        webApi.randomNickname()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBean<String>> {

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: ResponseBean<String>) {
                    super.onNext(response)
                    if (response.isSuccess){
                        submitInfo(1, response.data!!, "1983-01-01", -1, "")
                    }
                }
            })

    }

    /**
     * The presenter is registered before the install query so its callbacks can reach this
     * activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginPhonePresenter.onCreate(this)

        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(appData: AppData?) {
                logger.info("ShareTrace install        ${appData}")
                // Splits "k=v&k=v" into a map, e.g. "invitationCode=A1&channel=7" gives
                // invitationCode A1 and channel 7; pairs without "=" are skipped, and a value
                // containing "=" keeps only the part before its second "=". Missing keys become
                // empty strings.
                val paramsData = appData?.paramsData ?: ""
                if (paramsData.isNullOrBlank().not()) {
                    val params = paramsData.split("&")
                    val map = mutableMapOf<String, String>()
                    params.forEach { param ->
                        val split = param.split("=")
                        if (split.size > 1) map.put(split[0], split[1])
                    }
                    inviteCode = map["invitationCode"] ?: ""
                    channel = map["channel"] ?: ""
                    // Persisted so nextLogin and checkAndLogin can read them even if the query
                    // answers later or in another session.
                    SPStaticUtils.put("sharetrace_invite_code", inviteCode)
                    SPStaticUtils.put("sharetrace_invite_channel_id", channel)
                    val props = HashMap<String, String>()
                    props["invite_code"] = inviteCode
                    StatHelper.onEvent(this@LoginPhoneActivity, "share_trace_phone", props)
                }
            }

            // On error only a log line is written; previously stored invite values remain in
            // SPStaticUtils.
            override fun onError(code: Int, message: String?) {
                logger.info("ShareTrace error      ${code}       ${message}")
            }
        })
    }

    /**
     * Cancelling the countdown keeps onTick and onFinish from updating views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        loginPhonePresenter.onDestroy(this)
        timer.cancel()
    }

    /**
     * Rapid repeat taps are dropped when ClickUtils.isFastClick reports true.
     */
    @Click(resName = ["tv_customer_service"])
    fun onCustomerService() {
        if (ClickUtils.isFastClick()) {
            return
        }
        loginPhonePresenter.customerService(this)
    }

    /**
     * Open so a subclass can change how the countdown starts.
     */
    open fun startTimer() {
        timer.start()
    }

    /**
     * Removes any pending timeTask post first, then clears the daily-task popup flag, opens the
     * main page and closes this screen.
     */
    fun stopPlay() {
        mHandler.removeCallbacks(timeTask)
        SPStaticUtils.put("show_daily_task_popup", false)
        routerService.routeToPath(this, "/ui/laixin/main")
        finish()
    }

    /**
     * The second value is not used; the task is posted immediately and ends in stopPlay on its
     * second run.
     */
    override fun updateInfo(second: Int) {
        mHandler.post(timeTask)
    }


    /**
     * Same checks and login call as nextLogin, but the code comes from the caller and is not
     * trimmed.
     */
    fun checkAndLogin(code: String) {
        val text = et_acount.text.toString().trim()
        if (text.isEmpty() || !InputUtils.isPhoneNum(text)) {
            showToast(getString(R.string.input_correct_phone))
            return
        }
        if (code.isEmpty()) {
            showToast(getString(R.string.input_validate_code))
            return
        }
        startLoading("正在登录..")

        val sharetraceInviteCode = SPStaticUtils.getString("sharetrace_invite_code")
        val sharetraceInviteChannelId = SPStaticUtils.getString("sharetrace_invite_channel_id")
        loginPhonePresenter.login(text, code, sharetraceInviteCode, sharetraceInviteChannelId)
    }

    /**
     * Shows a popup that back press and outside taps cannot dismiss; a true result runs the given
     * function, false finishes the activity.
     */
    private fun checkProtocol(function: () -> Unit) {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(TipPopup(this, Callback<Boolean> {
                if (it) {
                    function()
                } else {
                    finish()
                }
            }))
            .show()
    }

    /**
     * Sends the profile as a JSON body with an empty avatar. subscribeOn still moves the request
     * to io despite following observeOn, while results arrive on the main thread. Success
     * refreshes the client via refreshClientForRegister and shows loading; a non-success response
     * shows its message.
     */
    private fun submitInfo(sex: Int, nickname: String, birthday: String, maritalStatus: Int, inviterCode: String) {
        val params = mapOf("sex" to sex, "nickname" to nickname, "birthday" to birthday,
            "marital_status" to maritalStatus, "avatar" to "", "inviter_code" to inviterCode)
        webApi.updateClient(loginService.getToken(), loginService.getUserId(),
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(params)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<ResponseBean<Any>> {

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    logger.info(e.toString())
                }

                override fun onNext(response: ResponseBean<Any>) {
                    logger.info(response)
                    if (response.isSuccess) {
                        loginService.refreshClientForRegister()
                        startLoading()
                    } else {
                        ToastUtils.make().show(response.message)
                    }
                }
            })
    }

}
