/*
 * Auto-plays the first list video whose player center sits in a screen band. The scroll listener
 * must feed onScroll with the visible range while the list moves, and the helper stores that range
 * in its three fields. When the list settles to idle, playVideo reads that stored range.
 */
package com.calleza.himusic.util

import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

/**
 * 列表滑动停止后自动播放：可见条目中，播放控件(playId)中心落在 rangeTop 和 rangeBottom（屏幕坐标）之间的
 * 第一个开始播放
 */
class ScrollCalculatorHelper(private val playId: Int, private val rangeTop: Int, private val rangeBottom: Int) {
    private var firstVisible = 0
    private var lastVisible = 0
    private var visibleCount = 0

    fun onScrollStateChanged(view: RecyclerView, scrollState: Int) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(view)
        }
    }

    /**
     * This must be called on each scroll so the stored range matches the list when it stops.
     */
    fun onScroll(view: RecyclerView, firstVisibleItem: Int, lastVisibleItem: Int, visibleItemCount: Int) {
        firstVisible = firstVisibleItem
        lastVisible = lastVisibleItem
        visibleCount = visibleItemCount
    }

    private fun playVideo(view: RecyclerView) {
        val layoutManager = view.layoutManager ?: return
        // 从第一个可见条目起，检查 visibleCount 个和可见范围中较多的那些
        val count = maxOf(visibleCount, lastVisible - firstVisible + 1)
        for (i in 0 until count) {
            // A position the layout manager has not laid out gives null and is skipped.
            val itemView = layoutManager.findViewByPosition(firstVisible + i) ?: continue
            val player = itemView.findViewById<StandardGSYVideoPlayer>(playId) ?: continue
            val screenPosition = IntArray(2)
            player.getLocationOnScreen(screenPosition)
            // The center is a Y value on the screen; for example, a player at top 400 with height
            // 300 gives 550.
            val center = screenPosition[1] + player.height / 2
            if (center in rangeTop..rangeBottom) {
                // 只有未播放或出错的才重新开始，正在播放/暂停的保持不变
                val state = player.currentState
                if (state == GSYVideoView.CURRENT_STATE_NORMAL || state == GSYVideoView.CURRENT_STATE_ERROR) {
                    player.startPlayLogic()
                }
                // The loop stops at the first match in the band, even when that player was already
                // running.
                return
            }
        }
    }
}
