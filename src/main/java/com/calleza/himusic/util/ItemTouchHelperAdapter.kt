/*
 * Callbacks for moving an item between positions and for removing one at a position.
 */
package com.calleza.himusic.util

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int);

    fun onItemDissmiss(position: Int);
}
