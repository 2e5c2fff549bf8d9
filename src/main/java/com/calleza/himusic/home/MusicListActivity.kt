/*
 * Plays audio files from one music folder on external storage and keeps a player bar, a seek bar
 * and a song list in step with a single MediaPlayer. Every start of playback goes through radio.
 * radio resets and prepares the player and records the track. It also remembers the list, index
 * and list kind, and installs a completion listener that picks the next track from playtype and
 * the per-song isLooper flag. startMusic creates one Timer that posts a message each second to
 * handler, which copies the player's position into the bars, the time labels and SpUtil. onStart
 * reloads the folder listing each time the screen starts, and onDestroy cancels the timer and
 * releases the player.
 */
package com.calleza.himusic.home

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar

import androidx.recyclerview.widget.ItemTouchHelper

import com.calleza.himusic.BR
import com.calleza.himusic.R
import com.calleza.himusic.adapder.ClickHandlerAdapedr
import com.calleza.himusic.adapder.MusicListAdapder
import com.calleza.himusic.base.BaseActivity
import com.calleza.himusic.bean.DeteleMusicbean
import com.calleza.himusic.bean.MusicBean
import com.calleza.himusic.databinding.ActivityMusicListBinding
import com.calleza.himusic.listener.EventClickListener
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.util.Constants
import com.calleza.himusic.util.FileUtil
import com.calleza.himusic.util.GlideUtils
import com.calleza.himusic.util.IntentUtil
import com.calleza.himusic.util.SimpleItemTouchHelperCallback
import com.calleza.himusic.util.SpUtil
import com.calleza.himusic.util.WaterUtil
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

/**
 * mBinding and viewModel used throughout come from BaseActivity; the bar's views send their clicks
 * to onClick once initData registers them.
 */
