/*
 * Measures and deletes the app's internal and external cache directories. Sizes are summed
 * recursively in bytes and formatted with two decimals in k, M or G. The external directory counts
 * only while external storage is mounted.
 */
package com.calleza.himusic.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * 缓存大小统计与清理（内部缓存目录和外部缓存目录）
 */
object CacheUtil {

    /**
     * 获取缓存总大小，例如 "12.35M"
     */
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        // External storage can be absent or unmounted, and in that case only internal cache is
        // counted.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    /**
     * 清除全部缓存
     */
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    // 删除目录下的内容，目录本身保留
    private fun deleteDir(dir: File?) {
        // A null directory, or one that cannot be listed, is left untouched; subdirectories go
        // through FileUtil and files are deleted one by one.
        dir?.listFiles()?.forEach { if (it.isDirectory) FileUtil.deleteDirWihtFile(it) else it.delete() }
    }

    // 统计文件夹大小（字节）
    private fun getFolderSize(file: File?): Long {
        var size: Long = 0
        if (file == null || !file.exists()) {
            return size
        }
        // listFiles returns null for a non-directory or on an I/O error, and that case counts as
        // 0.
        val fileList = file.listFiles() ?: return size
        for (f in fileList) {
            // Recurses into subdirectories, so the size is the total of all files at every depth.
            size += if (f.isDirectory) getFolderSize(f) else f.length()
        }
        return size
    }

    // 格式化单位
    private fun getFormatSize(size: Double): String {
        // Example: 12,950,000 bytes gives 12646.48 KB, which is at least 1, and 12.35 MB, which is
        // at least 1, and 0.012 GB, which is below 1, so the result is "12.35M".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            // Anything under 1024 bytes, including an empty cache, shows as "0k".
            return "0k"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Building the BigDecimal through toString uses the double's short decimal form rather
            // than its exact binary value, so the half-up rounding works on the printed digits.
            return BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "k"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M"
        }
        return BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G"
    }
}
