/*
 * Sends a link-analysis request by passing the caller's string map and the Constants.LINKANALYSIS
 * path to RetrofitClient.service.linkAnalysis.
 */
package com.calleza.himusic.repository

import com.calleza.himusic.RetrofitClient
import com.calleza.himusic.bean.AnalysisBean
import com.calleza.himusic.mvvm.BaseRepository
import com.calleza.himusic.mvvm.ResponseData
import com.calleza.himusic.util.Constants

class AnalysisRepository:BaseRepository() {


    /**
     * 链接解析
     */
    suspend fun analysisiLink(map: MutableMap<String, String>): ResponseData<AnalysisBean>{
        // The inherited request helper runs the suspending service call and turns its outcome into
        // the ResponseData<AnalysisBean> returned here.
        return request {
            RetrofitClient.service.linkAnalysis(Constants.LINKANALYSIS,map)
        }
    }
}
