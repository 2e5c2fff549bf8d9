/*
 * Shows the user's profile header. Each time the fragment starts, it reads the stored user name,
 * avatar URL, VIP grade and VIP expiry from SpUtil and writes them into binding fields and image
 * views. Reading in onStart means values saved elsewhere appear when the user returns to this
 * screen.
 */
package com.calleza.himusic.mine

import android.text.TextUtils
import android.text.format.DateFormat
import com.calleza.himusic.BR
import com.calleza.himusic.R
import com.calleza.himusic.adapder.ClickHandlerAdapedr
import com.calleza.himusic.base.BaseFragment
import com.calleza.himusic.databinding.FragmentMineBinding
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.util.GlideUtils
import com.calleza.himusic.util.SpUtil
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel
import java.util.Calendar
import java.util.Locale

class MineFragment : BaseFragment<FragmentMineBinding, EmptyVIewMoldel>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_mine, BR.mineVm, viewModel)
            .addBindingParam(BR.clickHandler, ClickHandlerAdapedr(requireActivity()))
    }

    override fun initData() {

    }

    override fun onStart() {
        super.onStart()
        val userName = SpUtil.getSpUtil().getString("userName", "用户02334")
        val icon = SpUtil.getSpUtil().getString("userIcon", "")
        val grade = SpUtil.getSpUtil().getInt("vipGrade", 0)
        val expire_date = SpUtil.getSpUtil().getString("vipExpireDate", "")

        // An empty stored URL falls back to the bundled default avatar instead of asking Glide to
        // load nothing.
        if (!TextUtils.isEmpty(icon)) {
            GlideUtils.loadCircleImage(requireContext(), icon, mBinding.userImg)
        } else {
            mBinding.userImg.setImageResource(R.mipmap.img_avator)
        }

        mBinding.userNameContent = userName

        // Any grade above zero counts as VIP. Zero, which is also the default when nothing is
        // stored, shows the non-VIP label.
        if (grade > 0) {
            mBinding.vipTypeImg.setImageResource(R.mipmap.icon_vip_label_true)
        } else {
            mBinding.vipTypeImg.setImageResource(R.mipmap.icon_vip_label_false)
        }

        // An empty value or "-1" means there is no expiry to show, so the text is cleared. Any
        // other value must be a whole number of seconds, or toLong throws.
        if (!TextUtils.isEmpty(expire_date) && expire_date != "-1") {
            mBinding.vipLongTime = "会员有效期：" + getDate(expire_date.toLong())
        } else {
            mBinding.vipLongTime = ""
        }
    }

    override fun providerVMClass(): Class<EmptyVIewMoldel>? {
        return EmptyVIewMoldel::class.java
    }

    /**
     * Multiplies by 1000 because Calendar expects milliseconds, so 90 seconds becomes 90000. The
     * day is taken in the device's default time zone.
     */
    fun getDate(seconds: Long): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = seconds * 1000
        val date = DateFormat.format("yyyy.MM.dd", calendar)
        return date.toString()
    }
}
