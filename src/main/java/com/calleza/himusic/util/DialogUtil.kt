/*
 * Builds the app's modal dialogs: each function inflates a layout, binds it, wraps the root in a
 * CommonDialogUtil placed at the centre or bottom, blocks back-press and outside-touch cancelling,
 * shows it, and then wires button listeners or data-binding variables. Results go back to callers
 * through the three nested interfaces: IBtnClickListener for confirm buttons, ItemMusicMsg for a
 * picked track and IFileMessage for a name and folder pair. The agreement dialog keeps the only
 * shared state, notAgreed, and runs initTripartite once the user accepts. save_rideo_file chains
 * into create_floder when its trailing "+" row is tapped, then rebuilds its own folder list.
 */
package com.calleza.himusic.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.calleza.himusic.MainActivity
import com.calleza.himusic.R
import com.calleza.himusic.adapder.ClickHandlerAdapedr
import com.calleza.himusic.adapder.LibraryAdapder
import com.calleza.himusic.adapder.MusicListAdapder
import com.calleza.himusic.base.BaseRecyclerViewAdapter
import com.calleza.himusic.base.CommonDialogUtil
import com.calleza.himusic.bean.DeteleMusicbean
import com.calleza.himusic.bean.MusicBean
import com.calleza.himusic.databinding.CancellationItemBinding
import com.calleza.himusic.databinding.CreateFloderLayoutBinding
import com.calleza.himusic.databinding.DeleteTipsLayoutBinding
import com.calleza.himusic.databinding.MoreAbilityLayoutBinding
import com.calleza.himusic.databinding.MusicListPopupLayoutBinding
import com.calleza.himusic.databinding.SaveRideoLayoutBinding
import com.calleza.himusic.databinding.SettingMusicSuccessLayoutBinding
import com.calleza.himusic.databinding.UserAgreementItemBinding
import com.calleza.himusic.databinding.UserPremissionLayoutBinding
import com.calleza.himusic.listener.EventClickListener
import com.calleza.himusic.mine.SettingActivity
import com.calleza.himusic.wxapi.WxLoginUtil

import androidx.recyclerview.widget.ItemTouchHelper

import media.audio.support.AudioSupport

import java.io.File
import java.util.ArrayList

/**
 * The only state here is notAgreed. It is reset each time the agreement dialog opens, so the box
 * starts unticked as its icon shows.
 */
@SuppressLint("StaticFieldLeak")
object DialogUtil {
    /*true 表示尚未勾选同意*/
    var notAgreed=true
    /*Dialog 工具类*/
    fun userAgreementDialog(activity: Activity?,  iBtnClickListenrt: IBtnClickListener){
        // Because the dialog can't be cancelled by back press or an outside touch, the user leaves
        // it only through agreeTv after ticking the box or through noAgreeTv.
        notAgreed=true
        val contentView = LayoutInflater.from(activity).inflate(R.layout.user_agreement_item, null, false)
        val userAgreementItemBinding = UserAgreementItemBinding.bind(contentView)
        val commonDialogUtil = CommonDialogUtil(activity, userAgreementItemBinding.root, CommonDialogUtil.LocationView.CENTER)
        commonDialogUtil.setCancelable(false)
        commonDialogUtil.setCanceledOnTouchOutside(false)
        commonDialogUtil.show()

        // Both SpannableUtil calls take the views' current layout text, trimmed, as input, so they
        // run after binding.
        SpannableUtil.showRequestFailInviteRecord(
                activity,
                userAgreementItemBinding.tipsTv,
                userAgreementItemBinding.tipsTv.text.toString().trim()
        )

        SpannableUtil.showAgree(
                activity,
                userAgreementItemBinding.agreeContentTv,
                userAgreementItemBinding.agreeContentTv.text.toString().trim()
        )

        userAgreementItemBinding.agreeLinLogin.setOnClickListener {
            // A tap flips both the icon and the flag, so agreeTv accepts only when notAgreed is
            // false.
            notAgreed = if(notAgreed){
                userAgreementItemBinding.agreeBg.setImageResource(R.mipmap.icon_checkbox_sel)
                false
            }else{
                userAgreementItemBinding.agreeBg.setImageResource(R.mipmap.icon_checkbox_def)
                true
            }
        }

        userAgreementItemBinding.agreeTv.setOnClickListener {
            if(!notAgreed){
                // Accepting stores firstOpenApp as false and tells the caller before
                // initTripartite runs, then dismisses last. Tapping with the box unticked only
                // shows a Toast and leaves the dialog open.
                SpUtil.getSpUtil().put("firstOpenApp",false)
                iBtnClickListenrt.isAgree(true)
                initTripartite(activity!!)
                commonDialogUtil.dismiss()
            }else{
                Toast.makeText(activity!!,"请阅读同意《用户协议》和《隐私政策》",Toast.LENGTH_SHORT).show()
            }
        }

        userAgreementItemBinding.noAgreeTv.setOnClickListener {
            // Refusing finishes every activity tracked by AppManager before dismissing. The
            // callback is not called, so the caller never hears of a refusal.
            AppManager.getAppManager()!!.finishAllActivity()
            commonDialogUtil.dismiss()
        }

    }


