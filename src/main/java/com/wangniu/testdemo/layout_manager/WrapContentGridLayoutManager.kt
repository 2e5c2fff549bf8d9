/*
 * A GridLayoutManager whose layout pass catches IndexOutOfBoundsException from the parent layout.
 * The exception is logged under WrapContentGrid instead of crashing, and that pass then ends.
 */
package com.wangniu.testdemo.layout_manager

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 数据刷新时 RecyclerView 偶发 "Inconsistency detected" 的 IndexOutOfBoundsException，这里捕获
 */
class WrapContentGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WrapContentGrid", "onLayoutChildren: " + e.message)
        }
    }
}
