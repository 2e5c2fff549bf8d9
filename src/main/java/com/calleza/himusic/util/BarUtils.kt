/*
 * Adjusts an activity's status bar: setStatusBarColor paints its background, and
 * setStatusBarLightMode switches between dark and light status bar text.
 */
package com.calleza.himusic.util

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * 状态栏工具
 */
object BarUtils {

    /**
     * 设置状态栏颜色
     */
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        // The translucent flag is cleared and system-bar drawing is enabled; without both, the
        // window does not paint statusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /**
     * 设置状态栏文字颜色，true 为深色文字（浅色模式）
     */
    fun setStatusBarLightMode(activity: Activity, isLightMode: Boolean) {
        // Below API 23 the light-status-bar flag does not exist, so the call does nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            var vis = decorView.systemUiVisibility
            vis = if (isLightMode) {
                vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Clears only that one bit, so other system UI visibility flags are kept.
                vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            decorView.systemUiVisibility = vis
        }
    }
}
