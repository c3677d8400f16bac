// Stand-in for blankj utilcode's SPStaticUtils: static reads and writes of the app's default
// SharedPreferences, with blankj's defaults ("" for strings, -1 for numbers).
package com.blankj.utilcode.util

import android.content.Context
import android.content.SharedPreferences

object SPStaticUtils {
    /**
     * The file is the package name plus "_preferences", unlike blankj's default SPUtils, which
     * reads and writes the file "spUtils".
     */
    private val sp: SharedPreferences by lazy {
        val app = Utils.getApp()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    /** "" when absent. */
    fun getString(key: String): String = sp.getString(key, "") ?: ""

    fun put(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun put(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = sp.getBoolean(key, defaultValue)

    /** -1f when absent. */
    fun getFloat(key: String): Float = sp.getFloat(key, -1f)

    fun put(key: String, value: Float) = sp.edit().putFloat(key, value).apply()

    /** -1 when absent. */
    fun getInt(key: String): Int = sp.getInt(key, -1)

    fun put(key: String, value: Int) = sp.edit().putInt(key, value).apply()
}
