/*
 * Binds title strings into a list where the row at selectPosition gets a darker text colour and a
 * visible underline. All other rows get a lighter colour and a hidden line. Calling selectPosition
 * stores the index and rebinds every row.
 */
package com.calleza.himusic.adapder

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calleza.himusic.base.BaseRecyclerViewAdapter
import com.calleza.himusic.databinding.TitleListItemLayoutBinding

/**
 * 标题列表适配器
 */
class TitleAdapder(mContext: Context, layoutResId: Int) :
    BaseRecyclerViewAdapter<String, TitleListItemLayoutBinding>(mContext, layoutResId) {

    /**
     * Starts at 0, so the first title is highlighted before any call.
     */
    private var selectPosition = 0
    fun selectPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun onBindChildViewHolder(viewHolder: RecyclerView.ViewHolder?, position: Int, t: String?) {
        /**
         * 绑定每个Item数据
         */

        var mBinding = getMBinding()
        mBinding.setTtileName(t)
        // Compares against the bind position. Rows update only when they are bound again, which
        // selectPosition forces.
        if (selectPosition == position) {
            mBinding.titleNameTv.apply {
                setTextColor(Color.parseColor("#657292"))
            }
            mBinding.nameLine.apply {
                visibility = View.VISIBLE
            }
        } else {
            mBinding.titleNameTv.apply {
                setTextColor(Color.parseColor("#B4BBCB"))
            }
            mBinding.nameLine.apply {
                visibility = View.GONE
            }
        }

    }

}
