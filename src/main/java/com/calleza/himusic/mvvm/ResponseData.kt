package com.calleza.himusic.mvvm

import java.io.Serializable

/**
 * code is nullable. A missing code is not 0, 1 or 200, so BaseRepository logs it as an error.
 */
class ResponseData<T> : Serializable {
    var errMsg: String? = null
    var code: Int? = null
    var data: T? = null
    var video: T? = null
    var sign: String? = null
    var content: String? = null
}
