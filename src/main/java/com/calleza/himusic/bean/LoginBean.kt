/*
 * Holds one user's account record as mutable, all-nullable fields, observable for data binding and
 * serializable for passing between components.
 */
package com.calleza.himusic.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

class LoginBean : BaseObservable(), Serializable {
    var userType: Int? = null
    var userId: Int? = null
    var openId: String? = null
    var unionId: String? = null
    var rank: Int? = null
    var nickName: String? = null
    var sex: Int? = null
    /**
     * These fields are typed Any?, so they accept any value without type checks, and readers must
     * cast them.
     */
    var province: Any? = null
    var city: Any? = null
    var country: Any? = null
    var signSerialDay: Int? = null
    var headUrl: Any? = null
    var cashBalance: Int? = null
    var pointBalance: Int? = null
    var appId: String? = null
    var vipGrade: Int? = null
    /**
     * The expiry date and timestamps are kept as raw strings; nothing here parses them.
     */
    var vipExpireDate: String? = null
    var phoneNum: String? = null
    var alipayId: Any? = null
    var invitationCode: Any? = null
    /**
     * The token is stored as a plain string alongside the profile.
     */
    var token: String? = null
    var remark: Any? = null
    var status: String? = null
    var createTimeTimestamp: String? = null
    var createTime: String? = null
    var updateTime: String? = null
}
