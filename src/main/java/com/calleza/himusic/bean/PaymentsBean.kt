/*
 * Holds a nickname, an avatar and a content string, observable for data binding.
 */
package com.calleza.himusic.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

class PaymentsBean : BaseObservable(), Serializable {
    var nickname: String? = null
    var avatar: String? = null
    var content: String? = null
}
