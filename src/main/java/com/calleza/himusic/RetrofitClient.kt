/*
 * Builds one Retrofit instance on top of an OkHttp client and lazily exposes the HttpService API
 * generated from it. Every request passes through TokenIntercepter and uses 10-second connect,
 * read and write timeouts, with Gson decoding bodies and RxJava2 call adapters.
 */
package com.calleza.himusic

import com.calleza.himusic.mvvm.HttpService
import com.calleza.himusic.mvvm.TokenIntercepter
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private const val BASE_URL = "https://backend.example/"
    private var retrofit: Retrofit? = null
    /**
     * The first read runs getRetrofit, and the lazy delegate caches the resulting proxy for all
     * later reads.
     */
    val service: HttpService by lazy {
        getRetrofit().create(HttpService::class.java)
    }

    private fun getOkHttpClent(): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient().newBuilder()
        builder.addInterceptor(TokenIntercepter())
        // 10 * 1000 ms is 10 s; the same value is used for the read and write timeouts below.
        builder.connectTimeout(10 * 1000.toLong(), TimeUnit.MILLISECONDS)
        builder.readTimeout(10 * 1000.toLong(), TimeUnit.MILLISECONDS)
        builder.writeTimeout(10 * 1000.toLong(), TimeUnit.MILLISECONDS)
        builder.retryOnConnectionFailure(true)
        return builder.build()
    }

    private fun getRetrofit(): Retrofit {
        if (retrofit == null) {
            // A himusic.baseUrl system property, when set, overrides BASE_URL.
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("himusic.baseUrl", BASE_URL))
                .client(getOkHttpClent())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        return retrofit!!
    }

}
