/*
 * Shows short messages through one cached Toast, and writes a log line instead when no Toast can
 * be obtained.
 */
package com.calleza.himusic.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.Toast

object TToast {
    private var sToast: Toast? = null

    /**
     * A non-null context always builds a fresh Toast on the application context and caches it. A
     * null context reuses the last cached Toast, which is null before the first call or after
     * reset.
     */
    @SuppressLint("ShowToast")
    private fun getToast(context: Context?): Toast? {
        if (context == null) {
            return sToast
        }
        val applicationContext: Context = context.applicationContext
        sToast = Toast.makeText(applicationContext, "", Toast.LENGTH_SHORT)
        return sToast
    }

    /**
     * After this, calls with a null context only log until a context is passed again.
     */
    fun reset() {
        sToast = null
    }

    /**
     * @param context  上下文
     * @param msg      内容
     * @param duration 时长
     */
    @JvmOverloads
    fun show(context: Context?, msg: String, duration: Int = Toast.LENGTH_SHORT) {
        val toast = getToast(context)
        if (toast != null) {
            toast.duration = duration
            toast.setText(msg)
            toast.show()
        } else {
            Log.i("TToast", "toast msg: $msg")
        }
    }
}
