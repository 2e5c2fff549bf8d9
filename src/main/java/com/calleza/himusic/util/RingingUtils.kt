/*
 * Registers an audio file with MediaStore and makes it the device's default ringtone, notification
 * or alarm sound through RingtoneManager. Both public methods build a ContentValues row for the
 * path. The MIME type comes from getMIMEType, which tries the file extension, then the file's
 * leading bytes, then a type the caller supplies. setThings inserts or reuses a row, copies the
 * file's bytes into it on newer versions, and then sets the chosen defaults. setRing only updates
 * a row that already exists and rewrites all three defaults in one pass. The constructor must run
 * first, because the query in setThings uses the stored context.
 */
package com.calleza.himusic.util

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.calleza.himusic.R
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

class RingingUtils {

    /**
     * Set by the constructor. setThings runs its MediaStore query through this context, while its
     * inserts and writes go through the Activity passed to that call.
     */
    lateinit var context: Context

    constructor(context: Context) {
        this.context = context
    }

    /**
     * Returns the first non-null answer from three steps: extension lookup, header sniffing, then
     * the caller's type. It is typed as nullable, but every return path gives a non-null string.
     * For example, a path with no dot and an unknown header, given "audio/wav", yields
     * "audio/x-wav"; given null, it yields "audio/mpeg".
     */
    private fun getMIMEType(
        ringtunePath: String,
        downloadedMimeType: String?
    ): String? {
        var mimeType: String? = guessMimeTypeFromExtension(ringtunePath)
        if (mimeType != null) {
            return mimeType
        }
        //Second Method to get the Mime Type, if The first Failed
        try {
            val inputStream = FileInputStream(ringtunePath)
            // BufferedInputStream supports mark and reset, so the sniffing check passes, and use
            // closes both it and the wrapped FileInputStream. A missing or unreadable file lands
            // in the catch and leaves mimeType null.
            BufferedInputStream(inputStream).use { `is` -> mimeType = guessMimeTypeFromStream(`is`) }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        if (mimeType != null) {
            return mimeType
        }
        //Last Alternative: Use the downloadedMimeType Value, or "audio/mpeg" if there is none
        return if (downloadedMimeType != null) {
            // Only the exact string "audio/wav" is rewritten; any other supplied type is returned
            // unchanged.
            if (downloadedMimeType == "audio/wav") "audio/x-wav" else downloadedMimeType
        } else "audio/mpeg"
    }

    /**
     * Takes the text after the last dot and asks Android's MimeTypeMap for it. For
     * "/sdcard/tone.ogg" the extension is "ogg". It returns null when there is no dot, when the
     * dot is the first character, or when the map does not know the extension.
     */
    private fun guessMimeTypeFromExtension(ringtonePath: String): String? {
        try {
            //Get the index of the last point, known as file extension
            val extension_pos = ringtonePath.lastIndexOf('.')
            //If the file had extension
            var extension = if (extension_pos > 0)
                ringtonePath.substring(extension_pos + 1)
            else
                ""
            if (extension != "") {
                val mime = MimeTypeMap.getSingleton()
                return mime.getMimeTypeFromExtension(extension)
            }
        } catch (e: java.lang.Exception) {
            //Do-Nothing
        }
        return null
    }

    /**
     * Compares up to the first twelve bytes against a fixed list of signatures and returns the
     * type of the first match, so the order of the branches decides overlaps. A null result means
     * no match, or a stream without mark support. Past the end, read() returns -1, which equals
     * none of the compared values, so a file shorter than a signature cannot match it.
     */
    private fun guessMimeTypeFromStream(inputStream: InputStream): String? {
        if (!inputStream.markSupported()) {
            return null
        }

        // Mark the header so it can be read again after sniffing the magic bytes
        val markedBytes = 16
        // The limit of 16 covers the 12 bytes read below, so reset() returns to the start and the
        // caller's stream is left unread.
        inputStream.mark(markedBytes)
        val magic_0 = inputStream.read()
        val magic_1 = inputStream.read()
        val magic_2 = inputStream.read()
        val magic_3 = inputStream.read()
        val magic_4 = inputStream.read()
        val magic_5 = inputStream.read()
        val magic_6 = inputStream.read()
        val magic_7 = inputStream.read()
        val magic_8 = inputStream.read()
        val magic_9 = inputStream.read()
        val magic_10 = inputStream.read()
        val magic_11 = inputStream.read()
        inputStream.reset()
        // Most branches test only the first three or four bytes. One branch tests bytes 4 through
        // 11 and ignores the first four, and the next one tests eleven bytes from the start.
        return if (magic_0 == 0x2e && magic_1 == 0x73 && magic_2 == 0x6e && magic_3 == 0x64) {
            "audio/basic"
        } else if (magic_0 == 0x64 && magic_1 == 0x6e && magic_2 == 0x73 && magic_3 == 0x2e) {
            "audio/basic"
        } else if (magic_0 == 0x52 && //RIFF is a Resource Interchange File
            magic_1 == 0x49 &&
            magic_2 == 0x46 &&
            magic_3 == 0x46
        ) {
            "audio/x-wav"
        } else if (magic_0 == 0x23 && magic_1 == 0x21 && magic_2 == 0x41 && magic_3 == 0x4d && magic_4 == 0x52) { //#!AMR
            "audio/amr"
        } else if (magic_4 == 0x66 && magic_5 == 0x74 && magic_6 == 0x79 && magic_7 == 0x70 && magic_8 == 0x69 && magic_9 == 0x73 && magic_10 == 0x6f && magic_11 == 0x6d) {
            "audio/mp4"
        } else if (magic_0 == 0x00 && magic_1 == 0x00 && magic_2 == 0x00 && magic_3 == 0x20 && magic_4 == 0x66 && magic_5 == 0x74 && magic_6 == 0x79 && magic_7 == 0x70 && magic_8 == 0x4d && magic_9 == 0x34 && magic_10 == 0x41) {
            "audio/mp4" //M4A files has more or less the same impressions as MP4
        } else if (magic_0 == 0x4D && magic_1 == 0x54 && magic_2 == 0x68 && magic_3 == 0x64) {
            "audio/midi"
        } else if (magic_0 == 0x1A && magic_1 == 0x45 && magic_2 == 0xDF && magic_3 == 0xA3) {
            "audio/x-matroska" //The Matroska multimedia container, which is being used to host the WebM specs
        } else if (magic_0 == 0x30 && magic_1 == 0x26 && magic_2 == 0xB2 && magic_3 == 0x75 && magic_4 == 0x8E && magic_5 == 0x66 && magic_6 == 0xCF && magic_7 == 0x11) {
            "audio/x-ms-wma" //WMA impressions
        } else if (magic_0 == 0x4F && magic_1 == 0x67 && magic_2 == 0x67 && magic_3 == 0x53) {
            "audio/ogg"
        } else if (magic_0 == 0x49 && magic_1 == 0x44 && magic_2 == 0x33) { //ID3 tag in Mp3Files
            "audio/mpeg"
        } else if (magic_0 == 0xFF && (magic_1 == 0xFB || magic_1 == 0xF3 || magic_1 == 0xF2)) {
            "audio/mpeg"
            //MP3 files begin with 0xFF 0xFB/0xF3/0xF2
        } else {
            // No signature matched, so getMIMEType falls back to the downloaded type or
            // audio/mpeg.
            null
        }
    }


    /**
     * Does nothing when the file is missing. Each true flag makes the file the default for that
     * type, so one file can serve several types. Above API 28 the MediaStore row for the path,
     * inserted when there is none, gets the file's bytes, and no default is set when reading or
     * writing them fails. On older versions the row is deleted and inserted again.
     */
    fun setThings(
        mContext: Activity,
        path: String,
        downloadedMimeType: String,
        ringtone: Boolean,
        notification: Boolean,
        alarm: Boolean
    ) {
        val file = File(path)
        if (file.exists()) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
                values.put(MediaStore.MediaColumns.TITLE, "Custom ringtone")
                // Only this branch stores MIME_TYPE; the older branch puts no MIME_TYPE into its
                // values.
                values.put(MediaStore.MediaColumns.MIME_TYPE,
                    getMIMEType(file.absolutePath, downloadedMimeType))
                values.put(MediaStore.MediaColumns.SIZE, file.length())
                values.put(MediaStore.Audio.AudioColumns.ARTIST, "Ringtone app")
                // Each flag is stored in its own column, so the row is marked for every sound type
                // the caller requested.
                values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, ringtone)
                values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, notification)
                values.put(MediaStore.Audio.AudioColumns.IS_ALARM, alarm)
                values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false)

                // Picks the audio collection URI that matches the path; the query, the insert and
                // the id-based URI below all use it.
                val newUri =
                    MediaStore.Audio.Media.getContentUriForPath(file.absolutePath)
                var uri: Uri? = null
                try {
                    // Finds the row whose DATA equals path. With no match, id stays "" and a row
                    // is inserted from values.
                    val cursor = context.contentResolver.query(newUri!!,
                        null,
                        MediaStore.MediaColumns.DATA + "=?",
                        arrayOf<String>(path),
                        null)
                    var id: String = ""
                    if (cursor!!.moveToFirst()) {
                        id =
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                    }
                    cursor.close()
                    // A found row is addressed by appending its id to the collection URI, so id
                    // "42" gives newUri/42. Otherwise insert returns the new row's URI. Any
                    // exception in this block, including a null cursor, leaves uri null.
                    uri = if (id == "") mContext.contentResolver.insert(newUri, values) else ContentUris.withAppendedId(newUri, id.toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // Copies the file's bytes into the row. The whole file is read into one array
                    // sized from file.length(), which toInt narrows to an Int.
                    mContext.contentResolver.openOutputStream(uri!!).use { stream ->
                        val byteTab = ByteArray(file.length().toInt())
                        // lire le fichier
                        try {
                            val `is` = BufferedInputStream(FileInputStream(file))
                            `is`.read(byteTab, 0, byteTab.size)
                            `is`.close()
                            stream!!.write(byteTab)
                            stream.close()
                            stream.flush()
                        } catch (ex: IOException) {
                            // The row's content was not written, so no default is set to it.
                            ex.printStackTrace()
                            // Because use is inline, this return exits setThings itself, not just
                            // the lambda.
                            return
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // Exceptions outside the inner read and write, such as one from
                    // openOutputStream, are only logged, and execution continues to the default
                    // assignments below.
                    e.printStackTrace()
                }

                // Each requested type is pointed at the same row URI; a type whose flag is false
                // keeps its current default.
                if (notification) RingtoneManager.setActualDefaultRingtoneUri(
                    mContext, RingtoneManager.TYPE_NOTIFICATION, uri
                )
                if (ringtone) RingtoneManager.setActualDefaultRingtoneUri(
                    mContext, RingtoneManager.TYPE_RINGTONE, uri
                )
                if (alarm) RingtoneManager.setActualDefaultRingtoneUri(
                    mContext, RingtoneManager.TYPE_ALARM, uri
                )
            } else {
                val absPath = file.absolutePath

                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DATA, absPath)
                values.put(MediaStore.MediaColumns.TITLE, "Custom ringtone")
                values.put(MediaStore.MediaColumns.SIZE, file.length())
                values.put(MediaStore.Audio.AudioColumns.ARTIST, "Ringtone app")
                values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, ringtone)
                values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, notification)
                values.put(MediaStore.Audio.AudioColumns.IS_ALARM, alarm)
                values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false)

                val uri =
                    MediaStore.Audio.Media.getContentUriForPath(absPath)

                // Removes any row that already holds this path, so the insert below starts a fresh
                // row with the current flags and size.
                mContext.contentResolver.delete(
                    uri!!,
                    MediaStore.MediaColumns.DATA + "=?",
                    arrayOf<String>(absPath)
                )

                // With !!, a null insert result throws here and ends the method before any default
                // is set.
                val newUri = mContext.contentResolver.insert(uri, values)!!

                // The same three conditional assignments as the newer branch, aimed at the freshly
                // inserted row.
                if (notification) RingtoneManager.setActualDefaultRingtoneUri(
                    mContext, RingtoneManager.TYPE_NOTIFICATION, newUri
                )
                if (ringtone) RingtoneManager.setActualDefaultRingtoneUri(
                    mContext, RingtoneManager.TYPE_RINGTONE, newUri
                )
                if (alarm) RingtoneManager.setActualDefaultRingtoneUri(
                    mContext, RingtoneManager.TYPE_ALARM, newUri
                )


            }
        }
    }

    /**
     * Updates the MediaStore row that already holds path, then points the default for type at it.
     * It rewrites all three defaults, so any default that already used this row id also moves to
     * the updated row URI. The file must already be in MediaStore: with no matching row, id stays
     * empty, toLong throws, and the catch yields null, which leads to the failure toast.
     */
    fun setRing(activity: Activity, type: Int, path: String, title: String?) {
        // The current defaults are read before anything changes, so the types not being set can be
        // written back with their existing URIs.
        val ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE)
        val notificationUri = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION)
        val alarmUri = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM)
        val sdfile = File(path)
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DATA, sdfile.absolutePath)
        values.put(MediaStore.MediaColumns.TITLE, title)
        values.put(MediaStore.MediaColumns.SIZE, sdfile.length())
        values.put(MediaStore.Audio.AudioColumns.ARTIST, activity.getString(R.string.app_name))

        // Passing null means getMIMEType falls back to audio/mpeg when neither the extension nor
        // the header identifies the file.
        values.put(MediaStore.Audio.AudioColumns.MIME_TYPE, getMIMEType(sdfile.absolutePath, null))
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true)
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true)
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true)
        // All three sound flags and IS_MUSIC are set true whatever type is, so the row is flagged
        // for every category.
        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, true)
        values.put(MediaStore.Audio.AudioColumns.IS_AUDIOBOOK, false)


        val uri = MediaStore.Audio.Media.getContentUriForPath(sdfile.absolutePath)
        var id: String = ""
        val newUri = try {
            val cursor = activity.contentResolver.query(uri!!,
                null,
                MediaStore.MediaColumns.DATA + "=?",
                arrayOf<String>(path),
                null)
            if (cursor!!.moveToFirst()) {
                id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                // This only updates the matched row; setRing never inserts one.
                activity.contentResolver.update(uri, values, MediaStore.MediaColumns.DATA + "=?",
                    arrayOf<String>(path))
            }
            cursor.close()
            ContentUris.withAppendedId(uri, id.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (newUri != null) {
            // The last path segment of a default URI is its row id. For example, if the ringtone
            // default is .../media/42 and the file's row is 42, then ringtoneId == "42" and
            // newRingtoneUri becomes newUri even when type is TYPE_ALARM.
            val ringtoneId = if (ringtoneUri != null) ringtoneUri.lastPathSegment else ""
            val notificationId = if (notificationUri != null) notificationUri.lastPathSegment else ""
            val alarmId = if (alarmUri != null) alarmUri.lastPathSegment else ""
            val newRingtoneUri = if (type == RingtoneManager.TYPE_RINGTONE) newUri else if (ringtoneId == id) newUri else ringtoneUri
            val newNotificationUri = if (type == RingtoneManager.TYPE_NOTIFICATION) newUri else if (notificationId == id) newUri else notificationUri
            val newAlarmUri = if (type == RingtoneManager.TYPE_ALARM) newUri else if (alarmId == id) newUri else alarmUri
            // All three defaults are written even when only one was requested; each of the other
            // two gets its prior URI, or newUri if its id matched.
            RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, newRingtoneUri)
            RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION, newNotificationUri)
            RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM, newAlarmUri)
            // A type other than the three constants shows no message, yet the defaults above were
            // still rewritten.
            when (type) {
                RingtoneManager.TYPE_RINGTONE -> DialogUtil.setting_success(activity)
                RingtoneManager.TYPE_NOTIFICATION -> Toast.makeText(activity.applicationContext, "設置通知鈴聲成功！", Toast.LENGTH_SHORT).show()
                RingtoneManager.TYPE_ALARM -> Toast.makeText(activity.applicationContext, "設置鬧鐘鈴聲成功！", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Reached only when the lookup threw, so no default was changed.
            TToast.show(activity, "设置失败")
        }
    }
}
