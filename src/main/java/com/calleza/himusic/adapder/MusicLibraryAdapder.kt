/*
 * Binds string items into music library cards. Each card shows its text, a remove icon and a
 * rounded background image picked from six card images by position. The remove icon's visibility
 * follows isVisit, which deleteFloder sets. A click on the icon is passed to the registered
 * IRemoveListener together with the bound position.
 */
package com.calleza.himusic.adapder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calleza.himusic.R
import com.calleza.himusic.base.BaseRecyclerViewAdapter
import com.calleza.himusic.databinding.MusicLibraryItemBinding
import com.calleza.himusic.util.GlideUtils

/**
 * 音乐库适配器
 */
class MusicLibraryAdapder : BaseRecyclerViewAdapter<String, MusicLibraryItemBinding> {
    /**
     * Read on every bind: true shows removeImg, false hides it.
     */
    var isVisit: Boolean = false
    lateinit var mContext: Context
    /**
     * Resource ids of the card backgrounds, filled inside onBindChildViewHolder. The loop there
     * matches index against position % 6, so only indexes 0 to 5 can ever be loaded.
     */
    var bgList: MutableList<Int> = ArrayList()

    constructor(context: Context, layoutResId: Int) : super(context, layoutResId) {
        this.mContext = context
    }

    /**
     * Only stores the flag and calls no notify method, so rows already on screen change only when
     * they are bound again.
     */
    fun deleteFloder(isDetele: Boolean) {
        this.isVisit = isDetele
    }

    private var removeItemListener: IRemoveListener? = null

    fun setRemoveListener(onClickListener: IRemoveListener) {
        this.removeItemListener = onClickListener
    }

    override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder?, position: Int, t: String?) {
        bgList.add(R.mipmap.img_home_card_1)
        bgList.add(R.mipmap.img_home_card_2)
        bgList.add(R.mipmap.img_home_card_3)
        bgList.add(R.mipmap.img_home_card_4)
        bgList.add(R.mipmap.img_home_card_5)
        bgList.add(R.mipmap.img_home_card_6)
        /**
         * 绑定每个Item数据
         */
        var mBinding: MusicLibraryItemBinding = getMBinding()

        mBinding.setMusicName(t)
        if (isVisit) {
            mBinding.removeImg.visibility = View.VISIBLE
        } else {
            mBinding.removeImg.visibility = View.GONE
        }
        // The listener gets the position captured at this bind, not the holder's current position.
        mBinding.removeImg.setOnClickListener { v ->
            removeItemListener?.onClickListener(v, position)
        }
        // Example: position 13 gives 13 % 6 = 1, so the second card image is loaded.
        var length: Int = bgList.size
        // Only the index equal to position % 6 loads, so backgrounds repeat every six items:
        // position 7 gets card 2, the same as position 1.
        for (index in 0 until length) {
            if (position % 6 == index) {

                GlideUtils.loadRoundCircleImageInt2(
                    mContext,
                    bgList.get(index),
                    mBinding.itemRela,
                    20
                )
            }
        }

    }

    /**
     * Callback for clicks on a card's remove icon.
     */
    interface IRemoveListener {
        fun onClickListener(view: View, position: Int)
    }
}