    fun initTripartite( activity: Activity){
        // Initialises KFUtils and WxLoginUtil, then checks AudioSupport for this device. An
        // unsupported device only gets a TToast and nothing is stopped. In this file it runs only
        // after the agreement is accepted.
        KFUtils.init(activity)
        WxLoginUtil.initWx(activity)
        if(!AudioSupport.get(activity).isSupported()){
            TToast.show(activity,"当前手机系统不支持音频解析")
        }
    }

    /*更多功能*/
    fun more_ability(context: Activity, musicMsg: MusicBean, adapder: MusicListAdapder){
        // The bottom sheet has no listeners set here. The layout receives a ClickHandlerAdapedr,
        // the track, this dialog and the list adapter, and any action or closing goes through
        // those bound variables.
        val contentView = LayoutInflater.from(context).inflate(R.layout.more_ability_layout, null, false)
        val moreAbilityLayoutBinding = MoreAbilityLayoutBinding.bind(contentView)
        val dialog = CommonDialogUtil(context, moreAbilityLayoutBinding.root, CommonDialogUtil.LocationView.BOTTOM)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        moreAbilityLayoutBinding.clickHandel=ClickHandlerAdapedr(context)
        moreAbilityLayoutBinding.musiccMsg=musicMsg
        moreAbilityLayoutBinding.dialog=dialog
        moreAbilityLayoutBinding.adapder=adapder

        // isLooper picks a matching icon and label pair: true shows icon_single with 顺序播放, false
        // shows icon_cycle with 循环播放.
        if(musicMsg.isLooper){
            moreAbilityLayoutBinding.cycleImg.setImageResource(R.mipmap.icon_single)
            moreAbilityLayoutBinding.playStyle="顺序播放"
        }else{
            moreAbilityLayoutBinding.cycleImg.setImageResource(R.mipmap.icon_cycle)
            moreAbilityLayoutBinding.playStyle="循环播放"
        }

    }


    /**
     * Hands a chosen track from music_list back to the caller. It fires only for click type 1.
     */
    interface ItemMusicMsg {
        fun getMusicMus(musicBean: MusicBean)
    }

