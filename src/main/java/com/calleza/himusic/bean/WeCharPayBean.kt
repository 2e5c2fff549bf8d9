/*
 * Carries a trade number, partner and prepay IDs, and a nested Signature with the fields of a
 * WeChat payment request.
 */
package com.calleza.himusic.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WeCharPayBean : Serializable {
    var tradeNo: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var signature: Signature? = null

    class Signature : Serializable {
        var appid: String? = null
        var noncestr: String? = null

        /**
         * Because package is a Kotlin keyword, the property is named packageX, and Gson maps it to
         * the JSON key package through SerializedName.
         */
        @SerializedName("package")
        var packageX: String? = null
        var partnerid: String? = null
        var prepayid: String? = null
        var timestamp: Int? = null
        var sign: String? = null
    }
}
