/*
 * A ViewPager that refuses all touch: both touch hooks return false, so swipes never change the
 * page.
 */
package com.calleza.himusic.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 禁止手势滑动的 ViewPager，只能通过 setCurrentItem 切换页面
 */
class NoSclloViewpager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
