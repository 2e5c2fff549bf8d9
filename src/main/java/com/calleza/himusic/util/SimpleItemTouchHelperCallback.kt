/*
 * Connects an ItemTouchHelper to an ItemTouchHelperAdapter so a RecyclerView list can be reordered
 * by long-press drag and edited by swipe. The helper calls getMovementFlags to learn the allowed
 * directions, onMove at each drag step and onSwiped once an item is swiped away. The last two pass
 * adapter positions on to the adapter, which applies the change to its data.
 */
package com.calleza.himusic.util

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SimpleItemTouchHelperCallback(private val adapter: ItemTouchHelperAdapter) :
    ItemTouchHelper.Callback() {


    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags =
            ItemTouchHelper.UP or ItemTouchHelper.DOWN // 拖拽的参数，上下拖拽：ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = ItemTouchHelper.UP or ItemTouchHelper.RIGHT // 滑动删除的参数：ItemTouchHelper.UP or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, swipeFlags)
    }


    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // A move is reported only between different positions; returning false for the same
        // position tells ItemTouchHelper that nothing moved.
        if (viewHolder.adapterPosition != target.adapterPosition) {
            adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
            return true
        } else {
            return false
        }
    }


    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDissmiss(viewHolder.adapterPosition)
    }


    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }


    override fun isLongPressDragEnabled(): Boolean {
        return true
    }
}
