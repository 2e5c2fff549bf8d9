/*
 * Shares a web page link with a title, description and optional thumbnail to a WeChat chat, using
 * a newly created and registered API handle on each call.
 */
package com.calleza.himusic.wxapi

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 分享到微信会话
 */
object WxShareUtils {

    /**
     * 分享网页
     */
    fun shareWeb(context: Context, appId: String, webUrl: String, title: String, content: String, bitmap: Bitmap?) {
        val api = WXAPIFactory.createWXAPI(context, appId, true)
        api.registerApp(appId)
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webUrl
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = content
        if (bitmap != null) {
            // 缩略图不能超过 32K
            val thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true)
            msg.setThumbImage(thumb)
        }
        val req = SendMessageToWX.Req()
        // The time suffix gives each call its own transaction string.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }
}
