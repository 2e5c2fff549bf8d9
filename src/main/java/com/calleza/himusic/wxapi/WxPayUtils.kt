/*
 * Builds a PayReq from the signed order fields the caller passes and sends it through a newly
 * created and registered WeChat API handle. Nothing is kept between calls.
 */
package com.calleza.himusic.wxapi

import android.app.Activity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付：用后台下单返回的签名参数拉起微信支付，结果回到 WXPayEntryActivity
 */
object WxPayUtils {

    fun pay(activity: Activity, appId: String?, partnerId: String?, prepayId: String?, packageValue: String, nonceStr: String?, timeStamp: String, sign: String?) {
        val api = WXAPIFactory.createWXAPI(activity, appId)
        api.registerApp(appId)
        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = packageValue
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        api.sendReq(req)
    }
}
