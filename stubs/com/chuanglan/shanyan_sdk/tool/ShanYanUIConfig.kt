// Stand-in for the one-click login SDK's ShanYanUIConfig: the login page's settings. Each setting
// of the Builder (named as in the SDK's obfuscated build) records its arguments under its own name
// and returns the Builder. The SDK's login page itself is not rebuilt; views() gives the custom
// views that it would show.
package com.chuanglan.shanyan_sdk.tool

import android.graphics.drawable.Drawable
import android.view.View

class ShanYanUIConfig private constructor(private val settings: List<Pair<String, List<Any?>>>) {
    /** The custom views the login page would show (P1's and O1's). */
    fun views(): List<View> = settings.flatMap { it.second }.filterIsInstance<View>()

    class Builder {
        private val settings = ArrayList<Pair<String, List<Any?>>>()

        private fun set(name: String, vararg values: Any?): Builder = apply { settings.add(name to values.toList()) }

        fun R1(enterAnim: String, exitAnim: String) = set("R1", enterAnim, exitAnim)
        fun O1(privacyView: View?) = set("O1", privacyView)
        fun V1(backImage: Drawable?) = set("V1", backImage)
        fun u2(value: Boolean) = set("u2", value)
        fun t2(color: Int) = set("t2", color)
        fun W1(value: Boolean) = set("W1", value)
        fun e2(value: Boolean) = set("e2", value)
        fun P1(view: View, isFinish: Boolean, type: Boolean, onClick: View.OnClickListener?) = set("P1", view, isFinish, type, onClick)
        fun g2(numberOffsetY: Int) = set("g2", numberOffsetY)
        fun i2(numberColor: Int) = set("i2", numberColor)
        fun f2(numberSize: Int) = set("f2", numberSize)
        fun h2(numberBold: Boolean) = set("h2", numberBold)
        fun c2(loginButtonOffsetY: Int) = set("c2", loginButtonOffsetY)
        fun d2(loginButtonWidth: Int) = set("d2", loginButtonWidth)
        fun a2(loginButtonHeight: Int) = set("a2", loginButtonHeight)
        fun b2(loginButtonImage: Drawable?) = set("b2", loginButtonImage)
        fun Z1(checkedImage: Drawable?) = set("Z1", checkedImage)
        fun v2(uncheckedImage: Drawable?) = set("v2", uncheckedImage)
        fun q2(value: Int) = set("q2", value)
        fun s2(value: Int) = set("s2", value)
        fun r2(color: Int) = set("r2", color)
        fun X1(value: Boolean) = set("X1", value)
        fun n2(value: Boolean) = set("n2", value)
        fun p2(value: Int) = set("p2", value)
        fun l2(value: Boolean) = set("l2", value)
        fun j2(value: Boolean) = set("j2", value)
        fun k2(value: Int) = set("k2", value)
        fun S1(baseColor: Int, linkColor: Int) = set("S1", baseColor, linkColor)
        fun m2(value: Boolean) = set("m2", value)
        fun Y1(value: Boolean) = set("Y1", value)
        fun T1(name: String, url: String) = set("T1", name, url)
        fun U1(name: String, url: String) = set("U1", name, url)
        fun o2(text1: String, text2: String, text3: String, text4: String, text5: String) =
            set("o2", text1, text2, text3, text4, text5)

        fun build(): ShanYanUIConfig = ShanYanUIConfig(settings.toList())
    }
}
