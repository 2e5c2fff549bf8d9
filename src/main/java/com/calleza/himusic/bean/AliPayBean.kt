/*
 * Carries a trade number and payment URL, observable for data binding and serializable.
 */
package com.calleza.himusic.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

class AliPayBean : BaseObservable(), Serializable {
    var tradeNo: String? = null
    var payUrl: String? = null
}
