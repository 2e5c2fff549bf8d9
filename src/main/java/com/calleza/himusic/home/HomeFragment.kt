/*
 * Runs the home screen of a music player: it builds the library folders under external storage,
 * lists either all songs or the recently played songs, and plays them through one MediaPlayer.
 * folder_adapder runs once storage access is granted, fills the folder grid, then fills the song
 * list through location_music_data and initMusicListAdapder. Every play goes through radio(),
 * which prepares the file, records it in the persisted listenerMap, updates the now-playing bar
 * and picks the next track on completion. A Timer started by startMusic posts to handler every 100
 * ms to refresh progress views and currentSecond. SpUtil keys carry the song list, the recent map
 * and a resume point between runs.
 */
package com.calleza.himusic.home

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.ItemTouchHelper
import com.calleza.himusic.MainActivity
import com.calleza.himusic.BR
import com.calleza.himusic.R
import com.calleza.himusic.adapder.ClickHandlerAdapedr
import com.calleza.himusic.adapder.MusicLibraryAdapder
import com.calleza.himusic.adapder.MusicListAdapder
import com.calleza.himusic.base.BaseFragment
import com.calleza.himusic.base.BaseRecyclerViewAdapter
import com.calleza.himusic.bean.DeteleMusicbean
import com.calleza.himusic.bean.MusicBean
import com.calleza.himusic.databinding.FragmentHomeBinding
import com.calleza.himusic.listener.EventClickListener
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.util.Constants
import com.calleza.himusic.util.DialogUtil
import com.calleza.himusic.util.FileUtil
import com.calleza.himusic.util.GlideUtils
import com.calleza.himusic.util.IntentUtil
import com.calleza.himusic.util.NoSclloViewpager
import com.calleza.himusic.util.PermissionUtil
import com.calleza.himusic.util.SimpleItemTouchHelperCallback
import com.calleza.himusic.util.SpUtil
import com.calleza.himusic.util.WaterUtil
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

class HomeFragment : BaseFragment<FragmentHomeBinding, EmptyVIewMoldel>(), View.OnClickListener {
    var appDir: File? = null
    var vp: NoSclloViewpager? = null
    var allDataFileName: ArrayList<String>? = null
    var mp: MediaPlayer? = null
    var timer: Timer? = null
    /**
     * Row of the current song inside listData, written by radio() and reused to resume, to open
     * VideoActivity and to pass to MusicListActivity.
     */
    var positionId = 0
    /**
     * Holds milliseconds, not seconds: each handler tick copies the player position here, and it
     * becomes the resume offset when playback is restarted from the bottom bar.
     */
    var currentSecond = 0
    var musicBean: MusicBean? = null
    /**
     * The list the current song was started from, as passed to radio(); null until the first play.
     */
    var listData: List<MusicBean>? = null
    /**
     * Offset in milliseconds that radio() adds to 1000 before seeking, so 0 starts a track at
     * 1,000 ms.
     */
    var playMusicSecond = 0
    /**
     * 0 while the library tab is shown, 1 while the recently played tab is shown.
     */
    var listType = 0
    var playMusicName: String? = null

    // 0.列表循环 1.单曲循环 2.随机播放
    var playtype = 0

