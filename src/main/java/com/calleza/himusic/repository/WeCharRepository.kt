/*
 * Sends the caller's parameter map to the login endpoint named by Constants.WECHARLOGIN through
 * RetrofitClient, inside BaseRepository.request, which returns the reply as
 * ResponseData<LoginBean>.
 */
package com.calleza.himusic.repository

import com.calleza.himusic.RetrofitClient
import com.calleza.himusic.bean.LoginBean
import com.calleza.himusic.mvvm.BaseRepository
import com.calleza.himusic.mvvm.ResponseData
import com.calleza.himusic.util.Constants

class WeCharRepository : BaseRepository() {

    /**
     * 微信登录：用微信返回的 code 换取用户信息
     */
    suspend fun weCharLoginInfo(map: MutableMap<String, String>): ResponseData<LoginBean> {
        return request {
            RetrofitClient.service.wecharLogin(Constants.WECHARLOGIN, map)
        }
    }
}
