/*
 * Callback reporting a clicked view, its position and an integer type.
 */
package com.calleza.himusic.listener

import android.view.View

interface EventClickListener {
    fun clickListener(view: View, position: Int, type: Int)
}
