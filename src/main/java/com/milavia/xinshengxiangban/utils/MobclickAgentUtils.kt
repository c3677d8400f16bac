/*
 * Sends the one-click phone login event through StatHelper with an empty parameter map. The
 * context given at construction is reused for every event.
 */
package com.milavia.xinshengxiangban.utils

import android.content.Context
import com.milavia.xinshengxiangban.helper.StatHelper

/**
 * Analytics of the login steps, recorded through StatHelper.
 */
class MobclickAgentUtils(private val context: Context) {

    fun handleOneClickPhoneLogin() {
        StatHelper.onEvent(context, "one_click_phone_login", HashMap())
    }
}
