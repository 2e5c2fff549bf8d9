/*
 * Sets up process-wide helpers when the application starts. Preferences and the network utilities
 * are always initialised, and AutoSize units are switched to dp plus millimetre subunits. KFUtils,
 * WxLoginUtil and an audio support check run only once the stored firstOpenApp flag is false.
 */
package com.calleza.himusic.base

import android.app.Application
import android.content.Context
import com.calleza.himusic.util.KFUtils
import com.calleza.himusic.util.SpUtil
import com.calleza.himusic.util.TToast
import com.calleza.himusic.util.net.Utils
import com.calleza.himusic.wxapi.WxLoginUtil
import media.audio.support.AudioSupport
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits

class App : Application() {
    var context: Context? = null
    companion object {
        var cacheDir = "threatre"
    }
    override fun onCreate() {
        super.onCreate()
        context = this
        // SpUtil is initialised before anything else because the flag read below goes through it.
        SpUtil.getSpUtil().init(this)
        Utils.init(this)
        AutoSizeConfig.getInstance().getUnitsManager()
            .setSupportDP(true).setSupportSubunits(Subunits.MM)
        // With no stored value the default true applies, so a first launch skips the whole block
        // below.
        val firstOpenApp = SpUtil.getSpUtil().getBoolean("firstOpenApp", true)
        if (!firstOpenApp) {
            KFUtils.init(this);
            WxLoginUtil.initWx(this);
            val supported: Boolean = AudioSupport.get(this).isSupported()
            if (!supported) {
                TToast.show(this, "当前手机系统不支持音频解析");
            }
        }
    }
}
