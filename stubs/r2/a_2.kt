// Stand-in for the one-click login SDK's OneKeyLoginManager (obfuscated build): b() =
// getInstance(), e() = the privacy-agreement CheckBox, k(Boolean) = set it, h() = the login
// button's click, setAuthThemeConfig/openLoginAuth = keep the login page's config and open it.
// One-click login needs the operator's network service, which is not on this machine: an open
// answers that it is not available, and h() leads nowhere.
package r2

import android.widget.CheckBox
import com.blankj.utilcode.util.Utils

class a_2 private constructor() {
    private val privacyCheckBox by lazy { CheckBox(Utils.getApp()) }

    fun e(): CheckBox = privacyCheckBox

    fun k(checked: Boolean) {
        privacyCheckBox.isChecked = checked
    }

    fun h() {}

    var config: x2.c_2? = null
        private set

    fun setAuthThemeConfig(config: x2.c_2) {
        this.config = config
    }

    /**
     * Answers listener(code, message) with the failure: there is no operator service to log in with.
     */
    fun openLoginAuth(listener: (Int, String) -> Unit) {
        listener(1023, "one-click login is not available")
    }

    companion object {
        private val instance = a_2()

        fun b(): a_2 = instance
    }
}