    /**
     * Needs storage access and runs from the permission callback and from onStart; it must run
     * before location_music_data can fall back to scanning, because that scan reads appDir and
     * allDataFileName set here.
     */
    fun folder_adapder() {

        //查询路径下面的文件夹
        appDir = File(Environment.getExternalStorageDirectory(), Constants.FOLDER_NAME)
        if (!appDir!!.exists()) {
            appDir!!.mkdirs()
        }
        //读取指定文件夹同级 文件夹
        allDataFileName = FileUtil.getAllDataFileName(appDir!!.absolutePath)
        // Defaults are added only when the root holds no folders at all; any existing set of
        // folders is kept as found.
        if (allDataFileName!!.size == 0) {
            allDataFileName!!.add("精选")
            allDataFileName!!.add("摇滚")
            allDataFileName!!.add("说唱")
            allDataFileName!!.add("欧美")
            allDataFileName!!.add("民谣")
            allDataFileName!!.add("治愈")
            for (i in allDataFileName!!.indices) {
                val folder = File(appDir, allDataFileName!![i])
                if (!folder.exists()) {
                    folder.mkdirs()
                }
            }
        }
        // The folder names are published before the song list is built so the grid and the list
        // come from the same scan.
        viewModel.musicLiraryList.value = allDataFileName
        location_music_data()
        mBinding.run {
            musicAdapder.setmItemClick(object : BaseRecyclerViewAdapter.ItemClick {
                override fun setOnItemClick(view: View, position: Int) {
                    // isVisit true means the grid is in delete mode, so a tap asks to delete the
                    // folder instead of opening it.
                    if (!musicAdapder.isVisit) {
                        val bundle = Bundle()
                        bundle.putString("music_folder_name", viewModel.musicLiraryList.value!![position])
                        // The queue, row and position are passed only while something is playing;
                        // a paused or stopped song is not handed to the list screen.
                        if (listData != null && mp != null) {
                            if (mp!!.isPlaying) {
                                bundle.putSerializable("musicList", listData as Serializable)
                                bundle.putInt("playPosition", positionId)
                                bundle.putInt("currentSecond", currentSecond)
                            }
                        }

                        // Started with request code 1 on the activity, so any result goes to the
                        // activity, not to this fragment.
                        IntentUtil.startActivityForResultParameter(requireActivity(), MusicListActivity::class.java, 1, bundle)
                    } else {
                        DialogUtil.delete_tips_home(activity!!, object : DialogUtil.IBtnClickListener {
                            @SuppressLint("NotifyDataSetChanged")
                            override fun isAgree(type: Boolean) {
                                //删除文件夹这里操作
                                allDataFileName!!.clear()
                                // The folder name is read from the adapter list before removal, so
                                // the directory deleted and the entry removed match the tapped
                                // row.
                                allDataFileName!!.addAll(musicAdapder.list)
                                //删除操作
                                FileUtil.deleteDirWihtFile(File(appDir, musicAdapder.list[position]))
                                // Guards removeAt: with six folders, position 5 passes (5 <= 5)
                                // and any larger index is skipped.
                                if (position <= musicAdapder.list.size - 1) {
                                    allDataFileName!!.removeAt(position)
                                }
                                viewModel.musicLiraryList.value = allDataFileName
                                // Leaves delete mode once the list is republished.
                                clickHandler.cancel_delete(musicAdapder, coverView)
                            }
                        })
                    }
                }
            })
            // The per-item remove button runs the same delete steps as a tap in delete mode.
            musicAdapder.setRemoveListener(object : MusicLibraryAdapder.IRemoveListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onClickListener(view: View, position: Int) {
                    DialogUtil.delete_tips_home(activity!!, object : DialogUtil.IBtnClickListener {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun isAgree(type: Boolean) {
                            //删除文件夹这里操作
                            allDataFileName!!.clear()
                            allDataFileName!!.addAll(musicAdapder.list)
                            //删除操作
                            FileUtil.deleteDirWihtFile(File(appDir, musicAdapder.list[position]))
                            if (position <= musicAdapder.list.size - 1) {
                                allDataFileName!!.removeAt(position)
                            }
                            viewModel.musicLiraryList.value = allDataFileName
                            clickHandler.cancel_delete(musicAdapder, coverView)
                        }
                    })
                }
            })
        }
    }

    //文件夹和音乐数据
    @SuppressLint("NewApi")
    override fun getDataBindingConfig(): DataBindingConfig {
        // 数据绑定变量 id
        return DataBindingConfig(R.layout.fragment_home, BR.homeVm, viewModel)
            .addBindingParam(BR.musicAdapder, MusicLibraryAdapder(requireContext(), R.layout.music_library_item))
            .addBindingParam(BR.listAdapder, MusicListAdapder(requireActivity(), R.layout.music_list_item_layout))
            .addBindingParam(BR.clickHandler, ClickHandlerAdapedr(requireActivity()))
    }

    /**
     * Creates the single MediaPlayer that radio() resets and reuses for every track; onDestroy
     * releases it.
     */
    override fun initData() {
        mp = MediaPlayer()
        mBinding.cView = mBinding.coverView
        mBinding.musicFrequentlyTv.setOnClickListener(this)
        mBinding.musicLibraryTv.setOnClickListener(this)
        mBinding.playTypeImg.setOnClickListener(this)
        mBinding.addMusicTv.setOnClickListener(this)
        mBinding.constraintLayout.setOnClickListener(this)
        mBinding.musicPlayLinImg.setOnClickListener(this)
        mBinding.videoPalyLin.setOnClickListener(this)
        mBinding.musicListLinImg.setOnClickListener(this)
        mBinding.musicList.isNestedScrollingEnabled = false
        // This icon matches playtype 0, the start value of the play-order cycle in onClick.
        mBinding.playTypeImg.setImageResource(R.mipmap.icon_order_cycle)
        // Dragging rows is enabled only after the adapter first reports a move, which attaches
        // this helper to the song list.
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(mBinding.listAdapder)
        val touchHelper = ItemTouchHelper(callback)

        mBinding.apply {
            musicLibraryLine.visibility = View.VISIBLE
            musicFrequentlyLine.visibility = View.GONE
            musicLibraryTv.setTextColor(Color.parseColor("#32323A"))
            musicFrequentlyTv.setTextColor(Color.parseColor("#ACACB3"))
        }
        mBinding.listAdapder.setMoveItemMsg(object : MusicListAdapder.IMoveItemListener {
            override fun moveItem(fromPosition: Int, view: View) {
                touchHelper.attachToRecyclerView(mBinding.musicList)
            }
        })
    }

    /**
     * 歌曲list
     */
    @SuppressLint("NewApi", "SetTextI18n")
    fun initMusicListAdapder(listData: List<MusicBean>, type: Int) {
        // A saved song name and offset, when present, make the matching row start playing at that
        // offset plus one second.
        val spUtil = SpUtil.getSpUtil()
        playMusicName = spUtil.getString("playMusicName", "")
        playMusicSecond = spUtil.getInt("playMusicSecond", 0)
        val musicItems: ArrayList<MusicBean> = ArrayList<MusicBean>()
        // The resume match runs over the items whose file exists, so the index is the item's row
        // in musicItems. It matches names in either direction, so a partial name also matches,
        // and if several items match, each calls radio() and the last one is left playing.
        for (i in listData.indices) {
            // Rows whose file no longer exists are dropped, so saving musicItems below also
            // removes them from the stored list or map.
            if (File(listData[i].file_path).exists()) {
                musicItems.add(listData[i])
                if (!TextUtils.isEmpty(playMusicName)) {
                    if (playMusicName!!.contains(listData[i].musicName!!) || listData[i].musicName!!.contains(playMusicName!!)) {
                        radio(listData[i], musicItems.size - 1, musicItems)
                        mBinding.listAdapder.setPosition(musicItems.size - 1)
                    }
                }
            }
        }
        // The resume keys are cleared right after use, so the resume happens once.
        SpUtil.getSpUtil().remove("playMusicName")
        SpUtil.getSpUtil().remove("playMusicSecond")
        // When the stored type matches this list, the stored row is highlighted; otherwise no row
        // is, and either way this replaces the highlight set by the resume match above.
        val lasetType = SpUtil.getSpUtil().getInt("type", -1)
        val lasetPosition = SpUtil.getSpUtil().getInt("music_position", -1)
        mBinding.listAdapder.setType(type)
        if (lasetType == type) {
            mBinding.listAdapder.setPosition(lasetPosition)
        } else {
            mBinding.listAdapder.setPosition(-1)
        }

        //加载数据默认写在初始化
        viewModel.musicList.value = musicItems
        mBinding.listAdapder.dataList(viewModel.musicList.value!!)
        // Shown as the song count, e.g. "(12)" for twelve existing files.
        mBinding.musicNum = "(" + musicItems.size + ")"
        val musicbean = DeteleMusicbean()
        musicbean.list = musicItems
        musicbean.type = 0
        mBinding.databean = musicbean

        // On an empty list the placeholder replaces the list, and the add button appears only on
        // the library list (type 0).
        if (musicItems.size == 0) {
            mBinding.placrholderLin.visibility = View.VISIBLE
            mBinding.musicList.visibility = View.GONE
            if (type == 0) {
                mBinding.addMusicTv.visibility = View.VISIBLE
            } else {
                mBinding.addMusicTv.visibility = View.GONE
            }
        } else {
            mBinding.placrholderLin.visibility = View.GONE
            mBinding.musicList.visibility = View.VISIBLE
            if (type == 0) {
                // The library list is stored as musicList; the recently played list is stored back
                // as listenerMap keyed by file path, so a later path for the same file replaces
                // the older entry.
                SpUtil.getSpUtil().putListData("musicList", musicItems as List<Any?>)
            } else {
                val saveListener_Music: HashMap<String, MusicBean> = HashMap()
                for (i in musicItems.indices) {
                    saveListener_Music[musicItems[i].file_path!!] = musicItems[i]
                }
                SpUtil.getSpUtil().putHashMapData("listenerMap", saveListener_Music)
            }
        }
        // 列表项点击：暂停或播放
        mBinding.listAdapder.setMoreFuntional(object : EventClickListener {
            @SuppressLint("NewApi")
            override fun clickListener(v: View, position: Int, type: Int) {
                // Only event type 1 toggles play; a playing row pauses and hides the bar, any
                // other row restarts from offset 0.
                if (type == 1) {
                    if (mBinding.listAdapder.list[position].isPlay) {
                        mp?.pause()
                        mBinding.listAdapder.setPosition(-1)
                        mBinding.videoPalyLin.visibility = View.GONE
                        mBinding.musicPlayLinImg.setImageResource(R.mipmap.icon_pause2)
                    } else {
                        playMusicSecond = 0
                        radio(mBinding.listAdapder.list[position], position, mBinding.listAdapder.list)
                        mBinding.listAdapder.setPosition(position)
                    }

                }
            }
        })

        // Plays the first row of this call's list from its stored offset, which is 0 unless set by
        // an earlier pause or pick.
        mBinding.playMusicAllImg.setOnClickListener {
            if (viewModel.musicList.value!!.size > 0) {
                radio(musicItems[0], 0, viewModel.musicList.value!!)
                mBinding.listAdapder.setPosition(0)
            } else {
                showLongToast("暂无音乐")
            }
        }


    }




    /**
     * Called from onStop; stop() leaves the player needing preparation, which radio() supplies by
     * calling reset first.
     */
    fun intent_page() {
        mp?.stop()
        mBinding.musicPlayLinImg.setImageResource(R.mipmap.icon_pause2)
        mBinding.listAdapder.setPosition(-1)
    }

    /**
     * 默认歌曲数据
     */
    fun location_music_data() {
        // Uses the cached musicList when it holds anything; only an empty cache triggers a scan of
        // every library folder, so songs added to folders later are not picked up while the cache
        // is filled.
        val pathList: MutableList<String> = ArrayList()
        val musicItems = ArrayList<MusicBean>()
        val beans: List<MusicBean> = SpUtil.getSpUtil().getListData("musicList", MusicBean::class.java)
        if (beans.size != 0 && beans.isNotEmpty()) {
            musicItems.addAll(beans)
        } else {
            for (i in allDataFileName!!.indices) {
                pathList.add(appDir!!.absolutePath + "/" + allDataFileName!![i])
            }
            for (i in pathList.indices) {
                val list = FileUtil.getAllDataMusicName(pathList[i])
                musicItems.addAll(list)
                //全部歌曲
            }
            // The scan result is cached at once, and initMusicListAdapder then rewrites it without
            // missing files.
            SpUtil.getSpUtil().putListData("musicList", musicItems)
        }
        initMusicListAdapder(musicItems, 0)

    }


    /**
     * Only a MainActivity host supplies the view pager and the permission hook; with any other
     * host neither is set.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is MainActivity) {
            vp = activity.findViewById<NoSclloViewpager>(R.id.main_vp)
            activity.setPermissionLinstenr(object : MainActivity.Listener {
                override fun listener() {
                    // Request code 2; folder_adapder runs only from the granted callback.
                    PermissionUtil.initPermission(requireActivity(), 2, object : PermissionUtil.IPerMission {
                        override fun getPermission() {
                            folder_adapder()
                        }

                    })
                }

            })

        }
    }

    //单机事件
    @SuppressLint("NotifyDataSetChanged", "NewApi")
    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!.id) {
            R.id.music_library_tv -> {
                mBinding.musicLibraryLine.visibility = View.VISIBLE
                mBinding.musicFrequentlyLine.visibility = View.GONE
                mBinding.musicLibraryTv.setTextColor(Color.parseColor("#32323A"))
                mBinding.musicFrequentlyTv.setTextColor(Color.parseColor("#ACACB3"))
                listType = 0
                location_music_data()
            }

//            播放列表
            R.id.music_list_lin_img -> {
                // The playlist menu opens only after something has played, since musicBean is set
                // only by radio().
                if (musicBean != null) {
                    mBinding.clickHandler.music_menu(musicBean!!, mBinding.listAdapder, object : ClickHandlerAdapedr.IClickListener {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun itemClick(msg: MusicBean) {
                            playMusicSecond = 0
                            // Every row with the picked path plays in turn, so with duplicate
                            // paths the last matching row ends up playing and highlighted.
                            for (i in mBinding.listAdapder.list.indices) {
                                // The row with the picked song's file plays and is highlighted.
                                if (mBinding.listAdapder.list[i].file_path == msg.file_path) {
                                    radio(mBinding.listAdapder.list[i], i, mBinding.listAdapder.list)
                                    mBinding.listAdapder.setPosition(i)
                                }
                            }
                        }
                    })

                }

            }

            R.id.music_frequently_tv -> {
                listType = 1
                // The placeholder is shown first and initMusicListAdapder switches to the list
                // when the map has entries.
                mBinding.placrholderLin.visibility = View.VISIBLE
                mBinding.musicList.visibility = View.GONE
                mBinding.musicLibraryLine.visibility = View.GONE
                mBinding.musicFrequentlyLine.visibility = View.VISIBLE
                mBinding.musicFrequentlyTv.setTextColor(Color.parseColor("#32323A"))
                mBinding.musicLibraryTv.setTextColor(Color.parseColor("#ACACB3"))
                // The rows come from the map's values, so their order follows whatever order the
                // map returns.
                val listener_music = SpUtil.getSpUtil().getHashMapData("listenerMap", MusicBean::class.java)
                val beanArrayList = ArrayList<MusicBean>()
                for ((_, value) in listener_music) {
                    beanArrayList.add(value)
                }
                initMusicListAdapder(beanArrayList, 1)
            }

            R.id.constraint_layout -> mBinding.apply {
                clickHandler.cancel_delete(musicAdapder, coverView)
            }
            //            切换播放模式
            R.id.play_type_img ->
                when (playtype) {
                    // Tapping steps 0 to 1 to 2 and back to 0, which the completion listener in
                    // radio() reads as list loop, single repeat and random.
                    0 -> {
                        mBinding.playTypeImg.setImageResource(R.mipmap.icon_order_single)
                        playtype = 1
                    }

                    1 -> {
                        mBinding.playTypeImg.setImageResource(R.mipmap.icon_order_random)
                        playtype = 2
                    }

                    2 -> {
                        mBinding.playTypeImg.setImageResource(R.mipmap.icon_order_cycle)
                        playtype = 0
                    }

                    else -> {

                    }
                }
            R.id.music_play_lin_img -> {
                if (mp != null) {
                    // Pausing keeps the position in currentSecond from the last tick, which is at
                    // most 100 ms old.
                    if (mp!!.isPlaying) {
                        mp!!.pause()
                        mBinding.musicPlayLinImg.setImageResource(R.mipmap.icon_pause2)
                        mBinding.listAdapder.setPosition(-1)
                    } else {
                        // Resuming re-prepares the file and seeks to currentSecond plus one
                        // second: paused at 42,300 ms, playback goes on from 43,300 ms.
                        playMusicSecond = currentSecond
                        if (musicBean != null) {
                            radio(musicBean!!, positionId, listData!!)
                            mBinding.listAdapder.setPosition(positionId)
                            mBinding.musicPlayLinImg.setImageResource(R.mipmap.icon_play_2)
                        }
                    }
                }
            }

            // Opens the video screen with the current queue and row, only after something has
            // played.
            R.id.video_paly_lin -> {
                if (listData != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("musicList", listData as Serializable)
                    bundle.putInt("playPosition", positionId)
                    IntentUtil.inTentParameter(requireContext(), VideoActivity::class.java, bundle)
                }
            }

            // Switches the host pager to page 1 with no animation.
            R.id.add_music_tv -> vp?.setCurrentItem(1, false)
            else -> {

            }
        }
    }

    /**
     * Built on the main thread when the fragment is created, so timer ticks posted from the Timer
     * thread reach the views on the main thread.
     */
    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // Ticks while paused or stopped change nothing, which keeps the last position in
                // currentSecond.
                if (mp == null || !mp!!.isPlaying) {
                    return
                }
                // Both bars use milliseconds, so a user drag on musicSb maps directly to a seekTo
                // position.
                val duration = mp!!.duration
                val currentPosition = mp!!.currentPosition
                currentSecond = currentPosition
                mBinding.musicSb.max = duration
                mBinding.musicSb.progress = currentPosition
                mBinding.progressbar.max = duration
                mBinding.progressbar.progress = currentPosition
                //获取歌曲总时长
                val totalTime = duration / 1000
                // Zero-pads minutes and seconds: 245,000 ms gives 245 s, 4 minutes and 5 seconds,
                // shown as "04:05"; 100 minutes or more shows three digits.
                val totalMinute = if (totalTime / 60 < 10) "0" + totalTime / 60 else "" + totalTime / 60
                val totalSecond = if (totalTime % 60 < 10) "0" + totalTime % 60 else "" + totalTime % 60
                mBinding.musicLongTimeTv.text = "$totalMinute:$totalSecond"
                //获取已经播放的时间
                val currentTime = currentPosition / 1000
                val playedMinute = if (currentTime / 60 < 10) "0" + currentTime / 60 else "" + currentTime / 60
                val playedSecond = if (currentTime % 60 < 10) "0" + currentTime % 60 else "" + currentTime % 60
                mBinding.musicCurrentTime.text = "$playedMinute:$playedSecond"
            }
        }
    }
    var isPlay = true

    /**
     * The timer is cancelled only when a player exists, and the stored type and row are cleared so
     * a later run starts with no stored highlight.
     */
    override fun onDestroy() {
        //销毁
        if (mp != null) {
            timer?.cancel()
            timer = null
            mp!!.stop()
            mp!!.release()
            mp = null
        }
        //退出时重置
        SpUtil.getSpUtil().remove("type")
        SpUtil.getSpUtil().remove("music_position")
        super.onDestroy()

    }

    override fun onStart() {
        super.onStart()
        // Since these keys are cleared before folder_adapder runs, the lookup in
        // initMusicListAdapder during this start reads -1 and highlights no row.
        SpUtil.getSpUtil().remove("type")
        SpUtil.getSpUtil().remove("music_position")
        // The folders are also loaded on start, but only when both storage permissions are
        // granted.
        if (PermissionUtil.hasPermissions(requireContext())) {
            folder_adapder()
        }
    }

    /**
     * Leaving the screen stops playback and clears the highlight; the bottom bar then has to
     * re-prepare the song to resume.
     */
    override fun onStop() {
        super.onStop()
        intent_page()
    }

    /**
     * 播放音乐
     *
     * @param path
     */
    @SuppressLint("NewApi")
    fun radio(path: MusicBean, positionId: Int, list: List<MusicBean>) {
        // An empty path returns before any state changes, so the previous song stays current.
        if (TextUtils.isEmpty(path.file_path)) return
        try {
            // reset before setDataSource is needed because the player may be playing, paused or
            // stopped; prepare blocks until the file is ready.
            mp!!.reset()
            mp!!.setDataSource(path.file_path)
            mp!!.prepare()
            // Each play adds or replaces this song in listenerMap by file path, which is what the
            // recently played tab lists.
            val listener_music = SpUtil.getSpUtil().getHashMapData("listenerMap", MusicBean::class.java)
            listener_music[path.file_path!!] = path
            SpUtil.getSpUtil().putHashMapData("listenerMap", listener_music)
            mBinding.videoName = path.musicName
            mBinding.videoPalyLin.visibility = View.VISIBLE
            mBinding.musicPlayLinImg.setImageResource(R.mipmap.icon_play_2)
            musicBean = path
            mBinding.msgBean = path
            this.positionId = positionId
            // Fields change only after prepare succeeds; on an IOException the old song and row
            // stay current and the listener below is not replaced.
            this.listData = list
            startMusic()
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        // The seek runs after start, so every play begins one second past playMusicSecond, e.g. 0
        // gives 1,000 ms.
        mp!!.setVolume(0.5f, 0.5f)
        mp!!.isLooping = false
        mp!!.start()
        mp!!.seekTo(playMusicSecond + 1000)
        // positionId and list in this listener are the arguments of this call, not the fields, and
        // each call to radio() replaces the previous listener. The next track comes from that list,
        // even when the adapter shows another tab by then.
        mp!!.setOnCompletionListener {
            playMusicSecond = 0
            if (list.isNotEmpty()) {
                // A song flagged isLooper repeats whatever playtype is set.
                if (list[positionId].isLooper) {
                    radio(list[positionId], positionId, list)
                    mBinding.listAdapder.setPosition(positionId)
                } else {
                    when (playtype) {
                        1 -> {
                            radio(list[positionId], positionId, list)
                            mBinding.listAdapder.setPosition(positionId)
                        }

                        0 -> {
                            // List loop: with five rows, finishing row 4 gives num 5, which is
                            // past the last index, so row 0 plays next.
                            val num: Int = positionId + 1
                            if (num <= list.size - 1) {
                                radio(list[num], num, list)
                                mBinding.listAdapder.setPosition(num)
                            } else {
                                if (list.size > 0) {
                                    radio(list[0], 0, list)
                                    mBinding.listAdapder.setPosition(0)
                                }
                            }
                        }

                        else -> {
                            // The index is chosen from the list the track is taken from.
                            val random = WaterUtil.getNum(0, list.size - 1)
                            radio(list[random], random, list)
                            mBinding.listAdapder.setPosition(random)
                        }

                    }
                }
            } else {
                // An empty list ends playback and hides the bar.
                mBinding.videoPalyLin.visibility = View.GONE
                mp!!.stop()
            }
        }

        //头像
        if (path.net_p_path != null)
            // Cover art is loaded only when a network path exists, with a corner value of 20;
            // otherwise the previous image stays.
            GlideUtils.loadRoundCircleImage(requireContext(), path.net_p_path, mBinding.imageMusic, 20)

        // The seek bar listener is set again on each play; only the drag release seeks, to the bar
        // value in milliseconds.
        mBinding.musicSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (mp == null) return
                val progress = seekBar.progress
                mp!!.seekTo(progress)
            }
        })



    }

    /**
     * Only one Timer is created; it keeps firing across tracks and pauses every 100 ms after a 1
     * ms delay, and only onDestroy cancels it.
     */
    fun startMusic() {
        if (timer == null) {
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    handler.sendEmptyMessage(1)
                }
            }, 1, 100)
        }
    }

    /**
     * Supplies the view model class that BaseFragment uses to create viewModel.
     */
    override fun providerVMClass(): Class<EmptyVIewMoldel>? = EmptyVIewMoldel::class.java
}
