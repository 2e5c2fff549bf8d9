/*
 * Sends a short-video share link to the repository for parsing and publishes the video through
 * LiveData. launchUI runs the request in a coroutine, so the caller gets the shared LiveData at
 * once and the value arrives later.
 */
package com.calleza.himusic.viewmoldel

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.calleza.himusic.bean.AnalysisBean
import com.calleza.himusic.mvvm.BaseViewModel
import com.calleza.himusic.repository.AnalysisRepository
import com.calleza.himusic.util.TToast
import com.google.gson.Gson

class AnalysisViewMoldel : BaseViewModel() {
    internal val repository: AnalysisRepository by lazy { AnalysisRepository() }
    internal val seriesData: MutableLiveData<AnalysisBean> by lazy { MutableLiveData<AnalysisBean>() }

    /*
  解析短视频链接
      */
    fun getAnalusisData(context: Context, shareUrl: String): MutableLiveData<AnalysisBean> {
        launchUI {
            val map = HashMap<String, String>()
            map["shareUrl"] = shareUrl
            Log.e("jsk", "getAnalusisData: " + shareUrl)
            val data = repository.analysisiLink(
                map
            )
            // A non-zero code only raises a toast with the server's message, and execution
            // continues.
            if (0 != data.code) {
                TToast.show(context, data.errMsg!!)
            }
            val videoJson = Gson().toJson(data.video)
            Log.e(
                "jsk",
                "getAnalusisData: " + Gson().toJson(data.data) + "," + videoJson
            )
            // The same LiveData is reused across calls, so each parse replaces the previous video.
            seriesData.value = data.video
        }
        return seriesData
    }
}
