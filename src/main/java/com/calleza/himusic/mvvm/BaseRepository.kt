/*
 * Runs a suspend call on Dispatchers.IO and returns its ResponseData unchanged. Any code other
 * than 0, 1 or 200, including null, is only logged.
 */
package com.calleza.himusic.mvvm

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {
    suspend fun <T> request(block:suspend () -> ResponseData<T>): ResponseData<T> {
        val data = withContext(Dispatchers.IO) {
            block()
        }
        if (data.code !in arrayOf(0, 1, 200)) {
            Log.e("zwl", "request: ${data.errMsg}")
        }
        return data
    }
}
