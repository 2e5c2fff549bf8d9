/*
 * A LinearLayoutManager whose layout pass catches IndexOutOfBoundsException from the parent
 * layout. The exception is logged under WrapContentLinear instead of crashing, and that pass then
 * ends.
 */
package com.wangniu.testdemo.layout_manager

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 数据刷新时 RecyclerView 偶发 "Inconsistency detected" 的 IndexOutOfBoundsException，这里捕获
 */
class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WrapContentLinear", "onLayoutChildren: " + e.message)
        }
    }
}
