package com.`milavia`.xinshengxiangban.service

import android.content.Context
import com.beltavik.base.mvp.ComponentUtils
import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.beans.laixin.User
import com.beltavik.interfaces.router.IRouterService
import com.beltavik.interfaces.service.ILoginService
import com.beltavik.interfaces.service.IOssService
import com.beltavik.interfaces.service.IRiskService
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Keeps the logged-in user (tokens, id and User) in SharedPreferences, so that it outlives a
 * restart.
 */
class LoginServiceImpl(val context: Context) : ILoginService {
    @Inject lateinit var riskService: IRiskService
    @Inject lateinit var routerService: IRouterService
    @Inject lateinit var webApi: WebApi
    @Inject lateinit var ossService: IOssService

    private val prefs = context.getSharedPreferences("login", Context.MODE_PRIVATE)

    private var client: User? = prefs.getString("client", null)?.let { Gson().fromJson(it, User::class.java) }

    init {
        ComponentUtils.inject(this, context)
    }

    override fun getClient(): User? = client

    override fun getToken(): String = prefs.getString("token", "")!!

    override fun getToken2(): String = prefs.getString("token2", "")!!

    override fun getUserId(): String = prefs.getString("user_id", "")!!

    override fun getSex(): Int = client?.sex ?: 0

    override fun isWhiteFemale(): Boolean = false

    override fun refreshClient() {
    }

    override fun refreshClientForRegister() {
    }

    override fun loginWithWx(code: String) {
    }

    override fun registerWx(code: String) {
    }
}
