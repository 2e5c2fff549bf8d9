/*
 * Plays and saves the audio track of a video passed in by the previous screen. initData loads a
 * poster, either from the network or from the video's first frame, and opens the save dialog at
 * once. The dialog's name and folder start down_video's copy of the video. They then go either to
 * getRideo, which extracts the track, or to updateFile, which moves a track already extracted.
 * Both routes save a poster image and end in radio, which plays the track and, for a save, appends
 * a MusicBean to the list stored under "musicList". A Timer posts message 1 to handler every
 * second to redraw the seek bar and times, and onDestroy releases the player and timer and, for
 * type 1 beans, deletes the source video.
 */
package com.calleza.himusic.analysis

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.SeekBar

import com.calleza.himusic.BR
import com.calleza.himusic.R
import com.calleza.himusic.base.BaseActivity
import com.calleza.himusic.bean.MusicBean
import com.calleza.himusic.bean.MusicPreViewBean
import com.calleza.himusic.databinding.ActivityPreViewRideoBinding
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.util.Constants
import com.calleza.himusic.util.DialogUtil
import com.calleza.himusic.util.GlideUtils
import com.calleza.himusic.util.SpUtil
import com.calleza.himusic.util.TransformationUtil
import com.calleza.himusic.util.VideoTrimListener
import com.calleza.himusic.util.VideoTrimmerUtil
import com.calleza.himusic.util.WaterUtil
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as its own click listener for the save text and the play button; the fields below carry
 * state between the dialog, trim and download callbacks.
 */
class PreViewRideoActivity : BaseActivity<ActivityPreViewRideoBinding, EmptyVIewMoldel>(), View.OnClickListener {

    /**
     * Current player; radio replaces it, onStop stops it and onDestroy releases it.
     */
    var mp: MediaPlayer? = null
    /**
     * Created once by startMusic and cancelled only in onDestroy.
     */
    var timer: Timer? = null
    /**
     * Toggled by the play button; radio also sets it when it starts playback.
     */
    var isPlay: Boolean = false
    /**
     * Source video path copied from videoBean in initData; read by handler message 0 and by the
     * play button.
     */
    var v_path: String? = null
    /**
     * Extracted audio path; while it is empty, the save dialog extracts the track, and once it is
     * set the dialog moves this file instead.
     */
    var r_path: String? = null
    /**
     * Path of the video copy made by down_video; null until its callback fires.
     */
    var new_video_path: String? = null
    var videoBean: MusicPreViewBean? = null
    /**
     * String form of the first-frame poster set by handler message 0.
     */
    var photo_path: String? = null
    /**
     * Name entered in the save dialog; save_music_msg applies !! to it when radio runs with type
     * 1.
     */
    var musicfileName: String? = null
    /**
     * First frame of the video, set by message 0 and written out as the poster for type 0 beans.
     */
    var localPoster: Bitmap? = null
    /**
     * Saved poster path; together with r_path it lets the play button skip extraction.
     */
    var download_path: String? = null
    /**
     * Track duration in milliseconds, stored in each saved MusicBean.
     */
    var musicLongTime = 0

