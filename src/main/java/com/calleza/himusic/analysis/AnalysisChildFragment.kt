/*
 * Offers two ways to get a video into the preview screen: pasting a share link or picking a local
 * video, chosen by the "selTitle" argument. In link mode, the sure button checks the usage quota
 * in useNum and pulls the first URL out of the input. WaterUtil then vets that URL, and the view
 * model parses it. downLoadVideo fetches the result and opens PreViewRideoActivity with a type-1
 * bean. In local mode, the add button launches a picker with request code 1, and onActivityResult
 * turns the picked URI into a file path for a type-0 bean.
 */
package com.calleza.himusic.analysis

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.calleza.himusic.BR
import com.calleza.himusic.R
import com.calleza.himusic.adapder.ClickHandlerAdapedr
import com.calleza.himusic.base.BaseFragment
import com.calleza.himusic.bean.MusicPreViewBean
import com.calleza.himusic.databinding.FragmentAnalysisChildBinding
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.util.GlideUtils
import com.calleza.himusic.util.IntentUtil
import com.calleza.himusic.util.PermissionUtil
import com.calleza.himusic.util.SpUtil
import com.calleza.himusic.util.VideoTrimListener
import com.calleza.himusic.util.WaterUtil
import com.calleza.himusic.viewmoldel.AnalysisViewMoldel

