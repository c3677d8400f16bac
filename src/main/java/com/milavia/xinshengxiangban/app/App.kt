/*
 * Wires dependency injection in order: publish the application as App.instance, build the
 * component from its modules, then inject the application itself.
 */
package com.milavia.xinshengxiangban.app

import android.app.Application
import com.milavia.xinshengxiangban.AppComponent
import com.milavia.xinshengxiangban.DaggerAppComponent
import com.milavia.xinshengxiangban.module.PresenterModule
import com.milavia.xinshengxiangban.module.ServiceModule
import com.milavia.xinshengxiangban.module.WebApiModule

/**
 * Builds the app component with its three modules when the app starts, and keeps it.
 */
class App : Application() {

    lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()
        // Set before the build, so code run while the component is made can already read
        // App.instance; reading it before onCreate throws.
        instance = this
        component = DaggerAppComponent.builder()
            .presenterModule(PresenterModule())
            .serviceModule(ServiceModule(this))
            .webApiModule(WebApiModule())
            .build()
        // Needs the built component, so it must follow the assignment above.
        component.inject(this)
    }

    companion object {
        /**
         * The running app, for presenters, which are made without a context.
         */
        lateinit var instance: App
    }
}
