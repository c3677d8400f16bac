// Stand-in for blankj utilcode's SPStaticUtils (obfuscated build): static reads and writes of the
// app's default SharedPreferences, with blankj's defaults ("" for strings, -1 for numbers).
package com.blankj.utilcode.util

import android.content.Context
import android.content.SharedPreferences

object v_2 {
    private val sp: SharedPreferences by lazy {
        val app = Utils.getApp()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    /** getString(key), "" when absent. */
    fun p(key: String): String = sp.getString(key, "") ?: ""

    /** put(key, String). */
    fun z(key: String, value: String?) = sp.edit().putString(key, value).apply()

    /** put(key, Boolean). */
    fun B(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    /** getBoolean(key, default). */
    fun c(key: String, defaultValue: Boolean): Boolean = sp.getBoolean(key, defaultValue)

    /** getFloat(key), -1f when absent. */
    fun f(key: String): Float = sp.getFloat(key, -1f)

    /** put(key, Float). */
    fun t(key: String, value: Float) = sp.edit().putFloat(key, value).apply()

    /** getInt(key), -1 when absent. */
    fun h(key: String): Int = sp.getInt(key, -1)

    /** put(key, Int). */
    fun v(key: String, value: Int) = sp.edit().putInt(key, value).apply()
}
