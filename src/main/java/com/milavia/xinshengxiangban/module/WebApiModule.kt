/*
 * Turns the backend address into a WebApi: Retrofit adapts calls to RxJava 2 types and converts
 * bodies with Gson.
 */
package com.milavia.xinshengxiangban.module

import com.beltavik.base.rest.WebApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds WebApi against the backend address, the setting "backend.url" (a system property), by
 * default the backend stand-in on this machine.
 */
@Module
class WebApiModule {

    companion object {
        /**
         * A getter, so System.getProperty runs on each read; a change to the property affects
         * later webApi calls.
         */
        val baseUrl: String get() = System.getProperty("backend.url", "http://localhost:8090/")
    }

    /**
     * Each call builds a new Retrofit; Retrofit rejects a base address without a trailing slash.
     */
    @Provides
    fun webApi(): WebApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(WebApi::class.java)
}
