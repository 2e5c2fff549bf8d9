/*
 * Shows one of two agreement pages in a WebView, picked by the intent's agreementType string, and
 * toggles which of two title views is visible.
 */
package com.calleza.himusic.mine

import android.view.View
import com.calleza.himusic.BR
import com.calleza.himusic.R
import com.calleza.himusic.base.BaseActivity
import com.calleza.himusic.databinding.ActivityAgreementBinding
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel

class AgreementActivity : BaseActivity<ActivityAgreementBinding, EmptyVIewMoldel>() {
    var filePath: String? = null
    private fun initDatas() {
        //1、使用WebView 显示 HTML页面
        mBinding.wbView.loadUrl(filePath!!);

        //2、设置WebView
        val webSettings = mBinding.wbView.getSettings();
        //出现缩放工具 是否使用WebView内置的缩放组件
        webSettings.setBuiltInZoomControls(true);
        //自适应屏幕 将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_agreement, BR.aaMv, getViewModel())
    }

    override fun initData() {
        val bundle = intent.extras!!
        val agreementType = bundle.getString("agreementType")
        // Any other value, including a missing key that yields null, falls through to the second
        // page.
        if ("用户协议" == agreementType) {
            filePath = "http://www.agreement.example/docs/hi_100.html"
            mBinding.titleAgreement.setVisibility(View.VISIBLE)
            mBinding.titleAgreement2.setVisibility(View.GONE)
        } else {
            filePath = "http://www.agreement.example/docs/hi_101.html"
            // INVISIBLE keeps the first title's space in the layout while the second title shows.
            mBinding.titleAgreement.setVisibility(View.INVISIBLE)
            mBinding.titleAgreement2.setVisibility(View.VISIBLE)
        }
        // Runs after filePath and the titles are set, so the page loads with the matching header
        // already in place.
        initDatas()
    }

    override fun providerVMClass() = EmptyVIewMoldel::class.java
}
