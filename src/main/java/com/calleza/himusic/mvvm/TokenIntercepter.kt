/*
 * OkHttp interceptor that rebuilds each outgoing request with headers describing the device, the
 * app, its channel and the stored user, then passes the request down the chain. Token and userId
 * are read from SpUtil on every request, so a new login applies to the next call without
 * rebuilding the client.
 */
package com.calleza.himusic.mvvm

import android.content.Context
import com.calleza.himusic.util.Installation
import com.calleza.himusic.util.SpUtil
import com.calleza.himusic.util.net.Utils
import com.meituan.android.walle.WalleChannelReader
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenIntercepter : Interceptor {

    private val authorised: Request? = null

    /**
     * Falls back to "dev" when WalleChannelReader.getChannel returns null for the context.
     */
    fun getChannel(context: Context?): String? {
        return if (WalleChannelReader.getChannel(context!!) == null) "dev" else WalleChannelReader.getChannel(context)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = SpUtil.getSpUtil().getString("token", "")
        // When no user is stored, userId 0 and an empty token are still sent.
        val userId = SpUtil.getSpUtil().getInt("userId", 0)
        val oldRequest: Request = chain.request()
        // newBuilder keeps the original URL, method, body and headers, and addHeader appends to
        // them.
        val builder: Request.Builder = oldRequest.newBuilder()
        builder.addHeader("deviceId", Installation.id(Utils.getApp().applicationContext))
        builder.addHeader("deviceyType", Installation.getOsModel(Utils.getApp().applicationContext))
        builder.addHeader("phoneModel", Installation.getModel())
        builder.addHeader("phoneOs", "android")
        builder.addHeader("userId", userId.toString())
        builder.addHeader("token", token)
        // getChannel substitutes dev for a missing channel, so the !! does not throw in that case.
        builder.addHeader(
            "channel",
            getChannel(Utils.getApp().applicationContext)!!
        )
        builder.addHeader("packageName", Utils.getApp().applicationContext.getPackageName())
        builder.addHeader("packageVersion", "1.0.2")
        val compressRequest: Request = builder.build()
        return chain.proceed(compressRequest)
    }
}
