// Stand-in for the one-click login SDK's OneKeyLoginManager (obfuscated build): b() =
// getInstance(), e() = the privacy-agreement CheckBox, k(Boolean) = set it, h() = the login
// button's click. One-click login needs the operator's network service, which is not rebuilt:
// there is no login page here, so h() leads nowhere.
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

    companion object {
        private val instance = a_2()

        fun b(): a_2 = instance
    }
}
