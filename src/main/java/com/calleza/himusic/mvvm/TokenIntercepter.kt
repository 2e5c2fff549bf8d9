package com.calleza.himusic.mvvm

import android.content.Context
import com.calleza.himusic.util.Installation
import com.calleza.himusic.util.SpUtil
import com.calleza.himusic.util.net.Utils
import d.d.a.a.g_2
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenIntercepter : Interceptor {

    private val authorised: Request? = null

    /**
     * Falls back to "dev" when g_2.b returns null for the context.
     */
    fun getChannel(context: Context?): String? {
        return if (g_2.b(context!!) == null) "dev" else g_2.b(context)
    }

    /**
     * Token and userId are read on every request, so a login or logout applies to the next call
     * without rebuilding the client. They default to "" and 0 when nothing is stored.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = SpUtil.getSpUtil().getString("token", "")
        val userId = SpUtil.getSpUtil().getInt("userId", 0)
        val oldRequest: Request = chain.request()
        val builder: Request.Builder = oldRequest.newBuilder()
        builder.a("deviceId", Installation.id(Utils.getApp().applicationContext))
        builder.a("deviceyType", Installation.getOsModel(Utils.getApp().applicationContext))
        builder.a("phoneModel", Installation.getModel())
        builder.a("phoneOs", "android")
        builder.a("userId", userId.toString())
        builder.a("token", token)
        builder.a(
            "channel",
            getChannel(Utils.getApp().applicationContext)!!
        )
        builder.a("packageName", Utils.getApp().applicationContext.getPackageName())
        builder.a("packageVersion", "1.0.2")
        val compressRequest: Request = builder.build()
        return chain.proceed(compressRequest)
    }
}