    /*获取音乐列表**/
    @SuppressLint("NotifyDataSetChanged")
    fun music_list(context: Activity, msg: MusicBean, list: MutableList<MusicBean>, iMoreFuntional: ItemMusicMsg){
        // Shows the track list in a bottom sheet. The adapter, list and click handler reach the
        // layout through data binding, and the dialog closes on any row event or on the delete
        // icon.
        val contentView = LayoutInflater.from(context).inflate(R.layout.music_list_popup_layout, null, false)
        val musicListPopupLayoutBinding = MusicListPopupLayoutBinding.bind(contentView)
        val musicListDialog = CommonDialogUtil(context, musicListPopupLayoutBinding.root, CommonDialogUtil.LocationView.BOTTOM)
        musicListDialog.setCancelable(false)
        musicListDialog.setCanceledOnTouchOutside(false)
        musicListDialog.show()
        musicListPopupLayoutBinding.adapder=MusicListAdapder(context,R.layout.music_list_item_layout) //初始化适配器
        musicListPopupLayoutBinding.dataList=list
        musicListPopupLayoutBinding.clickHandler=ClickHandlerAdapedr(context)
        musicListPopupLayoutBinding.dialog=musicListDialog
        musicListPopupLayoutBinding.adapder.setViewGone(1)
        // defindMusicBean carries the same list with type 0. It is the object deleteMusicItem
        // later receives from the delete icon.
        val defindMusicBean= DeteleMusicbean()
        defindMusicBean.list=list
        defindMusicBean.type=0
        musicListPopupLayoutBinding.databean=defindMusicBean
        // Both branches give the same text, since an empty list has size 0: three tracks show
        // "(3)", none show "(0)".
        if(list.isNotEmpty()){
            musicListPopupLayoutBinding.musicNum="(${list.size})" //当前音乐数量
        }else{
            musicListPopupLayoutBinding.musicNum="(0)" //当前音乐数量
        }
        // Walks the list from the end; the entry with msg's file sets position and playName. If
        // nothing matches, playName stays unset and the adapter position is not touched here.
        for (i in list.indices.reversed()) {
            // There is no break, so with duplicate paths the lowest-index match is applied last
            // and wins. Example: matches at 4 and 1, with only 4 playing, first set position 4,
            // then reset it to -1 at index 1.
            if(list[i].file_path == msg.file_path){
                if(list[i].isPlay){
                    musicListPopupLayoutBinding.adapder.setPosition(i)
                    musicListPopupLayoutBinding.playName="正在播放“${list[i].musicName}”"
                }else{
                    musicListPopupLayoutBinding.adapder.setPosition(-1)
                    musicListPopupLayoutBinding.playName="暂未播放音乐"
                }
            }
        }


        // The callback is built around the same adapter the rows come from. The helper stays
        // unattached until the adapter asks for a move.
        val callback = SimpleItemTouchHelperCallback(musicListPopupLayoutBinding.adapder)
        val touchHelper = ItemTouchHelper(callback)
        // position and view are ignored. Any move request only passes recyclerList to
        // touchHelper.attachToRecyclerView.
        musicListPopupLayoutBinding.adapder.setMoveItemMsg(object : MusicListAdapder.IMoveItemListener {
            override fun moveItem(position: Int, view: View) {
                // ItemTouchHelper ignores a repeat attach to the same RecyclerView, so later move
                // requests don't add a second helper.
                touchHelper.attachToRecyclerView(musicListPopupLayoutBinding.recyclerList)
            }
        })


        musicListPopupLayoutBinding.adapder.setMoreFuntional(object:EventClickListener {
            override fun clickListener(view: View, position: Int, type: Int) {
                // Only type 1 selects the tapped row and reports it through getMusicMus. Every type
                // dismisses the dialog.
                when (type) {
                    1 -> {
                        musicListPopupLayoutBinding.adapder.setPosition(position)
                        // The track is read from the adapter's list, the one the rows show, at the
                        // tapped position.
                        iMoreFuntional.getMusicMus(musicListPopupLayoutBinding.adapder.list[position])
                    }
                }
                musicListDialog.dismiss()
            }
        })

        musicListPopupLayoutBinding.deletePopupImg.setOnClickListener {
            // The delete icon hands deleteMusicItem the whole-list bean built above, then closes
            // the sheet without calling getMusicMus.
            musicListPopupLayoutBinding.clickHandler.deleteMusicItem(defindMusicBean)
            musicListDialog.dismiss()
        }

    }

    /*用户权限提示*/
    fun user_premission_tips(context: Context?,  btnClick: IBtnClickListener){
        val contentView = LayoutInflater.from(context).inflate(R.layout.user_premission_layout, null, false)
        val userPremissionLayoutBinding = UserPremissionLayoutBinding.bind(contentView)
        val commonDialogUtil = CommonDialogUtil(context, userPremissionLayoutBinding.root, CommonDialogUtil.LocationView.CENTER)
        commonDialogUtil.setCancelable(false)
        commonDialogUtil.setCanceledOnTouchOutside(false)
        commonDialogUtil.show()
        // Only confirming calls isAgree(true).
        userPremissionLayoutBinding.sureTv.setOnClickListener {
            btnClick.isAgree(true)
            commonDialogUtil.dismiss()
        }
        userPremissionLayoutBinding.noSureTv.setOnClickListener {
            // Declining stores isReject as true and closes without any callback, so a caller
            // waiting on isAgree hears nothing.
            SpUtil.getSpUtil().put("isReject",true)
            commonDialogUtil.dismiss()
        }

    }


