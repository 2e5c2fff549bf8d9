/*
 * Binds purchase options into list rows and highlights one chosen row. Each bind formats price and
 * actualPrice through CalculationUtil.money and adds fixed text suffixes. It then sets the row's
 * four colors and the discount label's visibility by comparing the row position with
 * selectPosition.
 */
package com.calleza.himusic.adapder

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calleza.himusic.base.BaseRecyclerViewAdapter
import com.calleza.himusic.bean.GoodsBean
import com.calleza.himusic.databinding.GoodsItemBinding
import com.calleza.himusic.util.CalculationUtil

class GoodsAdapder(mContext: Context, layoutId: Int) :
    BaseRecyclerViewAdapter<GoodsBean.GoodsDTO, GoodsItemBinding>(mContext, layoutId) {
    /**
     * -1 matches no row, so nothing is highlighted until setSelectPosition is called.
     */
    private var selectPosition = -1
    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
        // Rebinds every row because both the old and the new highlighted rows must change.
        notifyDataSetChanged()
    }

    override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder, position: Int, dto: GoodsBean.GoodsDTO?) {
        mBinding.data = dto
        // dto, price and actualPrice are asserted non-null, so a null one throws
        // NullPointerException while binding.
        val price = dto!!.price
        mBinding.price =
            CalculationUtil.money(price!!).toString() + "/月"
        val actualPrice = dto.actualPrice
        mBinding.actualPrice =
            CalculationUtil.money(actualPrice!!).toString()
        mBinding.perDay =
            dto.amountPerDay.toString() + "%用户购买"
        // For example, after setSelectPosition(2), row 2 gets the highlighted colors and a visible
        // discount label, and every other row reverts and hides it.
        if (selectPosition == position) {
            mBinding.bottomTvColor = Color.parseColor("#FFE1C6")
            mBinding.strokeColor = Color.parseColor("#EED0AF")
            mBinding.solidColor = Color.parseColor("#FFFBEF")
            mBinding.titleColor = Color.parseColor("#603F19")
            mBinding.discountTv.setVisibility(View.VISIBLE)
        } else {
            mBinding.bottomTvColor = Color.parseColor("#E7E6E9")
            mBinding.strokeColor = Color.parseColor("#FFFFFF")
            mBinding.solidColor = Color.parseColor("#F7F9FB")
            mBinding.titleColor = Color.parseColor("#393A3F")
            mBinding.discountTv.setVisibility(View.GONE)
        }
    }
}
