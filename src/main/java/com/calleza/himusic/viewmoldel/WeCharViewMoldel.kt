/*
 * Exchanges a login code for a user profile: getUserMsgData puts the code in a one-entry map,
 * sends it through the repository inside launchUI, and posts the response's data to a lazily
 * created LiveData that it returns straight away.
 */
package com.calleza.himusic.viewmoldel

import androidx.lifecycle.MutableLiveData
import com.calleza.himusic.bean.LoginBean
import com.calleza.himusic.mvvm.BaseViewModel
import com.calleza.himusic.repository.WeCharRepository

class WeCharViewMoldel : BaseViewModel() {
    private val repository: WeCharRepository by lazy {
        WeCharRepository()
    }
    /**
     * One instance is kept per view model, so every call returns the same LiveData and its
     * observers see each later result.
     */
    private val loginData: MutableLiveData<LoginBean> by lazy { MutableLiveData<LoginBean>() }
    fun getUserMsgData(code: String): MutableLiveData<LoginBean> {
        launchUI {
            val map = HashMap<String, String>()
            map["code"] = code
            val data = repository.weCharLoginInfo(map)
            loginData.value = data.data
        }
        return loginData
    }

}
