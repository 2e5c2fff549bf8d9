/*
 * Binds MusicBean rows for a music list, tracks which row is playing and supports drag reordering.
 * A full bind in onBindChildViewHolder sets the binding variables, cover, duration and click
 * wiring, the layout mode from isGoneView, and the play and checked icons. A rebind whose first
 * payload is "audio" goes through onBindCustomerPartViewHolder and refreshes only the selected
 * state, play icon and check icon. setPosition moves the playing mark from the old row to the new
 * one and saves type and position in SpUtil. It then notifies the affected rows with the "audio"
 * payload. onItemMove and moveItem reorder getList() by swapping neighbours.
 */
package com.calleza.himusic.adapder

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.calleza.himusic.R
import com.calleza.himusic.base.BaseRecyclerViewAdapter
import com.calleza.himusic.bean.MusicBean
import com.calleza.himusic.databinding.MusicListItemLayoutBinding
import com.calleza.himusic.listener.EventClickListener
import com.calleza.himusic.util.GlideUtils
import com.calleza.himusic.util.ItemTouchHelperAdapter
import com.calleza.himusic.util.SpUtil
import com.calleza.himusic.util.TransformationUtil
import java.util.Collections

/**
 * 音乐数据适配器
 */
class MusicListAdapder(var mContext: Activity, layoutResId: Int) :
    BaseRecyclerViewAdapter<MusicBean, MusicListItemLayoutBinding>(mContext, layoutResId), ItemTouchHelperAdapter {
    /**
     * Set on each full bind: the bound bean if its musicName is not empty, otherwise the entry of
     * getList() at that position.
     */
    var item: MusicBean? = null
    /**
     * Layout mode read on full bind. 1 hides the video and more icons and aligns the drag handle
     * to the parent's right. 2 also hides the drag handle and makes the check and play views
     * non-clickable. Any other value shows the video and more icons.
     */
    var isGoneView: Int = 0
    /**
     * Saved under the key "type" next to the playing position in setPosition.
     */
    private var type: Int = 0
    var listData = mutableListOf<MusicBean>()
    /**
     * An empty list is ignored, so the rows shown before stay. Otherwise listData is refilled and
     * passed to setList.
     */
    fun dataList(itemList: List<MusicBean>) {
        if (itemList.size > 0) {
            listData.clear()
            listData.addAll(itemList)
            setList(listData)
        }
    }

    fun setType(type: Int) {
        this.type = type
    }

    var isDetele = false
    /**
     * Forces a full rebind so every row shows or hides checkedImg.
     */
    fun deleteItem(isDetele: Boolean) {
        this.isDetele = isDetele
        notifyDataSetChanged()
    }

    /**
     * Partial bind used for the "audio" payload. The item must be non-null, or the !! throws.
     */
    public fun onBindCustomerPartViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: MusicBean?) {

        var mBinding = getMBinding()

        mBinding.root.isSelected = item!!.isPlay //设置选中状态背景色

        var mPlayStat = holder.itemView.findViewById<ImageView>(R.id.play_music_img_list)
        var mCheck = holder.itemView.findViewById<ImageView>(R.id.checked_img)
        //更改播放和暂停的图标
        mPlayStat.setImageResource(if (item.isPlay) R.mipmap.icon_play else R.mipmap.icon_pause)
        if (item.isChecked) {
            mCheck.setImageResource(R.mipmap.icon_selected)
        } else {
            mCheck.setImageResource(R.mipmap.icon_unselected)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload, or a first payload other than "audio", is handed to the base implementation.
        if (payloads.isEmpty() || !"audio".equals(payloads[0])) {
            super.onBindViewHolder(holder, position, payloads)
        } else {

            val item = getItem(position)
            // If getItem returns null, nothing is refreshed.
            item?.let {
                onBindCustomerPartViewHolder(holder, position, it)
            }
        }
    }

    /**
     * Swaps one step at a time so the other items shift by one. Example: from 1 to 4 swaps (1,2),
     * (2,3), (3,4), so the item at 1 ends at 4 and items 2 to 4 move up to 1 to 3.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(getList(), i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(getList(), i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)


    }

    /**
     * Same reordering as onItemMove, callable directly instead of through ItemTouchHelperAdapter.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(getList(), i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(getList(), i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)


    }

    override fun onItemDissmiss(position: Int) {

    }

    /**
     * Gets clicks on the play area with the holder's layout position and the code 1.
     */
    private var iMoreFuntional: EventClickListener? = null
    /**
     * Gets long presses on the drag handle.
     */
    private var iMoveItemListener: IMoveItemListener? = null

    fun setMoreFuntional(moreFunctionListener: EventClickListener) {
        this.iMoreFuntional = moreFunctionListener
    }

    fun setMoveItemMsg(iMoveItemMsg: IMoveItemListener) {
        this.iMoveItemListener = iMoveItemMsg
    }

    /**
     * 拖Item监听
     */
    interface IMoveItemListener {
        fun moveItem(position: Int, dragImg: View)
    }

    /**
     * -1 means no row is selected. On full bind it is compared with layoutPosition to pick the
     * play icon.
     */
    private var selectPosition = -1
    fun setPosition(position: Int) {
        if (selectPosition != -1) {
            var dateList: MutableList<MusicBean>? = getList()
            // The list may have been swapped since selectPosition was set (other tab, new data).
            if (dateList != null && selectPosition < dateList.size) {
                dateList.get(selectPosition).isPlay = false
            }
            // The old row is notified even when the size check failed.
            notifyItemChanged(selectPosition, "audio")
        }

        selectPosition = position
        // Passing -1 clears the selection without writing to SpUtil.
        if (position != -1) {
            //保存选中的Item position
            with(SpUtil.getSpUtil()) {
                put("type", type)
                put("music_position", position)
            }
            var dateList: MutableList<MusicBean>? = getList()
            // The bean is marked only if the index is in range. The save above happens either way.
            if (dateList != null && position < dateList.size) {
                dateList.get(position).isPlay = true
            }
        }
        notifyItemChanged(position, "audio")
    }

    fun setViewGone(isGone: Int) {
        isGoneView = isGone
    }

    /**
     * 绑定每个Item数据
     */
    override fun onBindChildViewHolder(
        viewHolder: RecyclerView.ViewHolder?,
        position: Int,
        t: MusicBean?
    ) {
        // t must be non-null. An empty musicName takes item from getList() at position instead.
        if (!TextUtils.isEmpty(t!!.musicName)) {
            item = t
        } else {
            var dataList: MutableList<MusicBean> = getList()!!
            item = dataList.get(position)
        }

        var mBinding = getMBinding()

        mBinding.setMusicMsg(t)
        mBinding.setPosition(position)

        // No cover load is requested when net_p_path is null.
        if (t.net_p_path != null) {
            //如果存在网络图片链接，则使用Glide进行异步加载网络图片
            val net_p_path = t.net_p_path
            GlideUtils.loadRoundCircleImage(
                mContext,
                net_p_path,
                mBinding.musicCoverImg,
                20
            )
        }

        var time = t.musicLongTime
        // musicLongTime must be non-null, or the !! throws.
        var timeLong = TransformationUtil.secondToMin(time!!)
        mBinding.setTimeLong(timeLong)
        mBinding.setClickHandler(ClickHandlerAdapedr(mContext))
        mBinding.setAdapder(this)

        /**
         * 播放音乐
         */
        mBinding.playMusicRv.setOnClickListener { v ->
            iMoreFuntional?.clickListener(v, viewHolder!!.layoutPosition, 1)
        }

        mBinding.moreDragImg.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                // Returning false leaves the long click unconsumed.
                iMoveItemListener?.moveItem(viewHolder!!.layoutPosition, v!!)
                return false
            }
        })

        /**
         * 查看音乐视频
         */
        mBinding.moreVideoImg.setOnClickListener { v ->
            getMBinding().clickHandler!!.watch_video(
                t,
                getList()!!,
                viewHolder!!.layoutPosition
            )
        }

        if (isDetele) {
            mBinding.checkedImg.visibility = View.VISIBLE
        } else {
            mBinding.checkedImg.visibility = View.GONE
        }


        if (viewHolder!!.itemView.isClickable) {

        }
        // Mode 1 adds ALIGN_PARENT_RIGHT to the drag handle. The other branches do not remove that
        // rule.
        if (isGoneView == 1) {
            mBinding.moreVideoImg.visibility = View.GONE
            mBinding.moreFunctionImg.visibility = View.GONE
            //设置父类布局的对齐方式
            var dragParams = mBinding.moreDragImg.layoutParams as RelativeLayout.LayoutParams
            dragParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
            mBinding.moreDragImg.layoutParams = dragParams

            mBinding.checkedImg.isClickable = true
            mBinding.playMusicRv.isClickable = true
        } else if (isGoneView == 2) {
            mBinding.moreVideoImg.visibility = View.GONE
            mBinding.moreFunctionImg.visibility = View.GONE
            // Only mode 2 hides the drag handle. The other branches do not set it visible again.
            mBinding.moreDragImg.visibility = View.GONE

            mBinding.checkedImg.isClickable = false
            mBinding.playMusicRv.isClickable = false
        } else {
            mBinding.moreVideoImg.visibility = View.VISIBLE
            mBinding.moreFunctionImg.visibility = View.VISIBLE

            mBinding.checkedImg.isClickable = true
            mBinding.playMusicRv.isClickable = true
        }


        /**
         * 如果是当前Item则是正在播放，否则显示暂停图标
         */
        if (selectPosition == viewHolder.layoutPosition) {
            // The play state comes from selectPosition, not from the bean, and it overwrites
            // t.isPlay so the bean matches.
            mBinding.setPlayUrl(R.mipmap.icon_play)
            t.isPlay = true
        } else {
            mBinding.setPlayUrl(R.mipmap.icon_pause)
            t.isPlay = false
        }

        /**
         * 是否被选中
         */
        if (t.isChecked) {
            // The check icon follows isChecked, which this adapter reads but never sets.
            mBinding.checkedImg.setImageResource(R.mipmap.icon_selected)
        } else {
            mBinding.checkedImg.setImageResource(R.mipmap.icon_unselected)
        }


    }


}
