package com.calleza.himusic.util.net

//网络对象
class NetState {
    var responseCode: String? = null  //服务器返回的code
    /**
     * Defaults to true, so a new instance reports success until it is set otherwise.
     */
    var isSuccess: Boolean = true   //判断网络是否连接成功
}
