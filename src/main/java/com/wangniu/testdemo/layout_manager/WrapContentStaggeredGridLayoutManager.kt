/*
 * A StaggeredGridLayoutManager whose layout pass catches IndexOutOfBoundsException from the parent
 * layout. The exception is logged under WrapContentStaggered instead of crashing, and that pass
 * then ends.
 */
package com.wangniu.testdemo.layout_manager

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 数据刷新时 RecyclerView 偶发 "Inconsistency detected" 的 IndexOutOfBoundsException，这里捕获
 */
class WrapContentStaggeredGridLayoutManager(spanCount: Int, orientation: Int) : StaggeredGridLayoutManager(spanCount, orientation) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WrapContentStaggered", "onLayoutChildren: " + e.message)
        }
    }
}
