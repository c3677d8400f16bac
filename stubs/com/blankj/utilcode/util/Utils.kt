// Stand-in for blankj utilcode's Utils: the running Application, found without the app's code.
package com.blankj.utilcode.util

import android.app.Application

/**
 * Internal here, unlike blankj's public Utils, so code outside this module can't call getApp.
 */
internal object Utils {
    fun getApp(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
}
