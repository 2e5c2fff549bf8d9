/*
 * Lists file names and highlights the row at selectPosition, which starts at the first row.
 */
package com.calleza.himusic.adapder

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.calleza.himusic.base.BaseRecyclerViewAdapter
import com.calleza.himusic.databinding.LibraryItemLayoutBinding

class LibraryAdapder(mContext: Context, layoutId: Int) :
    BaseRecyclerViewAdapter<String, LibraryItemLayoutBinding>(mContext, layoutId) {
    var selectPosition = 0
        private set

    /**
     * Stores the position and refreshes the whole list, so the highlight moves immediately.
     */
    fun selectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }

    /**
     * Stores the position only, so rows already on screen keep their old colors until they are
     * next bound.
     */
    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
    }

    override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder, position: Int, fileName: String?) {
        mBinding.fileName = fileName
        // Both branches set both color fields, so a recycled view never keeps a stale highlight.
        if (selectPosition == position) {
            mBinding.colorContent =
                Color.parseColor("#1A0BE48A")
            mBinding.textColor = Color.parseColor("#02D45E")
        } else {
            mBinding.colorContent =
                Color.parseColor("#F8FBFF")
            mBinding.textColor =
                Color.parseColor("#657292")
        }
    }
}