    /**
     * Built with the no-argument Handler constructor while the activity is created, so it runs
     * messages on the main looper, including those the Timer thread posts.
     */
    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Posted once from initData for type 0 beans, whose poster comes from the video's
                // first frame instead of a URL.
                0 -> {
                    localPoster = WaterUtil.getFirstFrameDrawable(v_path!!)
                    photo_path = TransformationUtil.bitmapToString(localPoster!!)
                    GlideUtils.loadBitmapSize(
                        this@PreViewRideoActivity,
                        localPoster!!,
                        mBinding.posterImg,
                        30
                    )
                }
                1 -> {
                    // Ticks that arrive before radio creates a player are ignored.
                    if (mp == null) return
                    val duration: Int = mp!!.duration // 获取音乐总时长
                    val currentPosition: Int = mp!!.currentPosition // 获取音乐当前播放位置
                    // The seek bar's maximum is the duration in milliseconds, so its value can be
                    // passed straight to seekTo.
                    mBinding.progress.max = duration
                    mBinding.progress.progress = currentPosition
                    musicLongTime = duration
                    // Worked example: a duration of 185000 gives 185 seconds, or 3 minutes and 5
                    // seconds, shown as 03:05; minutes of 100 or more print in full.
                    val totalSeconds = duration / 1000 // 音乐总秒数
                    val totalMin = totalSeconds / 60 //将总秒数转为 分
                    val totalSec = totalSeconds % 60 //将剩余的秒钟转为 秒
                    var min_str: String = if (totalMin < 10) {
                        "0$totalMin"
                    } else {
                        totalMin.toString() + ""
                    }
                    var sec_str: String = if (totalSec < 10) {
                        "0$totalSec"
                    } else {
                        totalSec.toString() + ""
                    }
                    mBinding.totalTv.text = "$min_str:$sec_str"
                    // The position is split the same way: 61500 ms gives 61 s, shown as 01:01.
                    val currentSec = currentPosition / 1000 // 拿到当前已经播放多少秒
                    val currentMin = currentSec / 60 // 拿到当前这个秒中有多少分钟
                    val currentSecPart = currentSec % 60 // 除去分钟剩余多少秒
                    min_str = if (currentMin < 10) {
                        "0$currentMin"
                    } else {
                        currentMin.toString() + ""
                    }
                    sec_str = if (currentSecPart < 10) {
                        "0$currentSecPart"
                    } else {
                        currentSecPart.toString() + ""
                    }
                    mBinding.progreeTv.text = "$min_str:$sec_str"
                }

            }

        }
    }


    /**
     * Copies the video into the chosen folder. The resulting path is recorded in new_video_path
     * and stored with the saved entry, also when that entry was stored first.
     */
    private fun down_video(filepaht: String, filename: String) {

        // The copy source is the bean's v_path; only the finish callback does any work.
        GlideUtils.downloadvideo(
            this,
            videoBean!!.v_path!!,
            filepaht,
            filename,
            0,
            object : VideoTrimListener {
                override fun onFinishTrim(url: String) {
                    new_video_path = url
                    // A song stored before the copy finished gets its video now.
                    val musicBeans = SpUtil.getSpUtil().getListData("musicList", MusicBean::class.java)
                    // The match is by r_path, so it only finds an entry stored under the track's
                    // current path.
                    musicBeans.filter { it.file_path == r_path }.forEach { it.vide_path = url }
                    SpUtil.getSpUtil().putListData("musicList", musicBeans)
                }

                override fun onCancel() {

                }

                override fun onStartTrim() {

                }


            })

    }

    /**
     * Binds the layout to the view model under the BR.rideoVm variable.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_pre_view_rideo,
            BR.rideoVm,
            viewModel
        )

    }

    /**
     * Extracts the audio of filepath into an mp3. Type 1 is a save, written into subfolder
     * filepaht as filename.mp3. Type 0 is a preview, written to the base folder under the current
     * time in milliseconds.
     */
    fun getRideo(filepath: String, type: Int, filepaht: String?, filename: String?) {
        // The base folder under external storage is created on demand, as is the type 1 subfolder.
        val sdCardDir = File(Environment.getExternalStorageDirectory(),Constants.FOLDER_NAME)
        if (!sdCardDir.exists()){
            sdCardDir.mkdirs()
        }
        val outPath: String
        if (type == 1) {
            val sdCardDirVideo = File(sdCardDir, filepaht)
            if (!sdCardDirVideo.exists()) {
                sdCardDirVideo.mkdirs()
            }
            val fileName = filename + ".mp3"
            outPath = sdCardDirVideo.absolutePath + "/" + fileName
        } else {
            val fileName = System.currentTimeMillis().toString() + ".mp3"
            outPath = sdCardDir.absolutePath + "/" + fileName
        }
        // The trim callbacks drive everything after this: a cancel cleans up, and a finish plays
        // the track and, for type 1, saves it.
        VideoTrimmerUtil.trim(this, filepath, outPath, object : VideoTrimListener {
            override fun onCancel() {
                hideCenterLoading()
                showShortToast("解析失败，请退出重试")
                // The partial output goes, and so does the video copy when the save's extraction failed.
                File(outPath).delete()
                // Only a save leaves a video copy to remove; the elvis return skips the delete
                // while down_video has not set a path.
                if (type != 1) return
                val file = File(new_video_path ?: return)
                if (file.exists()) {
                    file.delete()
                }
            }

            override fun onFinishTrim(url: String) {
                // Recorded first, so a later save can move this file through updateFile rather
                // than extract it again.
                r_path = url
                hideCenterLoading()
                // A type 1 source video is deleted once the save's extraction ends; after a preview
                // it stays for the save's copy and goes in onDestroy.
                if (type == 1 && videoBean!!.type != null && videoBean!!.type == 1) {
                    //删除视频
                    val file = File(videoBean!!.v_path)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                // A save needs a poster file before the entry is stored: a bean type other than 0
                // downloads net_p_path into the chosen folder, and type 0 writes localPoster
                // there. Then radio runs with type 1, which stores the entry.
                if (type == 1) {
                    if (videoBean!!.type == null || videoBean!!.type != 0) {
                        GlideUtils.downloadImage(
                            this@PreViewRideoActivity,
                            videoBean!!.net_p_path,
                            filepaht!!,
                            filename!!,
                            object : VideoTrimListener {
                                override fun onFinishTrim(url: String) {
                                    download_path = url
                                    Log.e("PreViewRideo", "onFinishTrim:sq" + url)
                                    radio(r_path!!, type, download_path!!)
                                }

                                override fun onCancel() {

                                }

                                override fun onStartTrim() {

                                }

                            })
                    } else {
                        download_path =
                            GlideUtils.saveBitmap(this@PreViewRideoActivity, localPoster!!, filepaht!!, filename!!)
                        radio(r_path!!, type, download_path!!)
                    }
                    // Hidden only on the save route; a preview leaves the save text visible.
                    mBinding.saveMusicTv.visibility = View.GONE
                } else {
                    // A preview plays with an empty poster path, so radio stores nothing.
                    radio(r_path!!, type, "")
                }
            }

            override fun onStartTrim() {

            }
        })
    }

    /**
     * Needs a MusicPreViewBean in the extras under "musiceDetail"; if it is missing, the !!
     * throws.
     */
    override fun initData() {
        videoBean = intent.extras!!.getSerializable("musiceDetail") as MusicPreViewBean
        v_path = videoBean!!.v_path
        // A null or non-zero bean type uses the network poster; type 0 builds it from the video
        // via message 0.
        if (videoBean!!.type == null || videoBean!!.type != 0) {
            GlideUtils.loadRoundCircleImage(
                this,
                videoBean!!.net_p_path,
                mBinding.posterImg,
                30
            )
        } else {
            handler.sendEmptyMessage(0)
        }

        saveMuiscMsg()
        mBinding.saveMusicTv.setOnClickListener(this)
        mBinding.playMusicImg.setOnClickListener(this)

    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.save_music_tv -> {
                saveMuiscMsg()
            }
            R.id.play_music_img -> {
                // When not playing, the button reuses the extracted track and poster if both
                // exist, and otherwise runs a preview extraction (type 0).
                if (!isPlay) {
                    showCenterLoading()
                    if (r_path == null || download_path == null) {
                        getRideo(v_path!!, 0, null, null)
                    } else {
                        radio(r_path!!, 0, download_path!!)
                    }

                    isPlay = true
                } else {
                    if (mp != null) {
                        mp!!.pause()
                    }
                    mBinding.playMusicImg.setImageResource(R.mipmap.icon_pause)
                    isPlay = false
                }

            }
        }

    }

    /**
     * Releases the player, drops pending handler messages and cancels the timer. It then deletes
     * the type 1 source video, which onFinishTrim may already have removed, hence the exists
     * check.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mp != null) {
            mp?.release()
            mp = null
        }
        handler.removeCallbacksAndMessages(null)
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if ((videoBean!!.type != null && videoBean!!.type == 1)) {
            //删除视频
            val file = File(videoBean!!.v_path)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * After stop the player needs prepare before it can start again; radio builds a new one rather
     * than restarting this one.
     */
    override fun onStop() {
        super.onStop()
        if (mp != null) {
            mp!!.stop()
        }
    }

    /**
     * Builds a new MediaPlayer on every call, releasing the last one. Type 1 also records the
     * track in the stored list, using the duration read after prepare.
     */
    fun radio(path: String, type: Int, photo_path: String) {
        // An empty path returns before the loading indicator is hidden.
        if (TextUtils.isEmpty(path)) return
        hideCenterLoading()
        mp?.release()
        mp = MediaPlayer()
        try {
            mp!!.setDataSource(path)
            // prepare is synchronous, so the duration is valid on the next line; an IOException
            // from setDataSource or prepare returns before the timer, the save and start.
            mp!!.prepare()
            musicLongTime = mp!!.duration
            startMusic()
            // The entry is stored before playback starts, with the duration just read.
            if (type == 1) {
                save_music_msg(musicfileName, path, photo_path)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        // Plays at half volume on both channels and loops until paused, stopped or released.
        mp!!.setVolume(0.5f, 0.5f)
        mp!!.isLooping = true
        mp!!.start()
        if (!isPlay) {
            mBinding.playMusicImg.setImageResource(R.mipmap.icon_play)
            isPlay = true
        }

        //拖到到监听
        mBinding.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (mp != null) { // 当进度条停止修改的时候触发
                    val progress: Int = seekBar.progress // 取得当前进度条的刻度
                    mp!!.seekTo(progress) // 设置当前播放的位置
                }
            }

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
            }
        })

    }


    /**
     * The dialog returns a name and a folder; each confirm starts a video copy, then either moves
     * an existing track or extracts a new one with loading shown.
     */
    fun saveMuiscMsg(){
        DialogUtil.save_rideo_file(
            this,
            null,
            object : DialogUtil.IFileMessage {
                override fun getFilemsg(filename: String, filepaht: String) {
                    musicfileName = filename
                    down_video(filepaht, filename)
                    // A set r_path means a preview already extracted the track, so it is moved
                    // instead.
                    if (!TextUtils.isEmpty(r_path)) {
                        updateFile(r_path!!, filename, filepaht)
                    } else {
                        getRideo(
                            videoBean!!.v_path!!,
                            1,
                            filepaht,
                            filename
                        )
                        showCenterLoading() }
                }
            })
    }

    /**
     * Reads the stored list, appends one MusicBean at the end and writes the whole list back;
     * duplicates are not checked.
     */
    fun save_music_msg(name: String?, filepath: String, photo_path: String) {
        val musicBeans = SpUtil.getSpUtil().getListData("musicList", MusicBean::class.java)
        val arrayList = ArrayList<MusicBean>()
        // Fields in order: name, musicLongTime, true, track path, poster path, new_video_path
        // (null while the copy runs), bean type defaulting to 0, false.
        arrayList.add(
            0,
            MusicBean(
                name!!,
                musicLongTime,
                true,
                filepath,
                photo_path,
                new_video_path,
                videoBean!!.type ?: 0,
                false
            )
        )
        musicBeans.addAll(arrayList)
        SpUtil.getSpUtil().putListData("musicList", musicBeans)
    }

    override fun providerVMClass(): Class<EmptyVIewMoldel>? {
        return EmptyVIewMoldel::class.java
    }

    /**
     * Starts the ticker only once; the first tick comes after 5 ms and then one every second, each
     * posting message 1.
     */
    fun startMusic(){
        if (timer == null) {
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    handler.sendEmptyMessage(1)
                }
            }, 5, 1000)
        }
    }

    /**
     * Moves the extracted track into folder newType beside its current folder, named newFileName
     * plus the old extension; for example base/123.mp3 with rock and song becomes
     * base/rock/song.mp3. It then saves the poster and stores the entry.
     */
    fun updateFile(filePath: String, newFileName: String, newType: String) {
        val file = File(filePath)
        if (!file.exists()) {
            return
        }
        // A missing source file or an empty name leaves everything unchanged.
        if ("" == newFileName) {
            return
        }
        // A directory gets no extension; a file keeps the text from its last dot.
        val newFilePath = if (file.isDirectory()) {    // 文件夹处理
            val filePathSub = filePath.substring(0, filePath.lastIndexOf("/"))
            filePathSub +"/"+newType+ "/" + newFileName
        } else {    // 文件处理
            // 获取文件扩展名
            val end = filePath.substring(filePath.lastIndexOf("."))
            val filePathSub = filePath.substring(0, filePath.lastIndexOf("/"))
            filePathSub + "/" +newType +"/"+ newFileName + end
        }
        val newFile = File(newFilePath)
        try {
            // r_path takes the new path right after the rename call.
            file.renameTo(newFile)
            r_path = newFilePath
            // Same poster choice as getRideo; for a network poster the entry is stored in the
            // download callback, while the toast shows at once.
            if (videoBean!!.type == null || videoBean!!.type != 0) {
                GlideUtils.downloadImage(
                    this,
                    videoBean!!.net_p_path,
                    newType,
                    newFileName,
                    object : VideoTrimListener {
                        override fun onFinishTrim(url: String) {
                            download_path = url
                            save_music_msg(newFileName, newFilePath, download_path!!)
                        }

                        override fun onCancel() {

                        }

                        override fun onStartTrim() {

                        }

                    })
            } else {
                download_path = GlideUtils.saveBitmap(
                    this@PreViewRideoActivity,
                    localPoster!!,
                    newType,
                    newFileName
                )
                save_music_msg(newFileName, newFilePath, download_path!!)
            }
            showShortToast("保存成功")
        } catch (e: Exception) {
            e.printStackTrace()
            showShortToast("保存失败")
        }
    }


}
