/*
 * Holds the session. onLogin writes the two tokens and the user id to the "login" preferences and
 * caches the User both in memory and as JSON. The getters read these back, and refresh fetches the
 * User again with the stored token and id. WeChat login and registration send their code to the
 * backend and pass a success to onLogin before opening the main screen. The services are injected
 * in init, so they can be used only once construction has ended.
 */
package com.milavia.xinshengxiangban.service

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.base.rest.WebApi
import com.beltavik.base.rest.request
import com.beltavik.interfaces.beans.base.ResponseBean
import com.beltavik.interfaces.beans.laixin.LoginBean
import com.beltavik.interfaces.beans.laixin.User
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.router.RouterPath
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.service.IRiskService
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Keeps the logged-in user (tokens, id and User) in SharedPreferences, so that it outlives a
 * restart. A refresh posts the fetched user under "key_refresh_client" ("key_register_client" for
 * the one after registering).
 */
class LoginServiceImpl(val context: Context) : ILoginService {
    @Inject lateinit var riskService: IRiskService
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var ossService: IOssService

    private val prefs = context.getSharedPreferences("login", Context.MODE_PRIVATE)

    /**
     * This is read once, at construction, so prefs must be declared above it. A stored JSON of
     * "null" gives a null client.
     */
    private var client: User? = prefs.getString("client", null)?.let { Gson().fromJson(it, User::class.java) }

    init {
        // This runs after the property initializers. prefs and client are already set here, but
        // the lateinit services are not set until this call returns.
        ComponentUtils.inject(this, context)
    }

    override fun getClient(): User? = client

    /**
     * This is empty until onLogin has stored a token.
     */
    override fun getToken(): String = prefs.getString("token", "")!!

    override fun getToken2(): String = prefs.getString("token2", "")!!

    override fun getUserId(): String = prefs.getString("user_id", "")!!

    /**
     * This is 0 while no user is cached, so isWhiteFemale is then false.
     */
    override fun getSex(): Int = client?.sex ?: 0

    override fun isWhiteFemale(): Boolean = getSex() == 2 && client?.white == true

    override fun onLogin(login: LoginBean) {
        // apply updates the in-memory preferences at once, so getToken called right after this
        // sees the new values before they reach the disk.
        prefs.edit().putString("token", login.token).putString("token2", login.token2).putString("user_id", login.id).apply()
        keep(login.user)
    }

    private fun keep(user: User?) {
        client = user
        // Gson writes a null user as "null", and the read at construction turns that back into
        // null.
        prefs.edit().putString("client", Gson().toJson(user)).apply()
    }

    override fun refreshClient() = refresh("key_refresh_client")

    override fun refreshClientForRegister() = refresh("key_register_client")

    private fun refresh(key: String) {
        // Only a success changes the cached user and notifies listeners. A failed response leaves
        // both as they were, and nothing is posted.
        webApi.getClient(getToken(), getUserId()).request { response ->
            if (response.isSuccess) {
                keep(response.data)
                LiveEventBus.get(key).post(response.data)
            }
        }
    }

    override fun loginWithWx(code: String) = wxLogin(webApi.loginWx(code))

    override fun registerWx(code: String) = wxLogin(webApi.registerWx(code))

    /**
     * Keeps the login that the backend gives for a WeChat code, and goes on to the main screen.
     */
    private fun wxLogin(call: Observable<ResponseBean<LoginBean>>) {
        call.request {
            if (it.isSuccess) {
                onLogin(it.data)
                // onLogin runs first, so the main screen already finds the new token and user.
                routerService.routeToPath(context, RouterPath.LAIXIN.MAIN)
            } else {
                ToastUtils.make().show(it.message)
            }
        }
    }
}
