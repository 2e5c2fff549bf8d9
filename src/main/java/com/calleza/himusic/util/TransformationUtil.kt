/*
 * Converts bitmaps to and from Base64 text, and formats a millisecond duration as mm:ss.
 */
package com.calleza.himusic.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

object TransformationUtil {

    /**
     * bitmap转成base64
     *
     * @param bitmap
     * 要转成base64的bitmap
     * @return base64
     */
    fun bitmapToString(bitmap: Bitmap): String? {
        val bos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value has no effect. Base64.DEFAULT output contains line
        // breaks, which stringToBitmap accepts when decoding.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
        val bytes = bos.toByteArray()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    /**
     * The input is in milliseconds: 125000 gives 125 s, minute 2 and second 5, so the result is
     * "02:05". Minutes are not wrapped into hours, so 3600000 gives "60:00", and any remainder
     * below one second is dropped.
     */
    fun secondToMin(data: Int): String {
        val seconds = (data / 1000) //秒
        val minute = seconds / 60 //分钟
        val second = seconds % 60 //取秒
        val minuteText = if (minute < 10) { //判断分钟数是否小于10，如果小于10自动补0
            "0$minute"
        } else {
            "" + minute
        }
        val secondText = if (second < 10) { //判断秒数是否小于10，如果小于10则补0
            "0$second"
        } else {
            "" + second
        }
        return "$minuteText:$secondText"
    }

    /**
     * base64转成bitmap
     *
     * @param text
     * 要转成bitmap的base64
     * @return bitmap
     */
    fun stringToBitmap(text: String?): Bitmap? {
        var bitmap: Bitmap?
        try {
            // Malformed Base64 throws and is caught, giving null. Bytes that do not form an image
            // make decodeByteArray return null as well.
            val decode = Base64.decode(text, Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap = null
        }
        return bitmap
    }

}
