/*
 * Settings screen that shows the cache size and the app's version name, and clears the cache when
 * the clean row is tapped. initData fills both binding fields once. clean_cache empties the cache
 * through CacheUtil and resets the displayed size.
 */
package com.calleza.himusic.mine

import com.calleza.himusic.BR
import com.calleza.himusic.R
import com.calleza.himusic.adapder.ClickHandlerAdapedr
import com.calleza.himusic.base.BaseActivity
import com.calleza.himusic.databinding.ActivitySettingBinding
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.util.CacheUtil
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel

class SettingActivity : BaseActivity<ActivitySettingBinding, EmptyVIewMoldel>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_setting, BR.stVm, viewModel)
            .addBindingParam(BR.clickHandler, ClickHandlerAdapedr(this))
    }

    override fun providerVMClass(): Class<EmptyVIewMoldel>? {
        return EmptyVIewMoldel::class.java
    }

    override fun initData() {
        mBinding.cacheSize = CacheUtil.getTotalCacheSize(this)
        mBinding.cleanLin.setOnClickListener { clean_cache() }

        var version = getVersionNumber()
        mBinding.versionCode = "版本" + version
    }

    fun clean_cache() {
        CacheUtil.clearAllCache(this)
        // Sets a fixed text rather than measuring the cache again after clearing.
        mBinding.cacheSize = "0k"
        showShortToast("清除成功")
    }

    /**
     * Reads this package's versionName from PackageManager. If the lookup throws, the stack trace
     * is printed and null is returned.
     */
    fun getVersionNumber(): String? {
        val mgr = packageManager
        var versionName: String? = null
        try {
            val packInfo = mgr.getPackageInfo(packageName, 0)
            versionName = packInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionName
    }

}
