/*
 * Holds the Application passed to init; getApp throws NullPointerException until init has run.
 */
package com.calleza.himusic.util.net

import android.app.Application

/**
 * 保存 Application，供没有 Context 的地方使用
 */
object Utils {
    private var sApplication: Application? = null

    fun init(app: Application) {
        sApplication = app
    }

    fun getApp(): Application {
        if (sApplication != null) return sApplication!!
        throw NullPointerException("u should init first")
    }
}
