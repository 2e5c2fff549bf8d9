/*
 * Shows a list of music entries passed in by the caller so the user can tick items. initData reads
 * a DeteleMusicbean from the intent and feeds its list to the view model's musicList. It then puts
 * the adapter into delete mode and stores the bean's type on the binding. After that, each row tap
 * flips that row's isChecked flag and rebinds only that row.
 */
package com.calleza.himusic.home

import android.view.View
import com.calleza.himusic.BR
import com.calleza.himusic.R
import com.calleza.himusic.adapder.ClickHandlerAdapedr
import com.calleza.himusic.adapder.MusicListAdapder
import com.calleza.himusic.base.BaseActivity
import com.calleza.himusic.base.BaseRecyclerViewAdapter
import com.calleza.himusic.bean.DeteleMusicbean
import com.calleza.himusic.databinding.ActivityDeteleBinding
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel

class DeteleActivity : BaseActivity<ActivityDeteleBinding, EmptyVIewMoldel>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_detele, BR.detelePageVm, getViewModel())
            .addBindingParam(BR.adapder, MusicListAdapder(this, R.layout.music_list_item_layout))//设置适配器
            .addBindingParam(BR.clickHandler, ClickHandlerAdapedr(this))
    }

    override fun initData() {
        // Both the !! and the as cast throw if the extras or the "delete_data" entry are missing
        // or of another type, so callers must always supply it.
        val bundle = intent.extras!!
        val musicbean = bundle.getSerializable("delete_data") as DeteleMusicbean
        getViewModel().musicList.setValue(musicbean.list)
        mBinding.adapder.deleteItem(true)
        mBinding.type = musicbean.type
        mBinding.adapder.setViewGone(2)
        mBinding.adapder.setmItemClick(object : BaseRecyclerViewAdapter.ItemClick {
            override fun setOnItemClick(view: View?, position: Int) {
                // A tap flips the row's checked flag. The "audio" payload lets the adapter rebind
                // only that change.
                if (mBinding.adapder.list.get(position).isChecked) {
                    mBinding.adapder.list.get(position).isChecked = false;
                } else {
                    mBinding.adapder.list.get(position).isChecked = true;
                }
                mBinding.adapder.notifyItemChanged(position, "audio")
            }
        })

    }

    override fun providerVMClass() = EmptyVIewMoldel::class.java
}
