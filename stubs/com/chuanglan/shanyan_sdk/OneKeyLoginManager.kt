// Stand-in for the one-click login SDK's OneKeyLoginManager: the privacy-agreement CheckBox of the
// login page, the login button's click, and setAuthThemeConfig/openLoginAuth to keep the login
// page's config and open it. One-click login needs the operator's network service, which is not on
// this machine: an open answers that it is not available, and performLoginClick() leads nowhere.
package com.chuanglan.shanyan_sdk

import android.widget.CheckBox
import com.blankj.utilcode.util.Utils
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig

class OneKeyLoginManager private constructor() {
    private val checkBox by lazy { CheckBox(Utils.getApp()) }

    fun getPrivacyCheckBox(): CheckBox = checkBox

    fun setCheckBoxValue(checked: Boolean) {
        checkBox.isChecked = checked
    }

    /**
     * Does nothing here, whereas the SDK's performLoginClick clicks the login page's login button.
     */
    fun performLoginClick() {}

    var config: ShanYanUIConfig? = null
        private set

    fun setAuthThemeConfig(config: ShanYanUIConfig) {
        this.config = config
    }

    /**
     * Answers listener(code, message) with the failure: there is no operator service to log in with.
     */
    fun openLoginAuth(listener: (Int, String) -> Unit) {
        listener(1023, "one-click login is not available")
    }

    companion object {
        private val instance = OneKeyLoginManager()

        fun getInstance(): OneKeyLoginManager = instance
    }
}
