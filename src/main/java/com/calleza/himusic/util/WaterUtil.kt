/*
 * Helpers for the link and video screens: WEB_URL pulls a URL out of pasted text, isWatermarkVideo
 * checks the URL's file suffix, getNum picks a random integer in a range, and
 * getFirstFrameDrawable grabs a video's first frame.
 */
package com.calleza.himusic.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

object WaterUtil {

    /**
     * 从粘贴的文字中取出网址
     */
    val WEB_URL: Pattern = Pattern.compile("(https?|ftp)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]*[-A-Za-z0-9+&@#/%=~_|]")

    // 支持提取的视频后缀（见解析页使用说明）
    private val VIDEO_SUFFIX = arrayOf("mp4", "rmvb", "3gp", "mov", "flv", "mkv")

    /**
     * 链接后缀（去掉 ? 和 # 之后的部分）是否为支持的视频格式
     */
    fun isWatermarkVideo(url: String): Boolean {
        var path = url.trim().lowercase(Locale.getDefault())
        val end = path.indexOfAny(charArrayOf('?', '#'))
        if (end >= 0) {
            path = path.substring(0, end)
        }
        for (suffix in VIDEO_SUFFIX) {
            if (path.endsWith(".$suffix")) {
                return true
            }
        }
        return false
    }

    /**
     * 随机数，包含 min 和 max
     */
    fun getNum(min: Int, max: Int): Int {
        // nextInt(max - min + 1) gives 0 to max - min. For example, min 1 and max 3 gives 1, 2 or
        // 3. max must not be below min, or nextInt throws.
        return Random().nextInt(max - min + 1) + min
    }

    /**
     * 取本地视频的第一帧，取不到时为 null
     */
    fun getFirstFrameDrawable(videoPath: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(videoPath)
            retriever.getFrameAtTime(0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            retriever.release()
        }
    }
}
