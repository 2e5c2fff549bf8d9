/*
 * Declares the app's Retrofit endpoints as suspend functions, each returning a ResponseData around
 * a bean type so it can be passed to BaseRepository.request. Every method takes its URL through
 * @Url, so no path is fixed here. An absolute URL replaces the client's base URL, and a relative
 * one is resolved against it. POST methods send form bodies, and GET methods send query strings.
 */
package com.calleza.himusic.mvvm

import com.calleza.himusic.bean.AliPayBean
import com.calleza.himusic.bean.AnalysisBean
import com.calleza.himusic.bean.AuthentucationCodeBean
import com.calleza.himusic.bean.GoodsBean
import com.calleza.himusic.bean.LoginBean
import com.calleza.himusic.bean.PaymentsBean
import com.calleza.himusic.bean.WeCharPayBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface HttpService {

    @FormUrlEncoded
    @POST
    suspend fun wecharLogin(
        @Url url: String,
        @FieldMap pramas: MutableMap<String, String>
    ): ResponseData<LoginBean>

    @FormUrlEncoded
    @POST
    suspend fun weicharPay(
        @Url url: String,
        @FieldMap params: MutableMap<String, String>
    ): ResponseData<WeCharPayBean>

    @FormUrlEncoded
    @POST
    suspend fun aliPay(
        @Url url: String,
        @FieldMap params: MutableMap<String, String>
    ): ResponseData<AliPayBean>

    /**
     * The map holds Int values, which Retrofit turns into strings when it writes them as form
     * fields.
     */
    @FormUrlEncoded
    @POST
    suspend fun selectUserInfo(
        @Url url: String,
        @FieldMap params: MutableMap<String, Int>
    ): ResponseData<LoginBean>

    @FormUrlEncoded
    @POST
    suspend fun getAuthenticationCode(
        @Url url: String,
        @FieldMap params: MutableMap<String, String>
    ): ResponseData<AuthentucationCodeBean>

    @FormUrlEncoded
    @POST
    suspend fun getAuthenticationCodeLogin(
        @Url url: String,
        @FieldMap params: MutableMap<String, String>
    ): ResponseData<LoginBean>

    @GET
    suspend fun linkAnalysis(
        @Url url: String,
        @QueryMap params: MutableMap<String, String>
    ): ResponseData<AnalysisBean>

    /**
     * The data field is typed as a mutable list of PaymentsBean rather than a single object.
     */
    @GET
    suspend fun paymentUser(
        @Url url: String,
        @QueryMap params: MutableMap<String, Int>
    ): ResponseData<MutableList<PaymentsBean>>

    @FormUrlEncoded
    @POST
    suspend fun goodsList(
        @Url url: String,
        @FieldMap params: MutableMap<String, Int>
    ): ResponseData<GoodsBean>
}
