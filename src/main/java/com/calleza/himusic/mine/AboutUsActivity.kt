/*
 * Displays a fixed screen: it binds activity_about_us to an EmptyVIewMoldel under aboutUsVm and
 * does nothing in initData, so everything shown comes from the layout.
 */
package com.calleza.himusic.mine

import com.calleza.himusic.BR
import com.calleza.himusic.R
import com.calleza.himusic.base.BaseActivity
import com.calleza.himusic.databinding.ActivityAboutUsBinding
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding, EmptyVIewMoldel>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_about_us, BR.aboutUsVm, getViewModel())
    }

    override fun initData() {
    }

    override fun providerVMClass() = EmptyVIewMoldel::class.java
}
