/*
 * Gives device details: an install ID created once as a random UUID, kept in a file in the app's
 * files dir and cached in sID; a pad-or-phone label from the screen size class; and the model
 * name.
 */
package com.calleza.himusic.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.io.File
import java.util.UUID

/**
 * 设备信息：安装标识、设备类型、手机型号
 */
object Installation {
    private const val INSTALLATION = "INSTALLATION"
    private var sID: String? = null

    /**
     * 首次调用时生成 UUID 写入应用私有目录，之后一直返回同一个值（卸载后重新生成）
     */
    @Synchronized
    fun id(context: Context): String {
        if (sID == null) {
            val installation = File(context.filesDir, INSTALLATION)
            if (!installation.exists()) {
                installation.writeText(UUID.randomUUID().toString())
            }
            sID = installation.readText()
        }
        return sID!!
    }

    /**
     * 设备类型：平板为 "pad"，否则为 "phone"
     */
    fun getOsModel(context: Context): String {
        // LARGE and XLARGE size classes count as pad, because the masked size values rise with
        // screen size.
        val isPad = (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
        return if (isPad) "pad" else "phone"
    }

    /**
     * 手机型号
     */
    fun getModel(): String {
        return Build.MODEL
    }
}