    /*删除本地音乐*/
    fun delete_tips(context: Activity, list: MutableList<MusicBean>, adapder: MusicListAdapder, position: Int){
        // Asks before deleting the track at position in list. No dismiss is set here. Closing
        // after the delete is left to delete_music_msg, which receives this dialog. Other buttons
        // act through the clickHandler and dialog bound into the layout.
        val contentView = LayoutInflater.from(context).inflate(R.layout.delete_tips_layout, null, false)
        val deleteTipsLayoutBinding = DeleteTipsLayoutBinding.bind(contentView)
        val commonDialogUtil = CommonDialogUtil(context, deleteTipsLayoutBinding.root, CommonDialogUtil.LocationView.CENTER)
        commonDialogUtil.setCancelable(false)
        commonDialogUtil.setCanceledOnTouchOutside(false)
        commonDialogUtil.show()
        deleteTipsLayoutBinding.imageUrl=R.mipmap.img_popup_bg
        deleteTipsLayoutBinding.clickHandler=ClickHandlerAdapedr(context)
        deleteTipsLayoutBinding.dialog=commonDialogUtil
        deleteTipsLayoutBinding.deleteFileTv.setOnClickListener {
            // A new ClickHandlerAdapedr is created for the delete rather than reusing the one
            // bound to the layout.
            ClickHandlerAdapedr(context).delete_music_msg(commonDialogUtil,list,adapder,position)
        }
    }

    /*删除主界面音乐*/
    fun delete_tips_home(context: Activity, ibtn: IBtnClickListener){
        // Shares delete_tips' layout but deletes nothing itself. Confirming only calls
        // isAgree(true) and closes, so the caller does the removal.
        val contentView = LayoutInflater.from(context).inflate(R.layout.delete_tips_layout, null, false)
        val deleteTipsLayoutBinding = DeleteTipsLayoutBinding.bind(contentView)
        val commonDialogUtil = CommonDialogUtil(context, deleteTipsLayoutBinding.root, CommonDialogUtil.LocationView.CENTER)
        commonDialogUtil.setCancelable(false)
        commonDialogUtil.setCanceledOnTouchOutside(false)
        commonDialogUtil.show()

        deleteTipsLayoutBinding.imageUrl=R.mipmap.img_popup_bg
        deleteTipsLayoutBinding.clickHandler=ClickHandlerAdapedr(context)
        deleteTipsLayoutBinding.dialog=commonDialogUtil

        deleteTipsLayoutBinding.deleteFileTv.setOnClickListener {
            ibtn.isAgree(true)
            commonDialogUtil.dismiss()
        }
    }

    /**
     * Confirm callback for the agreement, permission and home-delete dialogs. Every call in this
     * file passes true.
     */
    interface IBtnClickListener {
        fun isAgree(isRequese: Boolean)
    }


