/*
 * Extracts the audio track of a media file into an MP3 by handing FFmpeg-style arguments to
 * AudioSupport, then relays the outcome to a VideoTrimListener. A start maps to onStartTrim.
 * Success maps to onFinishTrim followed by a media-scanner broadcast. Both a reported failure and
 * an exception while submitting the command map to onCancel.
 */
package com.calleza.himusic.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import media.audio.support.AudioSupport
import media.audio.support.ExecuteResponseHandler
import java.io.File

object VideoTrimmerUtil {
    fun trim(
        context: Context,
        inputFile: String,
        outputFile: String,
        callback: VideoTrimListener
    ) {
        try {
            // -ss 0 starts at the beginning, -vn drops video, -c:a libmp3lame encodes the audio as
            // MP3, and -y overwrites an existing output file. No end time is given, so the whole
            // audio track is kept.
            val cmd = arrayOf(
                "-ss",
                "0",
                "-i",
                inputFile,
                "-vn",
                "-c:a",
                "libmp3lame",
                "-y",
                outputFile
            )
            Log.e("zwl", "trim: ${outputFile},inputFile${inputFile}")
            AudioSupport.get(context)
                .execute(cmd, object : ExecuteResponseHandler() {
                    override fun onSuccess(message: String?) {
                        Log.e("zwl", "文件地址是；${outputFile}")
                        callback.onFinishTrim(outputFile)

                        // The scan broadcast asks the media scanner to index the new file so that
                        // media library queries can find it.
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        intent.data = Uri.fromFile(File(outputFile))
                        context.sendBroadcast(intent)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        Log.e("jsk", "onFinish: ")
                    }

                    override fun onFailure(message: String?) {
                        super.onFailure(message)
                        Log.e("zwl", "onFailure: ${message}")
                        callback.onCancel()
                    }

                    override fun onProgress(message: String?) {
                        super.onProgress(message)
                        Log.e("jsk", "onProgress: " + message)
                    }

                    override fun onStart() {
                        callback.onStartTrim()
                    }
                })
        } catch (e: Exception) {
            // Exceptions thrown from the execute call end in onCancel, the same way an onFailure
            // report does.
            e.printStackTrace()
            Log.e("zwl", "trim: ${e.message}")
            callback.onCancel()
        }
    }
}
