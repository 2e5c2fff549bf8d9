/*
 * Wires the app's click actions to players, dialogs, files and screens, all run against the
 * activity passed in as context. Audio is played by one shared MediaPlayer. A Timer posts message
 * 1 every 500 ms to the handler, which fills the seek bar and the time labels that playMusic
 * stored in fields. The handler also reacts to a stored "musicType" value by stopping or
 * destroying playback. Renames and deletes change the song, cover and video files on disk, and the
 * persisted "musicList" is read back into MusicListAdapder after a rename.
 */
package com.calleza.himusic.adapder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import com.calleza.himusic.PhoneLoginActivity
import com.calleza.himusic.R
import com.calleza.himusic.base.CommonDialogUtil
import com.calleza.himusic.bean.DeteleMusicbean
import com.calleza.himusic.bean.MusicBean
import com.calleza.himusic.home.DeteleActivity
import com.calleza.himusic.home.VideoActivity
import com.calleza.himusic.mine.AboutUsActivity
import com.calleza.himusic.mine.AgreementActivity
import com.calleza.himusic.mine.MemberActivity
import com.calleza.himusic.mine.SettingActivity
import com.calleza.himusic.util.AppManager
import com.calleza.himusic.util.Constants
import com.calleza.himusic.util.DialogUtil
import com.calleza.himusic.util.FileUtil
import com.calleza.himusic.util.IntentUtil
import com.calleza.himusic.util.KFUtils
import com.calleza.himusic.util.RingingUtils
import com.calleza.himusic.util.SpUtil
import com.calleza.himusic.util.TToast
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel
import com.calleza.himusic.wxapi.WxShareUtils

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

/**
 * Holds playback state across calls, so one instance should serve one screen, and detoryMusic must
 * run before the instance is dropped so that its timer and player are freed.
 */
class ClickHandlerAdapedr(var context:Activity){

    /**
     * Only one player at a time: radio releases the old one before creating a new one, and
     * detoryMusic sets this to null.
     */
    var mp:MediaPlayer? = null
    /**
     * These three views are stored by playMusic and read on each handler tick; while any is null,
     * the progress update is skipped.
     */
    var currentPro:TextView? = null
    var totalPro:TextView? = null
    var seekBarPro:SeekBar? = null
    /**
     * Non-null means the refresh loop is running. startMusic checks it so that repeated plays do
     * not stack timers.
     */
    var timer:Timer? = null

    //跳转删除页面
    fun deleteMusicItem(data: DeteleMusicbean){
        val bundle =  Bundle()
        // The bean goes to DeteleActivity as a Serializable extra under "delete_data".
        bundle.putSerializable("delete_data",data)
        IntentUtil.inTentParameter(context,DeteleActivity::class.java,bundle)
    }

    //播放音乐测试
    fun playMusic(path:String, seekBar:SeekBar,currentPro: TextView, totalPro: TextView,musiceMsg:MusicBean, flag:Int, currentPosition:Int, adapder: MoviesVIdeoAdapder){
        this.currentPro = currentPro
        this.totalPro = totalPro
        seekBarPro = seekBar
        // flag 0 starts path from the beginning; any other value stops the current player but
        // keeps the timer and player object alive.
        if (flag ==0){
            radio(path,seekBar,musiceMsg,currentPosition,adapder)
        }else{
            stopMusic()
        }
    }

