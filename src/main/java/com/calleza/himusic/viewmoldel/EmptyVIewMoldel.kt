package com.calleza.himusic.viewmoldel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calleza.himusic.bean.LoginBean
import com.calleza.himusic.bean.MusicBean
import com.calleza.himusic.mvvm.BaseViewModel
import com.calleza.himusic.repository.EmptyRepository

class EmptyVIewMoldel : BaseViewModel() {
    var musicLiraryList = MutableLiveData<List<String>>()
    var musicList = MutableLiveData<List<MusicBean>>()
    var titleList = MutableLiveData<List<String>>()


    private val repository: EmptyRepository by lazy { EmptyRepository() }
    /**
     * Kept private and mutable, and handed out read-only by getUserMsgData.
     */
    private val selectUserMsgData: MutableLiveData<LoginBean> by lazy { MutableLiveData<LoginBean>() }

    /*
    查询信息
        */

    fun getUserMsgData(): LiveData<LoginBean> {
        launchUI {
            // The query is sent with an empty parameter map.
            val map = HashMap<String, Int>()
            val data = repository.selectUserMsg(map)

            // A refused request (no profile) is not handed on: an observer throwing inside
            // setValue would leave this LiveData dispatching forever, so later profiles never arrive.
            data.data?.let { selectUserMsgData.value = it }
        }
        // Returns the same holder each call, and it is filled once launchUI sets the result.
        return selectUserMsgData

    }

}
