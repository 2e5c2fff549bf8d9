/*
 * Plays a vertical, page-snapping feed of videos that starts at a chosen item. initData takes the
 * MusicBean list and the start index from the intent, puts the list into the view model and sets
 * up the RecyclerView. Scroll events go to a ScrollCalculatorHelper, which is given the player id
 * and a central band of the screen. The adapter reports its current player through a listener, so
 * onDestroy can remove it and release all GSY players.
 */
package com.calleza.himusic.home

import android.os.Handler
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.calleza.himusic.BR
import com.calleza.himusic.R
import com.calleza.himusic.adapder.ClickHandlerAdapedr
import com.calleza.himusic.adapder.MoviesVIdeoAdapder
import com.calleza.himusic.base.BaseActivity
import com.calleza.himusic.bean.MusicBean
import com.calleza.himusic.databinding.ActivityVideoBinding
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.util.DpTools
import com.calleza.himusic.util.ScrollCalculatorHelper
import com.calleza.himusic.util.SpUtil
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.util.ArrayList

class VideoActivity : BaseActivity<ActivityVideoBinding, EmptyVIewMoldel>() {
    var standardGSYVideoPlayer: StandardGSYVideoPlayer? = null
    var list: List<String> = ArrayList()
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds the activity.
     */
    var handler = Handler()
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_video, BR.videoVm, getViewModel())
            .addBindingParam(BR.adapder, MoviesVIdeoAdapder(this, R.layout.movies_video_item_layout))//设置适配器
            .addBindingParam(BR.clickHandler, ClickHandlerAdapedr(this))
    }

    override fun initData() {
        val bundle = intent.extras!!
        val musicList = bundle.getSerializable("musicList") as List<MusicBean>
        // Bundle.getInt returns 0 when the key is absent, so the feed then starts at the first
        // item.
        val playPosition = bundle.getInt("playPosition")
        getViewModel().musicList.setValue(musicList)
        initAdapder(playPosition)
    }

    private fun initAdapder(playPosition: Int) {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val screenHeight = dm.heightPixels
        //传入播放器控件的id及可自动播放区域的上下边界
        val helper: ScrollCalculatorHelper =
            ScrollCalculatorHelper(R.id.movies_videoplayer, screenHeight / 2 - DpTools.dip2px(this, 180f), screenHeight / 2 + DpTools.dip2px(
                this,
                180f
            ))
        // Snaps each fling to a single item, so one video fills the view at a time.
        PagerSnapHelper()
            .attachToRecyclerView(mBinding.videoList)
        // Selecting and scrolling to playPosition are posted 100 ms later rather than run inline.
        handler.postDelayed(Runnable { mBinding.adapder.setSelectedIndex(playPosition, 0)
            mBinding.videoList.scrollToPosition(playPosition)
        }, 100)

        mBinding.adapder.setViewListener(object : MoviesVIdeoAdapder.IViewListener {
            override fun view(view: StandardGSYVideoPlayer) {
                // Only the most recently reported player is kept; earlier ones are not referenced
                // here.
                standardGSYVideoPlayer = view
            }
        })
        // Both scroll callbacks forward to the same helper, which gets the state changes plus the
        // first and last visible positions on every scroll step.
        mBinding.videoList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var firstVisibleItem = 0
            var lastVisibleItem = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                helper.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                helper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, 1)
            }
        })

    }

    /**
     * Releases every GSY player, not just the stored one, and clears the dialogMusicPlayType
     * preference.
     */
    override fun onDestroy() {
        super.onDestroy()
        standardGSYVideoPlayer?.removeAllViews()
        GSYVideoManager.releaseAllVideos();
        SpUtil.getSpUtil().remove("dialogMusicPlayType");

    }

    override fun onStop() {
        super.onStop()
        // Writes 2 to musicType each time the activity leaves the foreground, not only when it
        // finishes.
        SpUtil.getSpUtil().put("musicType", 2);
    }

    override fun providerVMClass() = EmptyVIewMoldel::class.java
}