class MusicListActivity : BaseActivity<ActivityMusicListBinding, EmptyVIewMoldel>(),
    View.OnClickListener {

    var timer: Timer? = null
    var mp: MediaPlayer? = null
    /**
     * Repeat mode read by the completion listener: 0 advances and wraps, 1 replays the same index,
     * 2 jumps to a random index; onClick cycles it 0, 1, 2, 0.
     */
    var playtype: Int = 0 //0，列表循环，单曲循环，随机循环
    /**
     * Playback offset in milliseconds that radio seeks to; handler overwrites it every tick, and
     * fresh picks reset it to 0 so a new song does not inherit the old offset.
     */
    var currentPlayPosition: Int = 0
    /**
     * musicBean, playPosition, listData and typeId hold the last track radio prepared, so the play
     * button and the detail screen can reuse it.
     */
    var musicBean: MusicBean? = null
    var listData: List<MusicBean>? = null
    var playPosition: Int = 0
    /**
     * 0 means the list came from the intent, 1 means the adapter's own list; it decides where
     * completion takes the next track from and whether resume restores the row highlight.
     */
    var typeId: Int = 0
    /**
     * Song name the ticking handler writes to SpUtil while playing.
     */
    var name:String?=null
    override fun getDataBindingConfig(): DataBindingConfig {
        // The adapter and click handler created here are the objects later code reaches as
        // mBinding.adapder and mBinding.clickHandler.
        return DataBindingConfig(R.layout.activity_music_list, BR.listVm, viewModel)
            .addBindingParam(BR.adapder, MusicListAdapder(this, R.layout.music_list_item_layout))
            .addBindingParam(BR.clickHandler, ClickHandlerAdapedr(this))
    }

    override fun providerVMClass(): Class<EmptyVIewMoldel>? {
        return EmptyVIewMoldel::class.java
    }

    /**
     * Reads the list, start index and offset passed in the intent and plays at once with type 0,
     * so completion walks that passed list rather than the adapter's; a missing musicList skips
     * playback.
     */
    override fun initData() {
        mBinding.musicPlayTypeImg.setOnClickListener(this)
        mBinding.addMusicListTv.setOnClickListener(this)
        mBinding.musicPlayLinImg.setOnClickListener(this)
        mBinding.musicMsgLin.setOnClickListener(this)
        mBinding.musicListLinImg.setOnClickListener(this)
        mBinding.musicPlayTypeImg.setImageResource(R.mipmap.icon_order_cycle)//列表循环
        mp = MediaPlayer()
        val musicList = intent.extras!!.getSerializable("musicList")
        val position = intent.extras!!.getInt("playPosition")
        val currentSecond = intent.extras!!.getInt("currentSecond")
        musicList?.let {
            val data = (musicList) as List<MusicBean>
            // radio's seekTo adds another 1000 ms to this value, so an offset of 30000 starts
            // playback at 31000.
            currentPlayPosition = currentSecond
            radio(
                data[position],
                position,
                data, 0
            )
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.add_music_list_tv -> {
                // Returns result code 1 to the calling screen and closes; the player itself is
                // released in onDestroy.
                setResult(1)
                finish()
            }
            R.id.music_play_type_img -> {
                // Each tap moves to the next mode and swaps the icon; the new mode only matters at
                // the next song completion.
                when (playtype) {
                    0 -> {
                        mBinding.musicPlayTypeImg.setImageResource(R.mipmap.icon_order_single)//单曲循环
                        playtype = 1
                    }
                    1 -> {
                        mBinding.musicPlayTypeImg.setImageResource(R.mipmap.icon_order_random)//随机循环
                        playtype = 2
                    }
                    2 -> {
                        mBinding.musicPlayTypeImg.setImageResource(R.mipmap.icon_order_cycle)//列表循环

                        playtype = 0
                    }
                }
            }
            R.id.music_play_lin_img -> {
                mp?.let {
                    if (it.isPlaying) {
                        it.pause()
                        mBinding.musicPlayLinImg.setImageResource(R.mipmap.icon_pause2)
                        // Pausing clears the saved name and offset, and position -1 removes the
                        // row highlight.
                        SpUtil.getSpUtil().remove("playMusicName")
                        SpUtil.getSpUtil().remove("playMusicSecond")
                        mBinding.adapder.setPosition(-1)
                    } else {
                        musicBean?.let {
                            // Resuming does not call start on the paused player: radio resets and
                            // re-prepares the same file, then seeks to the last ticked offset plus
                            // 1000 ms, so pausing at 62000 resumes at 63000. Only adapter-list
                            // playback (typeId 1) restores the highlight.
                            radio(it, playPosition, listData!!, typeId)
                            if (typeId==1) {
                                mBinding.adapder.setPosition(playPosition)
                            }


                        }

                        mBinding.musicPlayLinImg.setImageResource(R.mipmap.icon_play_2)

                    }
                }
            }
            R.id.music_msg_lin -> {

                // Opens VideoActivity with the current list and index, then stops local playback
                // so both screens do not play at once; nothing happens before any list has been
                // played.
                listData?.let {
                    if (!it.isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putSerializable("musicList", listData as Serializable)
                        bundle.putInt("playPosition", playPosition)
                        IntentUtil.inTentParameter(this, VideoActivity::class.java, bundle)
                        mp?.let {
                            it.stop()
                            mBinding.adapder.setPosition(-1)
                            mBinding.musicPlayLinImg.setImageResource(R.mipmap.icon_pause2)
                        }
                    }
                }


            }
            R.id.music_list_lin_img -> {
                //弹出播放列表
                musicBean?.let {
                    // itemClick handles the song picked from the menu shown for the current song
                    // and the adapter.
                    mBinding.clickHandler.music_menu(it, mBinding.adapder,
                        object : ClickHandlerAdapedr.IClickListener {
                            override fun itemClick(msg: MusicBean) {
                                // A pick always starts from the beginning. Rows match by file
                                // path; if two rows share a path, each match is played in turn and
                                // the last one stays playing and highlighted.
                                currentPlayPosition = 0
                                mBinding.adapder.list.let {
                                    for (i in 0 until it.size) {
                                        // The row with the picked song's file plays.
                                        if (mBinding.adapder.list[i].file_path == msg.file_path) {
                                            radio(mBinding.adapder.list[i], i, mBinding.adapder.list, 1)
                                            mBinding.adapder.setPosition(i)
                                        }

                                    }
                                }

                            }

                        })

                }
            }
            else -> {

            }
        }
    }

    override fun onDestroy() {
        mp?.let {
            // The player is released even when no track was ever prepared and no timer exists.
            timer?.let {
                it.cancel()
                timer = null
            }
            mp!!.stop()
            mp!!.release()
            mp = null
        }
        // These two keys are cleared whether or not a player existed.
        SpUtil.getSpUtil().remove("type")
        SpUtil.getSpUtil().remove("music_position")

        super.onDestroy()
    }


    /**
     * Runs on every start, not only the first, so returning to the screen re-reads
     * Constants.FOLDER_NAME/<music_folder_name> under external storage, rebinds the list and
     * re-registers the adapter listeners and the play-all click.
     */
    override fun onStart() {
        super.onStart()
        val name = intent.extras!!.getString("music_folder_name")
        val file = File(Environment.getExternalStorageDirectory(), Constants.FOLDER_NAME)
        // The base folder is created when missing so the listing has a path to read.
        if (!file.exists()) {
            file.mkdirs()
        }
        val allDataNotDirNames =
            FileUtil.getAllDataMusicName(file.absolutePath + "/" + name)
        mBinding.titleMusic.binding!!.titleName = name
        mBinding.titleName = name
        mBinding.musicNum = "(" + allDataNotDirNames.size + ")"
        var musicbean = DeteleMusicbean()
        musicbean.type = 0
        musicbean.list = allDataNotDirNames
        mBinding.databean = musicbean
        // The first song's picture becomes the header image; an empty folder shows the empty view
        // and clears the image.
        if (allDataNotDirNames.size > 0) {
            mBinding.dataEmptyLin.visibility = View.GONE
            mBinding.musicList.visibility = View.VISIBLE
            mBinding.imageUrl = allDataNotDirNames[0].net_p_path
            viewModel.musicList.value = allDataNotDirNames
            mBinding.adapder.dataList(allDataNotDirNames)


        } else {
            mBinding.imageUrl = ""
            mBinding.dataEmptyLin.visibility = View.VISIBLE
            mBinding.musicList.visibility = View.GONE
        }

        // The touch helper is attached only once the adapter reports a move request, which enables
        // drag reordering of the adapter list that type 1 playback walks.
        val callback = SimpleItemTouchHelperCallback(mBinding.adapder)
        val touchHelper = ItemTouchHelper(callback)
        mBinding.adapder.setMoveItemMsg(object : MusicListAdapder.IMoveItemListener {
            override fun moveItem(position: Int, view: View) {
                touchHelper.attachToRecyclerView(mBinding.musicList)
            }
        })
        mBinding.adapder.setMoreFuntional(object : EventClickListener {
            override fun clickListener(view: View, position: Int, type: Int) {
                // Type 1 is the row's play/pause control: a row marked isPlay pauses and hides the
                // bar, any other row starts from 0 in adapter-list mode.
                if (type == 1) {
                    //播放暂停
                    if (viewModel.musicList.value!![position].isPlay) {
                        //暂停
                        mp?.let {
                            it.pause()
                        }
                        mBinding.adapder.setPosition(-1)
                        mBinding.musicMsgLin.visibility = View.GONE
                        mBinding.musicPlayLinImg.setImageResource(R.mipmap.icon_pause2)
                        SpUtil.getSpUtil().remove("playMusicName")
                        SpUtil.getSpUtil().remove("playMusicSecond")


                    } else {
                        currentPlayPosition = 0
                        //播放
                        radio(
                            viewModel.musicList.value!![position],
                            position,
                            viewModel.musicList.value as List<MusicBean>,
                            1
                        )
                        mBinding.adapder.setPosition(position)
                    }
                }
            }

        })
        mBinding.musicPlayImg.setOnClickListener {
            // Play-all starts the folder's first song in adapter-list mode; an empty list shows a
            // toast instead.
            if (viewModel.musicList.value!!.size > 0) {
                radio(
                    viewModel.musicList.value!![0],
                    0,
                    viewModel.musicList.value as List<MusicBean>,
                    1
                )
                mBinding.adapder.setPosition(0)

            } else {
                showLongToast("暂无音乐")
            }


        }


    }

    override fun onStop() {
        super.onStop()
        // When stopped or paused, leaving the screen clears the saved name and offset; while
        // playing they stay, since the player runs on until onDestroy.
        if (!mp!!.isPlaying) {
            SpUtil.getSpUtil().remove("playMusicName")
            SpUtil.getSpUtil().remove("playMusicSecond")
        }

    }

    /**
     * Prepares path synchronously and starts it; position indexes list, and type 0 makes
     * completion use list while any other value makes it read the adapter's list. An empty
     * file_path returns at once and changes nothing. On IOException it returns after the reset but
     * before the state fields, timer or start change.
     */
    fun radio(
        path: MusicBean,
        position: Int,
        list: List<MusicBean>,
        type: Int
    ) {

        if (TextUtils.isEmpty(path.file_path)) {
            return
        }
        try {
            mp!!.reset()
            //加载多媒体文件
            mp!!.setDataSource(path.file_path)
            mp!!.prepare()
            val hashMapData =
                SpUtil.getSpUtil().getHashMapData("listenerMap", MusicBean::class.java)
            // Each prepared file goes into the listenerMap hash kept by SpUtil, keyed by file
            // path, so replaying a file replaces its entry instead of adding one.
            hashMapData[path.file_path!!] = path
            SpUtil.getSpUtil().putHashMapData("listenerMap", hashMapData)
            mBinding.videoName = path.musicName
            mBinding.musicMsgLin.visibility = View.VISIBLE
            mBinding.musicPlayLinImg.setImageResource(R.mipmap.icon_play_2)
            musicBean = path
            playPosition = position
            listData = list
            typeId = type
            // startMusic creates the timer only on the first call; later calls leave the running
            // timer alone.
            startMusic()
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        mp!!.setVolume(0.5f, 0.5f)
        mp!!.isLooping = false
        mp!!.start()
        // A fresh pick has offset 0 and so starts 1000 ms in.
        mp!!.seekTo(currentPlayPosition + 1000)
        name=path.musicName
        // Replaced on every call and captures this call's list, position and type. With three
        // songs, position 2, mode 0 and isLooper false, position + 1 is 3, past the last index 2,
        // so playback wraps to 0. isLooper on the finished song repeats it whatever the mode.
        mp!!.setOnCompletionListener {
                currentPlayPosition = 0
            if (list.isNotEmpty()) {
                if (type == 0) {
                    //歌曲列表
                    if (list[position].isLooper) {
                        radio(list[position], position, list, type)
                    } else {
                        if (playtype == 0) {//列表循环
                            if (position + 1 <= list.size-1) {
                                radio(list[position + 1], position + 1, list, type)
                            } else {
                                if (list.size > 0) {
                                    list.let {
                                        if (it.isNotEmpty()) {
                                            radio(it[0], 0, list, type)
                                        }
                                    }

                                }
                            }
                        } else if (playtype == 1) {//单曲循环
                            radio(list[position], position, list, type)
                        } else {//随机循环
                            val num =
                                WaterUtil.getNum(0, list.size - 1)
                            radio(list[num], num, list, type)
                        }
                    }


                } else {
                    //播放列表
                    if( mBinding.adapder.list[position].isLooper){
                        radio(  mBinding.adapder.list[position],position,mBinding.adapder.list,type)
                        mBinding.adapder.setPosition(position)
                    }else{
                        if (playtype == 0) {//列表循环
                            if (position + 1 <= mBinding.adapder.list.size-1) {
                                radio(  mBinding.adapder.list[position+1],position+1,mBinding.adapder.list,type)
                                mBinding.adapder.setPosition(position+1)
                            } else {
                                if (mBinding.adapder.list.size > 0) {
                                    mBinding.adapder.list.let {
                                        if (it.isNotEmpty()) {
                                            radio(  mBinding.adapder.list[0],0,mBinding.adapder.list,type)
                                            mBinding.adapder.setPosition(0)
                                        }
                                    }

                                }
                            }
                        } else if (playtype == 1) {//单曲循环
                            radio(  mBinding.adapder.list[position],position,mBinding.adapder.list,type)
                            mBinding.adapder.setPosition(position)
                        } else {//随机循环
                            val num =
                                WaterUtil.getNum(0, mBinding.adapder.list.size - 1)
                            radio(  mBinding.adapder.list[num],num,mBinding.adapder.list,type)
                            mBinding.adapder.setPosition(num)

                        }

                    }

                }

            } else {
                // With an empty list nothing can follow, so the bar hides and the player stops.
                mBinding.musicMsgLin.visibility = View.GONE
                mp!!.stop()
            }
        }

        val netPPath = path.net_p_path
        // A song without a picture path shows the placeholder image.
        if (!TextUtils.isEmpty(netPPath)) {
            GlideUtils.loadRoundCircleImage(
                this,
                netPPath,
                mBinding.imageMusic,
                20
            )
        } else {
            GlideUtils.loadRoundCircleImageInt2(
                this,
                R.mipmap.img_placeholder,
                mBinding.imageMusic,
                20
            )
        }
        mBinding.musicSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Seeking happens only when the user lets go of the thumb; progress is in milliseconds
            // because handler sets the bar's max to the duration.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mp?.let {
                    val progress = seekBar.progress
                    mp!!.seekTo(progress)
                }
            }
        })
    }

    fun startMusic() {
        if (timer == null) {
            timer = Timer()
            // The task runs on the Timer's own thread, so it only posts message 1 and leaves all
            // view work to handler.
            val task: TimerTask = object : TimerTask() {
                override fun run() {
                    handler.sendEmptyMessage(1)
                }
            }
            // First tick after 5 ms, then one every 1000 ms until onDestroy cancels the timer.
            timer!!.schedule(task, 5, 1000)
        }
    }

    /**
     * Built with the no-argument constructor while the activity is created, so it handles messages
     * on the main thread's looper and may touch views.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // Ticks arriving after onDestroy released the player find mp null and do nothing.
                if (mp == null) {
                    return
                }
                val duration = mp!!.duration
                val currentPosition = mp!!.currentPosition
                // Saving the offset here is what lets resume continue from the last tick.
                currentPlayPosition = currentPosition
                mBinding.musicSb.max = duration
                mBinding.musicSb.progress = currentPosition
                mBinding.progressbar.max = duration
                mBinding.progressbar.progress = currentPosition
                if (mp!!.isPlaying){
                    SpUtil.getSpUtil().put("playMusicName", name)
                    SpUtil.getSpUtil().put("playMusicSecond", currentPosition)
                }else{
                    SpUtil.getSpUtil().put("playMusicName","")
                    SpUtil.getSpUtil().put("playMusicSecond", 0)
                }
                // The first field holds whole minutes and the second holds leftover seconds. For
                // example, 245000 ms becomes 245 s, 4 minutes and 5 seconds, which prints "04:05".
                val durationSeconds = duration / 1000
                val durationMinutes = durationSeconds / 60
                val durationSecond = (durationSeconds % 60)
                var durationText = ""
                durationText += if (durationMinutes < 10) {
                    "0$durationMinutes"
                } else {
                    "" + durationMinutes
                }
                if (durationSecond < 10) {
                    durationText += ":0$durationSecond"
                } else {
                    durationText += ":$durationSecond"
                }
                mBinding.musicLongTimeTv.text = durationText

                //更新现在播放的时间
                val currentSeconds = currentPosition / 1000
                // Same format as the duration: 61500 ms gives 61 s, 1 minute and 1 second, shown
                // as "01:01"; minutes above 99 print in full, so 6000000 ms shows "100:00".
                val currentMinutes = currentSeconds / 60
                val currentSecond = currentSeconds % 60
                var currentText = ""
                currentText += if (currentMinutes < 10) {
                    "0$currentMinutes"
                } else {
                    "$currentMinutes"
                }
                currentText += if (currentSecond < 10) {
                    ":0$currentSecond"
                } else {
                    ":$currentSecond"
                }
                mBinding.musicCurrentTime.text = currentText

            }
        }
}
}
