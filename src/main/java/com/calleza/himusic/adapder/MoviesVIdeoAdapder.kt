/*
 * Binds video entries into rows, each holding a GSY video player that is reconfigured on every
 * bind. Only the row whose position equals selectedIndex seeks and starts playing.
 * setSelectedIndex updates that index and the resume second, then rebinds all rows. A finished
 * video restarts itself, and entering fullscreen clears the global mute flag.
 */
package com.calleza.himusic.adapder

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calleza.himusic.base.BaseRecyclerViewAdapter
import com.calleza.himusic.bean.MusicBean
import com.calleza.himusic.databinding.MoviesVideoItemLayoutBinding
import com.calleza.himusic.listener.EventClickListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

@Suppress("INACCESSIBLE_TYPE")
class MoviesVIdeoAdapder(mContext: Activity, layoutId: Int) :
    BaseRecyclerViewAdapter<MusicBean, MoviesVideoItemLayoutBinding>(mContext, layoutId) {
    private var viewClickListener: EventClickListener? = null
    /**
     * Defaults to 0, so the first row starts playing from its beginning on the first bind.
     */
    private var selectedIndex = 0
    private var second = 0
    private var type: Int? = 1
    private var iview: IViewListener? = null
    public var mContext: Activity = mContext
    override fun onBindChildViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        bean: MusicBean?
    ) {
        mBinding.dataBean = bean
        mBinding.clickHandler = ClickHandlerAdapedr(mContext)
        mBinding.moviesVideoplayer.visibility =
            View.VISIBLE
        mBinding.videoMsgLin.visibility = View.GONE
        // Touch gestures, cache-while-playing and release on audio focus loss are turned off, and
        // setPlayPosition ties the player to this row's position.
        GSYVideoOptionBuilder().setIsTouchWiget(false)
            .setUrl(bean!!.vide_path)
            .setCacheWithPlay(false)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setPlayPosition(position)
            .setReleaseWhenLossAudio(false)
            .setVideoAllCallBack(object :
                GSYSampleCallBack() {
                override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    // isNeedMute is set on the shared GSYVideoManager instance, so the change
                    // reaches beyond this row.
                    GSYVideoManager.instance().isNeedMute = false
                }
            })
            .build(mBinding.moviesVideoplayer)
        // Restarting on auto-complete makes each video loop until the row is rebound or the player
        // is stopped.
        mBinding.moviesVideoplayer.setGSYStateUiListener { state ->
            if (state == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                mBinding.moviesVideoplayer.startPlayLogic()
            }
        }
        mBinding.moviesVideoplayer.backButton.visibility =
            View.GONE
        mBinding.moviesVideoplayer.fullscreenButton.visibility =
            View.GONE
        if (selectedIndex == position) {
            // second is in seconds and the player seeks in milliseconds; for example,
            // setSelectedIndex(3, 15) seeks row 3 to 15000 ms before starting.
            mBinding.moviesVideoplayer.setSeekOnStart((second * 1000).toLong())
            mBinding.moviesVideoplayer.startPlayLogic()
        }
        if (this.iview != null) {
            // This runs on every bind, not just for the playing row, so the listener may receive
            // many players.
            iview!!.view(mBinding.moviesVideoplayer)
        }
    }

    interface IViewListener {
        fun view(player: StandardGSYVideoPlayer)
    }

    fun setSelectedIndex(selectedIndex: Int, second: Int) {
        this.selectedIndex = selectedIndex
        this.second = second
        // A full refresh is needed so that the previously playing row is rebound as well.
        notifyDataSetChanged()
    }

    fun setPlayType(type: Int) {
        this.type = type
    }

    fun setViewClickListener(viewClickListener: EventClickListener) {
        this.viewClickListener = viewClickListener
    }

    fun setViewListener(iViewListener: IViewListener?) {
        iview = iViewListener
    }
}
