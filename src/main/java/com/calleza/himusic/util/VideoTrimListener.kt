/*
 * Callbacks reporting when an audio extraction starts, finishes with its output path, or fails.
 */
package com.calleza.himusic.util

interface VideoTrimListener {
    fun onStartTrim()

    fun onFinishTrim(url: String)

    fun onCancel()
}
