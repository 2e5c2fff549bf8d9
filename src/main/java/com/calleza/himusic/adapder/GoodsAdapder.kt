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
    private var selectPolication = -1
    fun setSelectPolication(selectPolication: Int) {
        this.selectPolication = selectPolication
        notifyDataSetChanged()
    }

    override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder, position: Int, dto: GoodsBean.GoodsDTO?) {
        (mBinding as GoodsItemBinding?)!!.data = dto
        val price = dto!!.price
        (mBinding as GoodsItemBinding?)!!.price =
            CalculationUtil.money(price!!).toString() + "/月"
        val actualPrice = dto.actualPrice
        (mBinding as GoodsItemBinding?)!!.actualPrice =
            CalculationUtil.money(actualPrice!!).toString()
        (mBinding as GoodsItemBinding?)!!.perDay =
            dto.amountPerDay.toString() + "%用户购买"
        if (selectPolication == position) {
            (mBinding as GoodsItemBinding?)!!.bottomTvColor = Color.parseColor("#FFE1C6")
            (mBinding as GoodsItemBinding?)!!.strokeColor = Color.parseColor("#EED0AF")
            (mBinding as GoodsItemBinding?)!!.solidColor = Color.parseColor("#FFFBEF")
            (mBinding as GoodsItemBinding?)!!.titleColor = Color.parseColor("#603F19")
            (mBinding as GoodsItemBinding?)!!.discountTv.setVisibility(View.VISIBLE)
        } else {
            (mBinding as GoodsItemBinding?)!!.bottomTvColor = Color.parseColor("#E7E6E9")
            (mBinding as GoodsItemBinding?)!!.strokeColor = Color.parseColor("#FFFFFF")
            (mBinding as GoodsItemBinding?)!!.solidColor = Color.parseColor("#F7F9FB")
            (mBinding as GoodsItemBinding?)!!.titleColor = Color.parseColor("#393A3F")
            (mBinding as GoodsItemBinding?)!!.discountTv.setVisibility(View.GONE)
        }
    }
}
