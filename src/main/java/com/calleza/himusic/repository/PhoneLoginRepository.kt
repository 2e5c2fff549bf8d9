/*
 * Wraps two phone-login service calls. One requests an authentication code and the other logs in
 * with one, each sending a string map through the inherited request helper.
 */
package com.calleza.himusic.repository

import com.calleza.himusic.RetrofitClient
import com.calleza.himusic.bean.AuthentucationCodeBean
import com.calleza.himusic.bean.LoginBean
import com.calleza.himusic.mvvm.BaseRepository
import com.calleza.himusic.mvvm.ResponseData
import com.calleza.himusic.util.Constants

class PhoneLoginRepository:BaseRepository() {
    suspend fun authenticationCode(map: MutableMap<String, String>?): ResponseData<AuthentucationCodeBean>{
        return request {
            // The map parameter is nullable, but !! here throws NullPointerException if it is
            // null, inside the request block.
            RetrofitClient.service.getAuthenticationCode(Constants.AUTHTUATIONCODE,map!!)
        }
    }

    suspend fun authenticationCodeLogin(map: MutableMap<String, String>?): ResponseData<LoginBean>{
        return request {
            // The same !! check applies here, so callers must pass a non-null map.
            RetrofitClient.service.getAuthenticationCodeLogin(Constants.AUTHTUATIONCODELOGIN,map!!)
        }
    }
}