    fun radio(path:String, progress: SeekBar, musicMsg:MusicBean, currentPosition:Int, adapder: MoviesVIdeoAdapder){
        // An empty path returns before the old player is released, so whatever is playing keeps
        // playing.
        if(TextUtils.isEmpty(path)) return
        mp?.release()
        mp = MediaPlayer()
        mp?.let {
            try {
                it.reset()
                it.setDataSource(path)
                // prepare() is synchronous and may block until the source is ready. An IOException
                // here returns early, so no listener is attached to the seek bar.
                it.prepare()
                val map = SpUtil.getSpUtil().getHashMapData("listenerMap",MusicBean::class.java)
                // Records the song in the persisted "listenerMap" under its file path, so
                // replaying a song overwrites its entry instead of adding one.
                map.put(musicMsg.file_path!!,musicMsg)
                SpUtil.getSpUtil().putHashMapData("listenerMap",map)
               startMusic()
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
            it.setVolume(0.5f, 0.5f)
            //设置循环
            it.isLooping = true
            //点击播放按钮后就去启动我们的MediaPlayer
            it.start()
        }
        // Seeking only happens when the user lets go of the thumb. The progress value is in
        // milliseconds, because the handler sets the bar's max to the player's duration.
        progress.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.e("musicTag","onStopTrackingTouch: ")
                //当进度条停止修改的时候触发
                // 取得当前进度条的刻度
                if (mp != null) {
                    val progress = seekBar.progress
                    // 设置当前播放的位置
                    mp!!.seekTo(progress)
                }
            }
        })
    }

    /**
     * Handler() with no Looper binds to the thread that builds this object. That lets the timer
     * thread's messages update views safely on that thread.
     */
    var handler: Handler = object :Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A message whose obj is a file path asks to make that file the ringtone. This branch
            // runs on its own, apart from the progress update below.
            if(null != msg.obj){
                val values = ContentValues()
                val filePath = msg.obj as String
                val newUri= MediaStore.Audio.Media.getContentUriForPath(filePath)
                val cursor = context.contentResolver.query(newUri!!, null, MediaStore.MediaColumns.DATA + "=?",
                                arrayOf<String>(filePath), null)
                // Column 0 of the matching MediaStore row is read as its id, which is then
                // appended to the content URI to build the ringtone URI.
                if (cursor!!.moveToFirst() && cursor.count > 0) {
                    val id: String = cursor.getString(0)
                    values.put(MediaStore.Audio.Media.IS_RINGTONE, true)
                    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
                    values.put(MediaStore.Audio.Media.IS_ALARM, false)
                    values.put(MediaStore.Audio.Media.IS_MUSIC, false)
                    context.contentResolver.update(newUri,
                            values,
                            MediaStore.MediaColumns.DATA + "=?",
                            arrayOf<String>(filePath));
                    val uri = ContentUris.withAppendedId(newUri, id.toLong());
                    // On API levels below M this branch does nothing after the MediaStore update.
                    // Without WRITE_SETTINGS access, the user is sent to the system screen to
                    // grant it instead of the ringtone being set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.System.canWrite(context)) {
                            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                            intent.setData(Uri.parse("package:" + context.packageName))
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE,"设置来电铃声")
                            context.startActivity(intent)
                        } else {
                            Log.e("musicTag","handleMessage: "+uri)
                            RingtoneManager.setActualDefaultRingtoneUri(context,
                                    RingtoneManager.TYPE_ALL, uri);
                            DialogUtil.setting_success(context)
                        }
                    }
                }else{
                    TToast.show(context,"设置失败")
                }
                cursor.close()
            }

            // Message 1 comes from the timer every 500 ms and runs only while the player and all
            // three views exist.
            if(msg.what==1&&null != mp&&null !=seekBarPro&&null != currentPro&&null != totalPro){
                //获取歌曲总时长并设置给seekBarPro的最大值
                val dur:Int = mp!!.duration
                val pos: Int = mp!!.currentPosition
                seekBarPro!!.setMax(dur)
                seekBarPro!!.setProgress(pos)
                val toSecond = dur / 1000
                val minuteTotal = toSecond / 60
                val secondTotal = toSecond % 60
                // Formats as two-digit minutes and seconds from milliseconds. For example, 125000 ms
                // gives 125 s, shown as "02:05".
                totalPro!!.setText((if (minuteTotal < 10) "0$minuteTotal" else minuteTotal.toString() + "") + ":" + if (secondTotal < 10) "0$secondTotal" else secondTotal.toString() + "")

                // Same formatting for the current position: for example 65400 ms gives 65 s, shown
                // as "01:05".
                val toSeconds = pos / 1000
                val minuteTotals = toSeconds / 60
                val secondTotals = toSeconds % 60
                currentPro!!.setText((if (minuteTotals < 10) "0$minuteTotals" else minuteTotals.toString() + "") + ":" + if (secondTotals < 10) "0$secondTotals" else secondTotals.toString() + "")

                // Checked on every tick: a stored "musicType" of 1 stops the player, and 2
                // releases it and the timer. Any other value lets playback go on.
                when(SpUtil.getSpUtil().getInt("musicType",-1)){
                    1->
                        stopMusic()
                    2-> detoryMusic()
                }
            }
        }
    }


    //开启定时刷新播放进度
    fun startMusic(){
        if (timer==null){
            timer = Timer()
            // The first tick comes after 5 ms, then one every 500 ms. run() is on the timer's
            // thread, so it only posts a message.
            timer!!.schedule(object :TimerTask(){
                override fun run() {
                    handler.sendEmptyMessage(1)
                }
            },5,500)
        }
    }

    fun stopMusic(){
        // The timer keeps running after stop, so ticks still read duration and position from the
        // stopped player.
        if (mp!=null){
            mp!!.stop()
        }
    }

    fun detoryMusic(){
        if(mp!=null){
            // Cancelling and nulling the timer lets the next startMusic create a fresh one. A
            // cancelled Timer cannot be scheduled again.
            timer?.cancel()
            timer = null
            mp!!.stop()
            mp!!.release()
            mp = null
        }
    }

    /**
     * Callback fired by music_menu with the song picked in the list dialog.
     */
    interface IClickListener{
        fun itemClick(bean: MusicBean)
    }

    //音乐列表功能
    fun music_menu( musicMsg: MusicBean,adapder: MusicListAdapder, clickListener:IClickListener){
        DialogUtil.music_list(context,musicMsg,adapder.list!!,object:DialogUtil.ItemMusicMsg{
            override fun getMusicMus(msg:MusicBean) {
                // The listener fires once for each adapter entry whose file_path equals the picked
                // song's, so the number of calls follows the number of matching entries.
                for (i in 0 until adapder.list!!.size){
                    // The entry with the picked song's file fires the listener, once.
                    if(msg.file_path == adapder.list!![i].file_path){
                        clickListener?.itemClick(msg)
                    }
                }
            }
        })
    }

    // 循环播放
    fun looper_play_music(bean:MusicBean,dialog: CommonDialogUtil){
        // Only flips the flag on the bean in memory; nothing is persisted here.
        if(bean.isLooper)
            bean.isLooper = false
        else
            bean.isLooper = true
        dialog.dismiss()
        TToast.show(context,"设置成功")

    }

    //设置来电铃声
    fun setting_music(path:String,dialog: CommonDialogUtil,musiccMsg:MusicBean){
        // The dialog is dismissed in every case. Below API M no ringtone is set, and without
        // WRITE_SETTINGS access the user is sent to the grant screen instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(context)) {
                val intent =  Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.setData(Uri.parse("package:" + context.getPackageName()))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }else{
                RingingUtils(context).setRing(context,RingtoneManager.TYPE_RINGTONE,path,musiccMsg.musicName)
            }
        }
        dialog.dismiss()
    }

    //对文件名重命名,重命名后修改该实体类
    fun updateFile(filePath:String, newFileName:String, newType:String, path:String,
                        photoPath:String, videoPath:String, adapder: MusicListAdapder){
        val file = File(filePath)
        val photoFile = File(photoPath)
        val videoFile = File(videoPath)
        // The song, cover and video must all exist, otherwise nothing is renamed. An empty new
        // name returns silently without a toast.
        if(!file.exists()){
            TToast.show(context,"修改失败")
            return
        }
       if(!photoFile.exists()){
            TToast.show(context,"修改失败")
            return
        }
        if(!videoFile.exists()){
            TToast.show(context,"修改失败")
            return
        }

        if("".equals(newFileName)){
            return
        }
        // The new path keeps everything up to the last "o/", then adds newType and the new name
        // plus the old extension. For example, "/x/Music/audio/old.mp3" with type "pop" and name
        // "new" gives "/x/Music/audio/pop/new.mp3".
        val newNamePath = if(file.isDirectory)
            "${ filePath.substring(0, filePath.lastIndexOf("o/"))}o/${newType}/${newFileName}"
        else
            "${ filePath.substring(0, filePath.lastIndexOf("o/"))}o/${newType}/${newFileName}${ filePath.substring( filePath.lastIndexOf("."))}"
        val newPhotoNamePath = if(photoFile.isDirectory)
            "${ photoPath.substring(0, photoPath.lastIndexOf("o/"))}o/${newType}/${newFileName}"
        else
            "${ photoPath.substring(0, photoPath.lastIndexOf("o/"))}o/${newType}/${newFileName}${photoPath.substring(photoPath.lastIndexOf("."))}"
        val newVideoNamePath = if(videoFile.isDirectory)
            "${videoPath.substring(0, videoPath.lastIndexOf("o/"))}o/${newType}/${newFileName}"
        else
            "${videoPath.substring(0, videoPath.lastIndexOf("o/"))}o/${newType}/${newFileName}${videoPath.substring(videoPath.lastIndexOf("."))}"

        val newFile = File(newNamePath)
        val newPhotoFile = File(newPhotoNamePath)
        val newVideoFile = File(newVideoNamePath)
        try {
            //修改文件名
            if (!file.renameTo(newFile) || !photoFile.renameTo(newPhotoFile) || !videoFile.renameTo(newVideoFile)) {
                TToast.show(context,"修改失败")
                return
            }

            val listData = SpUtil.getSpUtil().getListData("musicList",MusicBean::class.java)
            if(listData.size>0){
                for (i in 0 until listData.size){
                    // Each stored entry whose file_path equals path is replaced in place by a new
                    // bean with the new name and paths, keeping its musicLongTime and type. Adding
                    // at i+1 and then removing at i leaves the new bean at index i.
                    if(listData.get(i).file_path.equals(path)){
                        var bean = MusicBean(newFileName,listData.get(i).musicLongTime,true,
                                newNamePath,newPhotoNamePath,newVideoNamePath,listData.get(i).type)
                        listData.add(i+1,bean)
                        listData.removeAt(i)
                    }
                }
                SpUtil.getSpUtil().putListData("musicList",listData)
            }
            // Old paths are deleted only if they are still regular files other than the new ones.
            val oldFile = File(path)
            val oldPhotoFile = File(photoPath)
            val oldVideoFile = File(videoPath)
            if (oldFile.isFile && path != newNamePath) {
                oldFile.delete()
            }
            if (oldPhotoFile.isFile && photoPath != newPhotoNamePath) {
                oldPhotoFile.delete()
            }
            if (oldVideoFile.isFile && videoPath != newVideoNamePath) {
                oldVideoFile.delete()
            }
            // The adapter is reloaded from storage, not patched, so it shows exactly what was
            // persisted.
            adapder.list = SpUtil.getSpUtil().getListData("musicList",MusicBean::class.java)
            adapder.notifyDataSetChanged()
            TToast.show(context,"修改成功")
        } catch (e:Exception) {
            e.printStackTrace();
            TToast.show(context,"修改失败")
        }
    }

    //更多功能
    fun more_funtional(musicMsg:MusicBean,adapder: MusicListAdapder){
        DialogUtil.more_ability(context,musicMsg,adapder)
    }

    //查看视频
    fun watch_video(musicMsg:MusicBean,list:MutableList<MusicBean>,position:Int){
        val bundle = Bundle()
        // The whole list is sent with the start index, so VideoActivity gets the list and the
        // index to start at.
        bundle.putSerializable("musicList", list as Serializable)
        bundle.putInt("playPosition",position)
        IntentUtil.inTentParameter(context,VideoActivity::class.java,bundle)
    }

    //更新修改制作封面和视频
    fun update_music_msg(musiccMsg:MusicBean,dialog:CommonDialogUtil,adapder:MusicListAdapder){
        dialog.dismiss()
        DialogUtil.save_rideo_file(context,musiccMsg,object:DialogUtil.IFileMessage{
            override fun getFilemsg(filename: String, fileType: String) {
                dialog.dismiss()
                // The song's own file_path is passed as both the file to rename and the key used
                // to find its stored entry.
                updateFile(musiccMsg.file_path!!,filename,fileType, musiccMsg.file_path!!, musiccMsg.net_p_path!!,musiccMsg.vide_path!!,adapder)
            }
        })
    }

    //删除音乐
    fun delete_music_msg(boxDialog: CommonDialogUtil,list:MutableList<MusicBean>,adapder: MusicListAdapder,type:Int){
        boxDialog.dismiss()
        // Only type 0 (delete checked items) is handled; any other type just closes the dialog.
        when (type) {
            0 -> {
                val remainList = mutableListOf<MusicBean>().apply {
                    // This return leaves delete_music_msg itself, because apply is inline, so an
                    // empty list leaves the adapter untouched.
                    if(list.size==0) return
                    addAll(list)
                    // Walking backwards lets removeAt(i) shift only indices already visited. Each
                    // checked item loses its song, video and cover files if they are regular
                    // files.
                    for (i in indices.reversed()){
                        if(get(i).isChecked){
                            val musicFile = File(get(i).file_path!!)
                            val videoFile = File(get(i).vide_path!!)
                            val photoFile = File(get(i).net_p_path!!)
                            if (musicFile.isFile) {
                                musicFile.delete()
                            }
                            if (videoFile.isFile) {
                                videoFile.delete()
                            }
                            if (photoFile.isFile) {
                                photoFile.delete()
                            }
                            removeAt(i)
                        }
                    }
                }

                // Survivors are unchecked so that the list leaves selection mode clean.
                for(i in 0 until remainList.size){
                    remainList[i].isChecked = false
                }
                adapder.setViewGone(2)
                adapder.list = remainList
                adapder.notifyDataSetChanged()
            }
        }
    }

    //设置分享
    @SuppressLint("ResourceType")
    fun wechar_share(dialog: CommonDialogUtil){
        dialog.dismiss()
        // The app icon is decoded into a bitmap and used as the share thumbnail.
        val ims =  context.getResources().openRawResource(R.mipmap.ic_app)
        val bitmap: Bitmap = BitmapFactory.decodeStream(ims)
        WxShareUtils.shareWeb(context, "WX_APP_ID_PLACEHOLDER", "", "嗨曲音乐提取", "抖音,快手音乐提取", bitmap);
    }


    //意见反馈
    fun FK_click(){
        KFUtils.setKFUserInfo(context)
    }


    //联系我们
    fun about_us(){
        IntentUtil.inTentNoParameter(context,AboutUsActivity::class.java)
    }

    //开通vip
    fun open_vip(){
        IntentUtil.inTentNoParameter(context,MemberActivity::class.java)
    }

    //设置
    fun intent_setting(){
        IntentUtil.inTentNoParameter(context,SettingActivity::class.java)
    }

    //用户协议  隐私政策，0为用户协议，1为隐私政策
    fun userAgreement(state:Int){
        // 0 opens the user agreement; any other value opens the privacy agreement.
        var bundle = Bundle()
        if(state==0)
            bundle.putString("agreementType","用户协议")
        else
            bundle.putString("agreementType","隐私协议")
        IntentUtil.inTentParameter(context,AgreementActivity::class.java,bundle)
    }

    //创建文件夹
    fun add_floder(adapder: MusicLibraryAdapder,vm: EmptyVIewMoldel){
        // Leaves folder-delete mode before the create dialog opens.
        adapder.deleteFloder(false)
        DialogUtil.create_floder(context,object:DialogUtil.IFileMessage{
            override fun getFilemsg( filename: String,fileType:String) {
                // The base folder is created under external storage if it is missing, and the new
                // folder goes inside it. fileType from the dialog is not used.
                val path = Environment.getExternalStorageDirectory()
                val fold = File(path, Constants.FOLDER_NAME)
                if (!fold.exists()) {
                    //若文件夹不存在则创建文件夹
                    fold.mkdirs()
                }

                val file = File(fold, filename)
                if (!file.exists()) {
                    //若文件夹不存在则创建文件夹
                    file.mkdirs()
                    // The library list LiveData is refreshed only when a folder was actually
                    // created.
                    val fileList =FileUtil.getAllDataFileName(fold.absolutePath)
                    vm.musicLiraryList.setValue(fileList)
                }else{
                    TToast.show(context,"文件夹已经存在")
                }
            }

        })
    }

    //删除文件夹
    fun delete_floder(adapder: MusicLibraryAdapder,view:View){
        // Toggles folder-delete mode: the given view is shown while the adapter is in delete mode
        // and hidden when it leaves.
        if(!adapder.isVisit){
            adapder.deleteFloder(true)
            view.visibility = View.VISIBLE
        }else {
            adapder.deleteFloder(false)
            view.visibility = View.GONE
        }
        adapder.notifyDataSetChanged()
    }

    //取消删除
    fun cancel_delete(adapder:MusicLibraryAdapder,view:View){
        // Does nothing unless delete mode is on.
        if(adapder.isVisit){
            adapder.deleteFloder(false)
            view.visibility = View.GONE
            adapder.notifyDataSetChanged()
        }

    }

    //关闭弹窗
    fun cancel_dialog(dialog: CommonDialogUtil){
        dialog.dismiss()
    }

    // 删除音乐提示
    //flag删除类型，0为删除选中的，1 为删除全部
    fun delete_music_file(list:MutableList<MusicBean>,adapder: MusicListAdapder,flag:Int){
        var count = 0
        // The delete confirmation opens only if at least one item is checked; flag is passed
        // through to it.
        for (i in list.indices){
            if(list[i].isChecked)
                count++
        }
        if(count>0)
        DialogUtil.delete_tips(context,list,adapder,flag)
        else
            TToast.show(context,"请选择要删除的文件")
    }

    //全选
    fun delete_check_all(list:MutableList<MusicBean>,adapder: MusicListAdapder){
        // This local list shadows the parameter, so the passed list is ignored. The copy holds the
        // same bean objects as the adapter, so checking them also marks the adapter's beans.
        var list = mutableListOf<MusicBean>()
        list.addAll(adapder.list!!)
        for (i in list.indices.reversed()){
            list[i].isChecked = true
        }
        adapder.list = list
        adapder.notifyDataSetChanged()
    }

    //退出登录
    fun finishApp(flag:Int){
        DialogUtil.cancellationDialog(context,flag)
    }

    //关闭当前页面
    fun finish_page(){
        AppManager.getAppManager()!!.finishActivity()
    }

    fun login_phone(){
        // The login screen is started before this activity is finished, so the app keeps a screen
        // in the foreground.
        context.startActivity(Intent(context, PhoneLoginActivity::class.java))
        AppManager.getAppManager()!!.finishActivity(context)
    }
}
