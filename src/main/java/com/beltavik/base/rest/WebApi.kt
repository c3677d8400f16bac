package com.beltavik.base.rest

import com.beltavik.interfaces.beans.base.ResponseBean
import com.beltavik.interfaces.beans.laixin.AvatarFrameBean
import com.beltavik.interfaces.beans.laixin.CertifyStatusBean
import com.beltavik.interfaces.beans.laixin.ClientBean
import com.beltavik.interfaces.beans.laixin.DiamondGoodsBean
import com.beltavik.interfaces.beans.laixin.GiftBean
import com.beltavik.interfaces.beans.laixin.InviteDetailBean
import com.beltavik.interfaces.beans.laixin.LoginBean
import com.beltavik.interfaces.beans.laixin.SettingsResponse
import com.beltavik.interfaces.beans.laixin.TaskResponse
import com.beltavik.interfaces.beans.laixin.User
import com.beltavik.interfaces.beans.laixin.Withdraw
import com.beltavik.interfaces.beans.laixin.WxBean
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's HTTP API. The token goes in the "token" header.
 */
interface WebApi {

    @POST("login/code")
    fun requestLoginCode(@Query("phone") phone: String): Observable<ResponseBean<Any>>

    @POST("login/phone")
    fun loginPhone(@Query("phone") phone: String, @Query("code") code: String, @Query("invite_code") inviteCode: String?, @Query("channel_id") channelId: String?): Observable<ResponseBean<LoginBean>>

    @GET("client/{userId}")
    fun getClient(@Header("token") token: String, @Path("userId") userId: String): Observable<ResponseBean<User>>

    @GET("setting/customer_service")
    fun customerServiceId(): Observable<ResponseBean<String>>

    @GET("client/random_nickname")
    fun randomNickname(): Observable<ResponseBean<String>>

    @PUT("client/{userId}")
    fun updateClient(@Header("token") token: String, @Path("userId") userId: String, @Body body: RequestBody): Observable<ResponseBean<Any>>

    @GET("fate/soul_matching_count")
    fun getSoulMatchingCount(@Header("token") token: String): Observable<ResponseBody>

    @GET("setting/new_function")
    fun newFunctionConfig(): Observable<ResponseBean<Boolean>>

    @GET("recommend/list")
    fun recommendList(@Header("token") token: String): Observable<ResponseBean<List<ClientBean>>>

    @POST("greet/{targetId}")
    fun greet(@Header("token") token: String, @Path("targetId") targetId: String): Observable<ResponseBean<Any>>

    @POST("login/wx")
    fun loginWx(@Query("code") code: String): Observable<ResponseBean<LoginBean>>

    @POST("register/wx")
    fun registerWx(@Query("code") code: String): Observable<ResponseBean<LoginBean>>

    @GET("setting/wx")
    fun requestWxSetting(): Observable<ResponseBean<WxBean>>

    @GET("withdraw/info")
    fun withdrawInfo(@Header("token") token: String): Observable<ResponseBean<Withdraw>>

    @GET("certify/status")
    fun certifyStatus(@Header("token") token: String): Observable<ResponseBean<CertifyStatusBean>>

    @GET("invite/detail")
    fun inviteDetail(@Header("token") token: String): Observable<ResponseBean<InviteDetailBean>>

    @GET("avatar/frame")
    fun avatarFrame(@Header("token") token: String): Observable<ResponseBean<List<AvatarFrameBean>>>

    @GET("task/list")
    fun taskList(@Header("token") token: String): Observable<ResponseBean<TaskResponse>>

    @GET("setting/all")
    fun settings(): Observable<ResponseBean<SettingsResponse>>

    @GET("gift/list")
    fun giftList(): Observable<ResponseBean<List<GiftBean>>>

    /** The counts offered under "更多", each a number as text. */
    @GET("gift/counts")
    fun giftCounts(): Observable<ResponseBean<List<String>>>

    @GET("gift/knapsack")
    fun knapsack(@Header("token") token: String): Observable<ResponseBean<List<GiftBean>>>

    /**
     * Gives the recipient count of the gift named name, paid from the wallet (source "normal"; code 2
     * when the wallet is short) or from the knapsack ("backpack").
     */
    @POST("gift/send")
    fun sendGift(@Header("token") token: String, @Query("name") name: String, @Query("recipient") recipientId: String, @Query("count") count: Int, @Query("source") source: String): Observable<ResponseBean<Any>>

    @GET("diamond/goods")
    fun diamondGoods(): Observable<ResponseBean<List<DiamondGoodsBean>>>
}
