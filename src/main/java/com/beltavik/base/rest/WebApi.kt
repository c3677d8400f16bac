/*
 * Retrofit turns each method into an HTTP call that returns a cold Observable, so nothing is sent
 * until subscription, usually through request. Paths are relative to the configured base URL;
 * @Path fills a braced segment, @Query values are appended to the URL even on POST, and a null
 * query value is left out. Nearly every answer is a ResponseBean, so callers check isSuccess
 * before reading data. Methods without a token parameter send no token at all.
 */
package com.beltavik.base.rest

import com.beltavik.interfaces.beans.base.ResponseBean
import com.beltavik.interfaces.beans.laixin.AvatarFrameBean
import com.beltavik.interfaces.beans.laixin.CertifyStatusBean
import com.beltavik.interfaces.beans.laixin.AdvertisementBean
import com.beltavik.interfaces.beans.laixin.ClientBean
import com.beltavik.interfaces.beans.laixin.DiamondGoodsBean
import com.beltavik.interfaces.beans.laixin.GiftBean
import com.beltavik.interfaces.beans.laixin.InviteDetailBean
import com.beltavik.interfaces.beans.laixin.LoginBean
import com.beltavik.interfaces.beans.laixin.SettingsResponse
import com.beltavik.interfaces.beans.laixin.TaskResponse
import com.beltavik.interfaces.beans.laixin.User
import com.beltavik.interfaces.beans.laixin.Withdraw
import com.beltavik.interfaces.beans.laixin.CoverBean
import com.beltavik.interfaces.beans.laixin.FemaleCostBean
import com.beltavik.interfaces.beans.laixin.ProfileBean
import com.beltavik.interfaces.beans.laixin.WechatStatusBean
import com.beltavik.interfaces.beans.laixin.WxBean
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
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

    /**
     * The phone goes in the query string, not a body, and no token is sent.
     */
    @POST("login/code")
    fun requestLoginCode(@Query("phone") phone: String): Observable<ResponseBean<Any>>

    /**
     * inviteCode and channelId may be null and are then omitted; a successful answer's LoginBean
     * carries token, token2, id and user.
     */
    @POST("login/phone")
    fun loginPhone(@Query("phone") phone: String, @Query("code") code: String, @Query("invite_code") inviteCode: String?, @Query("channel_id") channelId: String?): Observable<ResponseBean<LoginBean>>

    /**
     * Same path as clientDetail, decoded as User instead of ClientBean; the chosen return type
     * alone decides which fields are read.
     */
    @GET("client/{userId}")
    fun getClient(@Header("token") token: String, @Path("userId") userId: String): Observable<ResponseBean<User>>

    @GET("setting/customer_service")
    fun customerServiceId(): Observable<ResponseBean<String>>

    @GET("client/random_nickname")
    fun randomNickname(): Observable<ResponseBean<String>>

    /**
     * The RequestBody carries its own media type; the answer's data is decoded only as Any.
     */
    @PUT("client/{userId}")
    fun updateClient(@Header("token") token: String, @Path("userId") userId: String, @Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * The one call returning a raw ResponseBody rather than a ResponseBean; the caller parses it
     * and must close it.
     */
    @GET("fate/soul_matching_count")
    fun getSoulMatchingCount(@Header("token") token: String): Observable<ResponseBody>

    @GET("setting/new_function")
    fun newFunctionConfig(): Observable<ResponseBean<Boolean>>

    /**
     * recommendList and suggestList differ only in path; both answer ClientBean lists.
     */
    @GET("recommend/list")
    fun recommendList(@Header("token") token: String): Observable<ResponseBean<List<ClientBean>>>

    /**
     * loginWx and registerWx send the same code and decode the same LoginBean; only the path
     * differs.
     */
    @POST("login/wx")
    fun loginWx(@Query("code") code: String): Observable<ResponseBean<LoginBean>>

    @POST("register/wx")
    fun registerWx(@Query("code") code: String): Observable<ResponseBean<LoginBean>>

    @GET("setting/wx")
    fun requestWxSetting(): Observable<ResponseBean<WxBean>>

    /**
     * Answers a Withdraw for the user the token belongs to.
     */
    @GET("withdraw/info")
    fun withdrawInfo(@Header("token") token: String): Observable<ResponseBean<Withdraw>>
    /** Another user as the viewer sees them (is_my_like, is_be_black, hasChat). */
    @GET("client/{userId}")
    fun clientDetail(@Header("token") token: String, @Path("userId") userId: String): Observable<ResponseBean<ClientBean>>

    /**
     * Decoded as ProfileBean, whose absent has_house and has_car stay null.
     */
    @GET("client/{userId}/profile")
    fun profile(@Header("token") token: String, @Path("userId") userId: String): Observable<ResponseBean<ProfileBean>>

    /**
     * album and shortVideos share the CoverBean list shape, so either result can be passed between
     * screens the same way.
     */
    @GET("client/{userId}/album")
    fun album(@Header("token") token: String, @Path("userId") userId: String): Observable<ResponseBean<List<CoverBean>>>

    @GET("client/{userId}/short_video")
    fun shortVideos(@Header("token") token: String, @Path("userId") userId: String): Observable<ResponseBean<List<CoverBean>>>

    /** The pictures of the user's moments. */
    @GET("client/{userId}/moment_images")
    fun momentImages(@Header("token") token: String, @Path("userId") userId: String): Observable<ResponseBean<ArrayList<String>>>

    /** Whether the viewer holds a free video card. */
    @GET("video_card/{targetId}")
    fun videoCardStatus(@Header("token") token: String, @Path("targetId") targetId: String): Observable<ResponseBean<Boolean>>

    /**
     * Both CertifyStatusBean flags read 0 if the answer omits them.
     */
    @GET("certify/status")
    fun certifyStatus(@Header("token") token: String): Observable<ResponseBean<CertifyStatusBean>>

    @GET("invite/detail")
    fun inviteDetail(@Header("token") token: String): Observable<ResponseBean<InviteDetailBean>>

    @GET("avatar/frame")
    fun avatarFrame(@Header("token") token: String): Observable<ResponseBean<List<AvatarFrameBean>>>

    @GET("task/list")
    fun taskList(@Header("token") token: String): Observable<ResponseBean<TaskResponse>>

    /**
     * settings, adverts, giftList and diamondGoods are all sent without a token.
     */
    @GET("setting/all")
    fun settings(): Observable<ResponseBean<SettingsResponse>>

    @GET("advert/list")
    fun adverts(): Observable<ResponseBean<List<AdvertisementBean>>>

    /**
     * Answers the rocket state as an Int, the same kind of value setRocket takes.
     */
    @GET("rocket/status")
    fun rocketStatus(@Header("token") token: String): Observable<ResponseBean<Int>>

    /**
     * status becomes a path segment: setRocket(token, 1) posts to rocket/1.
     */
    @POST("rocket/{status}")
    fun setRocket(@Header("token") token: String, @Path("status") status: Int): Observable<ResponseBean<Any>>

    @GET("rocket/forever")
    fun foreverSpeeding(@Header("token") token: String): Observable<ResponseBean<Boolean>>

    /**
     * data is a plain list of strings.
     */
    @GET("greetings")
    fun greetings(@Header("token") token: String): Observable<ResponseBean<List<String>>>

    @GET("suggest/list")
    fun suggestList(@Header("token") token: String): Observable<ResponseBean<List<ClientBean>>>
    /** Records a visit to the user's profile. */
    @POST("client/{userId}/look")
    fun lookClient(@Header("token") token: String, @Path("userId") userId: String): Observable<ResponseBean<Any>>

    /**
     * remarksName reads and setRemarksName writes the same remark/{targetId} path; the write sends
     * the new name as a query value.
     */
    @GET("remark/{targetId}")
    fun remarksName(@Header("token") token: String, @Path("targetId") targetId: String): Observable<ResponseBean<String>>

    /**
     * closeFriend and checkFriend both answer a bare Boolean in data.
     */
    @GET("close_friend/{targetId}")
    fun closeFriend(@Header("token") token: String, @Path("targetId") targetId: String): Observable<ResponseBean<Boolean>>

    @GET("friend/{targetId}")
    fun checkFriend(@Header("token") token: String, @Path("targetId") targetId: String): Observable<ResponseBean<Boolean>>

    @GET("setting/view_wechat")
    fun viewWechat(): Observable<ResponseBean<Boolean>>

    @PUT("remark/{targetId}")
    fun setRemarksName(@Header("token") token: String, @Path("targetId") targetId: String, @Query("name") name: String): Observable<ResponseBean<Any>>

    /** Follows the user, or unfollows one already followed; answers whether followed now. */
    @POST("like/{targetId}")
    fun like(@Header("token") token: String, @Path("targetId") targetId: String): Observable<ResponseBean<Boolean>>

    /** Code 0 sent, 1 pay first, 2 refused, 3 no greeting set, 4 already greeted (open the chat). */
    @POST("stranger_hi/{targetId}")
    fun strangerHi(@Header("token") token: String, @Path("targetId") targetId: String): Observable<ResponseBean<Any>>

    /**
     * type is sent as given; the answer decodes as FemaleCostBean.
     */
    @GET("consumption/{targetId}")
    fun checkConsumption(@Header("token") token: String, @Path("targetId") targetId: String, @Query("type") type: String): Observable<ResponseBean<FemaleCostBean>>

    /**
     * content and path may be null; each null one is omitted from the query.
     */
    @POST("report/{targetId}")
    fun submitReport(@Header("token") token: String, @Path("targetId") targetId: String, @Query("content") content: String?, @Query("path") path: String?): Observable<ResponseBean<Any>>

    /** The intimacy between the viewer and the user. */
    @GET("relation/{targetId}")
    fun relation(@Header("token") token: String, @Path("targetId") targetId: String): Observable<ResponseBean<Float>>

    /**
     * joinBlacklist and removeBlacklist share a path; only the verb, POST or DELETE, decides
     * whether the user is added or removed.
     */
    @POST("blacklist/{targetId}")
    fun joinBlacklist(@Header("token") token: String, @Path("targetId") targetId: String): Observable<ResponseBean<Any>>

    @DELETE("blacklist/{targetId}")
    fun removeBlacklist(@Header("token") token: String, @Path("targetId") targetId: String): Observable<ResponseBean<Any>>

    @GET("wechat/{targetId}/status")
    fun wechatStatus(@Header("token") token: String, @Path("targetId") targetId: String): Observable<ResponseBean<WechatStatusBean>>

    @GET("gift/list")
    fun giftList(): Observable<ResponseBean<List<GiftBean>>>

    /** The counts offered under "更多", each a number as text. */
    @GET("gift/counts")
    fun giftCounts(): Observable<ResponseBean<List<String>>>

    /**
     * Unlike giftList, the knapsack is per user and needs the token; both decode as GiftBean.
     */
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
