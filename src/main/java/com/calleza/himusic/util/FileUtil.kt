/*
 * Reads and clears the library folders on disk. It lists a folder's subfolders by name, lists its
 * mp3 songs as MusicBean items with their duration and same-named cover and video paths, and
 * deletes a folder tree recursively. Both listings are sorted by file name. A folder that is
 * missing or cannot be listed gives an empty list.
 */
package com.calleza.himusic.util

import android.media.MediaMetadataRetriever
import com.calleza.himusic.bean.MusicBean
import java.io.File

object FileUtil {

    /**
     * 读取指定文件夹下的子文件夹名称（不含文件），按名称排序
     */
    fun getAllDataFileName(folderPath: String): ArrayList<String> {
        val fileList = ArrayList<String>()
        // listFiles is null for a missing or unreadable folder, so the empty list is returned at
        // once.
        val files = File(folderPath).listFiles() ?: return fileList
        for (file in files.sortedBy { it.name }) {
            if (file.isDirectory) {
                fileList.add(file.name)
            }
        }
        return fileList
    }

    /**
     * 读取指定文件夹下的 mp3 歌曲。封面和视频与歌曲同名（name.png 或 name .png、name.mp4），
     * 与保存歌曲时的命名一致
     */
    fun getAllDataMusicName(folderPath: String): ArrayList<MusicBean> {
        val musicList = ArrayList<MusicBean>()
        val files = File(folderPath).listFiles() ?: return musicList
        for (file in files.sortedBy { it.name }) {
            if (file.isFile && file.name.endsWith(".mp3", true)) {
                // The name filter guarantees a dot, so this strips only the extension; for example
                // "a.b.mp3" gives "a.b".
                val name = file.name.substring(0, file.name.lastIndexOf("."))
                var photo = File(file.parentFile, "$name.png")
                // "name.png" is preferred; the variant with a space before ".png" is used only
                // when it exists and the plain one does not.
                if (!photo.exists() && File(file.parentFile, "$name .png").exists()) {
                    photo = File(file.parentFile, "$name .png")
                }
                // The mp4 path is set whether or not that file exists.
                val video = File(file.parentFile, "$name.mp4")
                musicList.add(
                    MusicBean(name, getDuration(file.absolutePath), false, file.absolutePath, photo.absolutePath, video.absolutePath)
                )
            }
        }
        return musicList
    }

    // 歌曲时长（毫秒），读取失败为 0
    private fun getDuration(path: String): Int {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            // A missing duration key gives 0, and a value that will not parse throws into the
            // catch below, which also gives 0.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        } finally {
            // Released in finally, so the retriever is freed on success and on failure.
            retriever.release()
        }
    }

    /**
     * 删除文件夹及其中所有文件
     */
    fun deleteDirWihtFile(dir: File?) {
        if (dir == null || !dir.exists() || !dir.isDirectory) {
            return
        }
        val files = dir.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isFile) {
                    file.delete()
                } else if (file.isDirectory) {
                    deleteDirWihtFile(file)
                }
            }
        }
        // Files and subfolders are removed first because File.delete removes only empty
        // directories.
        dir.delete()
    }
}
