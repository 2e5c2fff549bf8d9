/*
 * Fetches user information by passing an integer-valued map and the Constants.SELECTUSERINFO path
 * to the service's selectUserInfo call.
 */
package com.calleza.himusic.repository

import com.calleza.himusic.RetrofitClient
import com.calleza.himusic.bean.LoginBean
import com.calleza.himusic.mvvm.BaseRepository
import com.calleza.himusic.mvvm.ResponseData
import com.calleza.himusic.util.Constants

class EmptyRepository: BaseRepository() {

    suspend fun selectUserMsg(map: MutableMap<String, Int>): ResponseData<LoginBean> {
        // The inherited request helper wraps that call's outcome as ResponseData<LoginBean>.
        return request {
            RetrofitClient.service.selectUserInfo(Constants.SELECTUSERINFO,map)
        }
    }

}