    /*保存文件夹*/
    @SuppressLint("NotifyDataSetChanged")
    fun save_rideo_file(context: Activity, bean: MusicBean?, fileMsg: IFileMessage) {
        // Lets the user pick a folder under Constants.FOLDER_NAME on external storage and type a
        // name, then returns both through fileMsg. The folder list ends with a "+" row that opens
        // create_floder.
        val contentView = LayoutInflater.from(context).inflate(R.layout.save_rideo_layout, null, false)
        val saveRideoLayoutBinding = SaveRideoLayoutBinding.bind(contentView)
        val commonDialogUtil = CommonDialogUtil(context, saveRideoLayoutBinding.root, CommonDialogUtil.LocationView.CENTER)
        commonDialogUtil.setCancelable(false)
        commonDialogUtil.setCanceledOnTouchOutside(false)
        commonDialogUtil.show()
        saveRideoLayoutBinding.clickHandler=ClickHandlerAdapedr(context)
        saveRideoLayoutBinding.dialog=commonDialogUtil
        saveRideoLayoutBinding.adapder= LibraryAdapder(context, R.layout.library_item_layout)
        var fileType: String? = null

        // The base folder is made if missing, so the listing below has a folder to read on first
        // use.
        val mkidir = File(Environment.getExternalStorageDirectory(), Constants.FOLDER_NAME)
        if (!mkidir.exists()) {
            mkidir.mkdirs()
        }
        val list: ArrayList<String> = FileUtil.getAllDataFileName(mkidir.absolutePath)
        // fileType starts as the first listed folder, so saving without tapping a row uses it.
        // With no folders it stays null.
        if(list.size>0){
            fileType=list[0]
        }
        // "+" goes after all folder names, which is why a tap on the final index means create
        // rather than select. Example: folders A and B give [A, B, +], and index 2 opens
        // create_floder.
        list.add(list.size,"+")
        saveRideoLayoutBinding.list=list
        if(bean!=null){
            saveRideoLayoutBinding.fileNameEt.hint=bean.musicName
            // Each non-matching row resets the selection to 0. The first folder name contained in
            // bean.file_path is selected, and then the loop stops. Example: [A, B, +] with a path
            // under B selects 0 at index 0, then 1 at index 1.
            for (i in list.indices) {
                if(bean.file_path!!.contains(list[i])){
                    saveRideoLayoutBinding.adapder.selectPosition(i)
                    break
                }else{
                    saveRideoLayoutBinding.adapder.selectPosition(0)
                }
            }
        }

        saveRideoLayoutBinding.adapder.setmItemClick(object : BaseRecyclerViewAdapter.ItemClick{
            override fun setOnItemClick(view: View?, position: Int) {
                // The last index is always the "+" row, because each rebuilt list also ends with
                // it.
                if(position==saveRideoLayoutBinding.adapder.list.size-1){
                    create_floder(context, object : IFileMessage {
                        // This fileType parameter shadows the outer variable and is not used, so
                        // creating a folder doesn't change the current choice.
                        override fun getFilemsg(filename: String, fileType: String) {
                            val mkidir = File(Environment.getExternalStorageDirectory(), Constants.FOLDER_NAME)
                            if (!mkidir.exists()) {
                                mkidir.mkdirs()
                            }
                            // An empty name gives File(mkidir, ""), which resolves to the base
                            // folder itself. That folder exists, so TToast.show is called instead
                            // of creating anything.
                            val file = File(mkidir, filename)
                            if (!file.exists()) {
                                file.mkdirs()
                                // On success the list is reread from disk and "+" is re-appended
                                // before the adapter is refreshed.
                                val list: ArrayList<String> = FileUtil.getAllDataFileName(mkidir.absolutePath)
                                list.add(list.size,"+")
                                saveRideoLayoutBinding.list=list
                                saveRideoLayoutBinding.adapder.notifyDataSetChanged()
                            }else{
                                TToast.show(context,"文件夹已经存在")
                            }
                        }
                    })
                }else{
                    saveRideoLayoutBinding.adapder.selectPosition(position)
                    // The adapter's list, which includes folders made with "+" since the dialog opened.
                    fileType=saveRideoLayoutBinding.adapder.list[position]
                }
            }
        })

        saveRideoLayoutBinding.saveFileTv.setOnClickListener {
            val name = saveRideoLayoutBinding.fileNameEt.text.toString().trim()
            // Only typed text is passed on. The hint showing bean.musicName is not returned.
            // With no folder chosen yet (none existed), the dialog stays open.
            if (fileType == null) { TToast.show(context,"请选择文件夹"); return@setOnClickListener }
            // The name is passed after trim only, and it may be empty.
            fileMsg.getFilemsg(name,fileType!!)
            commonDialogUtil.dismiss()
        }

    }


