/*
 * Untyped response envelope: it has the fields of ResponseData, but data and video are Any and
 * code defaults to 0.
 */
package com.calleza.himusic.mvvm

import java.io.Serializable

class CommonResponse : Serializable {
    var errMsg: String? = null
    var code = 0
    var data: Any? = null
    var video: Any? = null
    var sign: String? = null
    var content: String? = null
}
