package com.beltavik.base.rest

import com.beltavik.interfaces.beans.base.ResponseBean
import com.beltavik.interfaces.beans.laixin.WxBean
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The backend's HTTP API. The token goes in the "token" header.
 */
interface WebApi {

    @GET("client/random_nickname")
    fun randomNickname(): Observable<ResponseBean<String>>

    @PUT("client/{userId}")
    fun updateClient(@Header("token") token: String, @Path("userId") userId: String, @Body body: RequestBody): Observable<ResponseBean<Any>>

    @GET("fate/soul_matching_count")
    fun getSoulMatchingCount(@Header("token") token: String): Observable<ResponseBody>

    @GET("setting/wx")
    fun requestWxSetting(): Observable<ResponseBean<WxBean>>
}
