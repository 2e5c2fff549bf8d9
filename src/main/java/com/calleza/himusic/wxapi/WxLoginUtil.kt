/*
 * Keeps one WeChat API handle, created and registered on first need, and sends an authorization
 * request for user info through it.
 */
package com.calleza.himusic.wxapi

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信注册与登录。授权结果回到 WXEntryActivity
 */
object WxLoginUtil {
    // 与 WXEntryActivity、WXPayEntryActivity 中的 AppID 相同
    const val APP_ID = "WECHAT_APP_ID_PLACEHOLDER"

    var api: IWXAPI? = null

    /**
     * 将应用注册到微信
     */
    fun initWx(context: Context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true)
        api!!.registerApp(APP_ID)
    }

    /**
     * 拉起微信授权登录
     */
    fun longinWx(context: Context) {
        // Creating the handle here lets login work even when initWx was never called.
        if (api == null) {
            initWx(context)
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_login"
        api!!.sendReq(req)
    }
}