class AnalysisChildFragment :
    BaseFragment<FragmentAnalysisChildBinding, AnalysisViewMoldel>(),
    View.OnClickListener {

    /**
     * 数据绑定的对象
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // The view model is bound as childVm, and a click handler built on the host activity is
        // bound as clickHandler.
        return DataBindingConfig(R.layout.fragment_analysis_child, BR.childVm, viewModel)
            .addBindingParam(
                BR.clickHandler,
                ClickHandlerAdapedr(requireActivity())
            )
    }


    /**
     * Holds the trimmed input, then the first URL match. It is a field because the permission
     * callback reads it after onClick returns.
     */
    var linkContent: String? = null
    override fun initData() {
        mBinding.addVideo.setOnClickListener(this)
        mBinding.sureBtn.setOnClickListener(this)
        // AnalysisFragment passes the page title here. A title containing "视频链接" selects link
        // mode, and any other title, such as "本地视频", selects local-picker mode.
        if (requireArguments().getString("selTitle").contains("视频链接", false)) {
            mBinding.islinkVideo = true
            mBinding.isVideo = false
            mBinding.textContent = "使用说明：\n\n 1.链接后缀地址必须为mp4、rmvb、3gp、mov、flv、mkv\n\n2.声明:此操作仅供个人娱乐，若歌曲用作商业行为，注意版权问题"
        } else {
            mBinding.isVideo = true
            mBinding.islinkVideo = false
            mBinding.textContent = "声明:此操作仅供个人娱乐，若歌曲用作商业行为，注意版权问题"
        }

        // The clear button empties the link field.
        mBinding.clearEtLin.setOnClickListener { mBinding.linkEt.setText("") }
    }

    fun downLoadVideo(url: String, photoUrl: String) {
        GlideUtils.downloadvideo(requireContext(),
            url,
            "",
            "",
            1,
            object : VideoTrimListener {
                override fun onStartTrim() {

                }

                // This url is the one the listener reports, and it shadows the method's parameter.
                // It and photoUrl go into a type-1 bean passed under "musiceDetail".
                override fun onFinishTrim(url: String) {
                    hideCenterLoading()
                    val bundle = Bundle()
                    Log.e("analysis", "onFinishTrim: $url")
                    bundle.putSerializable(
                        "musiceDetail",
                        MusicPreViewBean(1, url, photoUrl)
                    )
                    IntentUtil.inTentParameter(requireContext(),PreViewRideoActivity::class.java, bundle)
                }

                override fun onCancel() {
                }
            })
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the picker started from add_video; any other request or a
        // cancelled pick is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val path = data!!.data
            // Resolves the picked content URI through the resolver and reads only the DATA column,
            // as the file path.
            val cursor: Cursor? = context!!.getContentResolver().query(
                path!!,
                arrayOf(
                    MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.ALBUM,
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DISPLAY_NAME
                ),
                null, null, null
            )
            if (cursor != null) {
                // Each returned row runs its own quota check and, if allowed, launches its own
                // preview.
                while (cursor.moveToNext()) {
                    val videoPath: String =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "musiceDetail",
                        MusicPreViewBean(0, videoPath, "")
                    )
                    // useNum both checks and counts, so a non-member's counter advances on every
                    // row that reaches this test.
                    if (useNum()!=0){
                        IntentUtil.inTentParameter(requireContext(),PreViewRideoActivity::class.java,bundle)
                    }else{
                        showLongToast("非会员次数使用完毕，请前往开通会员")
                    }
                }
                cursor.close()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Permission group 2 is requested first. Once granted, the video picker opens with
            // request code 1, which onActivityResult expects.
            R.id.add_video -> PermissionUtil.initPermission(
                requireActivity(),
                2,
                object : PermissionUtil.IPerMission {
                    override fun getPermission() {
                        val intent = Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        )
                        startActivityForResult(intent, 1)
                    }

                })

            R.id.sure_btn -> {
                // The quota is counted before the link is read, so a non-member's press advances
                // the counter even when the link is empty or rejected.
                if (useNum() != 0) {
                    linkContent = mBinding.linkEt.text.toString().trim()
                    if (TextUtils.isEmpty(linkContent)) {
                        showLongToast("请输入或粘贴视频链接")
                        return
                    }
                    //匹配链接
                    val matcher = WaterUtil.WEB_URL.matcher(
                        linkContent!!
                    )
                    // Pasted share text with a link inside is reduced to its first URL match. With
                    // no match, the whole trimmed text is kept and checked as is.
                    if (matcher.find()) {
                        linkContent = matcher.group(0)
                    }

                    if (WaterUtil.isWatermarkVideo(linkContent!!)) {
                        PermissionUtil.initPermission(
                            requireActivity(),
                            2,
                            object : PermissionUtil.IPerMission {
                                override fun getPermission() {
                                    showLongToast("解析加载中.....请稍等")
                                    // Every granted press registers another observer on the
                                    // returned LiveData, owned by this fragment.
                                    viewModel.getAnalusisData(
                                        requireContext(),
                                        linkContent!!
                                    )
                                        .observe(this@AnalysisChildFragment) {
                                            // Both the watermark-free video URL and the poster
                                            // must be non-empty. Otherwise the same waiting toast
                                            // is shown again.
                                            if (it != null && !TextUtils.isEmpty(it.video_without_watermark) && !TextUtils.isEmpty(
                                                    it.poster
                                                )
                                            ) {
                                                downLoadVideo(it.video_without_watermark!!, it.poster!!)
                                            } else {
                                                showLongToast("解析加载中.....请稍等")
                                            }
                                        }
                                }

                            })
                    } else {
                        showLongToast("本链接不支持视频提取")
                    }
                } else {
                    showLongToast("非会员次数使用完毕，请前往开通会员")
                }
            }

        }
    }

    /**
     *判断使用次数
     */
    fun useNum(): Int {
        // For a non-member (vipGrade 0) with frequency 2, the code stores 3 and returns 3. On the
        // next call, frequency is 3, so it returns 0 and stores nothing.
        val frequency = SpUtil.getSpUtil().getInt("frequency", 0)
        val vipGrade = SpUtil.getSpUtil().getInt("vipGrade", 0)
        if (vipGrade == 0) {
            return if (frequency >= 3) {
                0
            } else {
                SpUtil.getSpUtil().put("frequency", frequency + 1)
                frequency + 1
            }
        } else {
            // Any non-zero vipGrade skips the counter entirely and returns a fixed non-zero value.
            return 99999999
        }
    }

    override fun providerVMClass(): Class<AnalysisViewMoldel>? {
        return AnalysisViewMoldel::class.java
    }

}
