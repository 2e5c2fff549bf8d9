package com.calleza.himusic.util

/**
 * Backend endpoint paths (relative to RetrofitClient's base URL) and the library folder.
 */
object Constants {
    // Ends in "o": ClickHandlerAdapedr.updateFile rebuilds moved paths from the last "o/".
    const val FOLDER_NAME = "HiMusicAudio"
    const val WECHARLOGIN = "api/user/wechatLogin"
    const val SELECTUSERINFO = "api/user/info"
    const val AUTHTUATIONCODE = "api/user/sendCode"
    const val AUTHTUATIONCODELOGIN = "api/user/codeLogin"
    const val LINKANALYSIS = "api/video/analysis"
    const val GOODSLIST = "api/goods/list"
    const val PAYMENTS = "api/goods/payments"
    const val WECHARPAY = "api/pay/wechat"
    const val ALIPAY = "api/pay/alipay"
}
