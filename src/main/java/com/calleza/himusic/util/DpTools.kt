/*
 * Converts dp to pixels by screen density; the added 0.5 makes truncation round positive values to
 * the nearest pixel.
 */
package com.calleza.himusic.util

import android.content.Context

object DpTools {

    /**
     * dp 转 px
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
