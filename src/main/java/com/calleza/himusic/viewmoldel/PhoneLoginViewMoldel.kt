/*
 * Drives phone-number login in two steps through PhoneLoginRepository: first requesting a
 * verification code for a number, then logging in with that number and the code. Each step posts
 * the response's data field into a LiveData that it returns to the caller. The code request reuses
 * one lazily created LiveData, unlike the login step, so observers from earlier code requests also
 * receive later results.
 */
package com.calleza.himusic.viewmoldel

import androidx.lifecycle.MutableLiveData
import com.calleza.himusic.bean.AuthentucationCodeBean
import com.calleza.himusic.bean.LoginBean
import com.calleza.himusic.mvvm.BaseViewModel
import com.calleza.himusic.repository.PhoneLoginRepository

class PhoneLoginViewMoldel: BaseViewModel() {
    private val repository: PhoneLoginRepository by lazy {
        PhoneLoginRepository()
    }

    private val authenticationCode: MutableLiveData<AuthentucationCodeBean> by lazy {
        MutableLiveData()
    }

    fun getCodeMsgData(phoneNum: String): MutableLiveData<AuthentucationCodeBean> {
        // 正常获取数据
        launchUI {
            val mags = hashMapOf<String, String>()
            mags["phoneNum"] = phoneNum
            val data = repository.authenticationCode(mags)
            authenticationCode.postValue(data.data)
        }
        return authenticationCode
    }


    fun getUserMsgData(
        phoneNum: String,
        code: String
    ):MutableLiveData<LoginBean>{
        // One per attempt: a retry after a wrong code must not wake the earlier attempt's observer.
        val authenticationCodeLogin = MutableLiveData<LoginBean>()
        launchUI {
            val mags = hashMapOf<String, String>()
            mags["phoneNum"] = phoneNum
            // The number and the code travel together in one string map, keyed phoneNum and code.
            mags["code"] = code
            val data = repository.authenticationCodeLogin(mags)
            authenticationCodeLogin.postValue(data.data)
        }
        return authenticationCodeLogin
    }

}