    /*创建文件夹*/
    fun create_floder(context: Context, fileMsg: IFileMessage) {
        // Asks for a folder name and returns it through fileMsg with an empty second value.
        // Creating the folder is left to the callback. The cancel image closes the dialog without
        // calling back.
        val contentView = LayoutInflater.from(context).inflate(R.layout.create_floder_layout, null, false)
        val createFloderLayoutBinding = CreateFloderLayoutBinding.bind(contentView)
        val commonDialogUtil = CommonDialogUtil(context, createFloderLayoutBinding.root, CommonDialogUtil.LocationView.CENTER)
        commonDialogUtil.setCancelable(false)
        commonDialogUtil.setCanceledOnTouchOutside(false)
        commonDialogUtil.show()
        createFloderLayoutBinding.sureFloderBtn.setOnClickListener {
            fileMsg.getFilemsg(createFloderLayoutBinding.floderEt.text.toString().trim(),"")
            commonDialogUtil.dismiss()
        }
        createFloderLayoutBinding.cancelImg.setOnClickListener {
            commonDialogUtil.dismiss()
        }
    }

    /*注销账号*/
    fun cancellationDialog(context: Context?, type: Int) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.cancellation_item, null, false)
        val cancellationItemBinding = CancellationItemBinding.bind(contentView)
        val commonDialogUtil = CommonDialogUtil(context, cancellationItemBinding.root, CommonDialogUtil.LocationView.CENTER)
        commonDialogUtil.setCancelable(false)
        commonDialogUtil.setCanceledOnTouchOutside(false)
        commonDialogUtil.show()
        // type 0 and any other value only change the two texts. Confirming runs the same sign-out
        // in both cases.
        if(type==0){
            cancellationItemBinding.tipsContentTv.text="注销账号将会删除所有数据，且不可恢复"
            cancellationItemBinding.cancellationTv.text="立即注销"
        }else{
            cancellationItemBinding.tipsContentTv.text="是否退出账号？"
            cancellationItemBinding.cancellationTv.text="退出账号"
        }
        cancellationItemBinding.cancellationTv.setOnClickListener {
            // Clears the logonWeChar flag and each stored user key, then starts MainActivity
            // before finishing SettingActivity through AppManager, and dismisses last.
            SpUtil.getSpUtil().put("logonWeChar",false)
            SpUtil.getSpUtil().remove("userName")
            SpUtil.getSpUtil().remove("userIcon")
            SpUtil.getSpUtil().remove("token")
            SpUtil.getSpUtil().remove("userId")
            SpUtil.getSpUtil().remove("vipGrade")
            SpUtil.getSpUtil().remove("vipType")
            SpUtil.getSpUtil().remove("userPhone")
            SpUtil.getSpUtil().remove("vipExpireDate")
            val intent = Intent(context, MainActivity::class.java)
            context!!.startActivity(intent)
            AppManager.getAppManager()!!.finishActivity(SettingActivity::class.java)
            commonDialogUtil.dismiss()
        }
        cancellationItemBinding.canellationFinishPage.setOnClickListener {
            commonDialogUtil.dismiss()
        }

    }

    /*设置成功提示*/
    fun setting_success(context: Activity){
        // Only shows the notice. With no listener set here, closing it depends on the clickHandler
        // and dialog bound into the layout.
        val contentView = LayoutInflater.from(context).inflate(R.layout.setting_music_success_layout, null, false)
        val settingMusicSuccessLayoutBinding = SettingMusicSuccessLayoutBinding.bind(contentView)
        val commonDialogUtil = CommonDialogUtil(context, settingMusicSuccessLayoutBinding.root, CommonDialogUtil.LocationView.CENTER)
        commonDialogUtil.setCancelable(false)
        commonDialogUtil.setCanceledOnTouchOutside(false)
        commonDialogUtil.show()
        settingMusicSuccessLayoutBinding.clickHandler=ClickHandlerAdapedr(context)
        settingMusicSuccessLayoutBinding.dialog=commonDialogUtil
    }

    /**
     * Returns a name and a folder. save_rideo_file passes the typed name and the chosen folder,
     * and create_floder passes the folder name and an empty string.
     */
    interface IFileMessage {
        fun getFilemsg(filename:String,fileType:String)
    }
}
