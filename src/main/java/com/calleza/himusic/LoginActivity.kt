/*
 * Shows the WeChat login screen, where an agreement checkbox gates the login button. initData
 * makes this activity the click listener of both rows and passes the tips text to
 * SpannableUtil.showAgree. The binding config also hands the layout a ClickHandlerAdapedr built
 * over this activity. The notAgreed flag is the only state: the agreement row flips it, and a tap
 * on the login row reads it.
 */
package com.calleza.himusic

import android.view.View
import com.calleza.himusic.adapder.ClickHandlerAdapedr
import com.calleza.himusic.base.BaseActivity
import com.calleza.himusic.databinding.ActivityLoginBinding
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.util.SpannableUtil
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel
import com.calleza.himusic.wxapi.WxLoginUtil

class LoginActivity : BaseActivity<ActivityLoginBinding, EmptyVIewMoldel>(), View.OnClickListener {

    /**
     * Starts true, so a fresh screen refuses login until the agreement row has been tapped once.
     */
    private var notAgreed = true

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_login, BR.loginVm, getViewModel())
            .addBindingParam(BR.clickHandler, ClickHandlerAdapedr(this))
    }

    override fun initData() {

        mBinding.loginLin.setOnClickListener(this)
        mBinding.loginAgreeLin.setOnClickListener(this)

        SpannableUtil.showAgree(this,mBinding.userTipsTv,mBinding.userTipsTv.text.toString().trim())
    }

    fun setNotAgreed(notAgreed:Boolean):Unit{
        this.notAgreed = notAgreed
    }

    fun isNotAgreed():Boolean{
        return notAgreed
    }



    override fun onClick(v: View?) {
        // v!! throws if a null view arrives; ids other than the two rows fall through with no
        // effect.
        when (v!!.id) {
            // Starts WeChat login only when notAgreed is false. Otherwise it shows the agreement
            // prompt.
            R.id.login_lin -> {

                if (!notAgreed){
                    WxLoginUtil.longinWx(this)
                }else{
                    showShortToast("请阅读同意《用户协议》和《隐私政策》")
                }

            }
            R.id.login_agree_lin ->{

                // Icon and flag change together: the selected icon goes with false, the default
                // icon with true.
                if (notAgreed){
                    mBinding.agreeBg.setImageResource(R.mipmap.icon_checkbox_sel)
                    setNotAgreed(false)
                }else{
                    mBinding.agreeBg.setImageResource(R.mipmap.icon_checkbox_def)
                    setNotAgreed(true)
                }
            }
        }
    }


    override fun providerVMClass(): Class<EmptyVIewMoldel>? {
        return EmptyVIewMoldel::class.java
    }
}
