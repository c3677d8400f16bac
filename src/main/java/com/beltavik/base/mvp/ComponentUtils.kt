/*
 * getMethod matches a parameter type exactly, not by assignability, so the lookup starts at the
 * runtime class and climbs superclasses until AppComponent has inject for one, then invokes it on
 * the App's component. If none exists up to Object, nothing is injected; only
 * NoSuchMethodException is caught.
 */
package com.beltavik.base.mvp

import android.content.Context
import com.milavia.xinshengxiangban.AppComponent
import com.milavia.xinshengxiangban.app.App

/**
 * Hands a target to the app component's inject overload for its class. AndroidAnnotations'
 * generated X_ subclasses have no overload of their own, so the class chain is walked up to the
 * first class that has one.
 */
object ComponentUtils {

    @JvmStatic
    fun inject(target: Any, context: Context) {
        val component = (context.applicationContext as App).component
        var type: Class<*>? = target.javaClass
        while (type != null) {
            try {
                AppComponent::class.java.getMethod("inject", type).invoke(component, target)
                return
            } catch (e: NoSuchMethodException) {
                type = type.superclass
            }
        }
    }
}
