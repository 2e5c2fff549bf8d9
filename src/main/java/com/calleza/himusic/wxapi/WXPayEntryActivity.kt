/*
 * Handles the result of a WeChat payment. initData creates the API and passes it the launching
 * intent. onNewIntent replaces the intent and passes it through again, so a later result also
 * reaches onResp. A successful pay response records a recharge flag and calls select_user_info,
 * whose observer stores the refreshed profile in SpUtil and closes the screen. A pay response with
 * any other error code shows a toast and finishes, and responses of other types are ignored.
 */
package com.calleza.himusic.wxapi

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import androidx.lifecycle.Observer
import com.calleza.himusic.BR
import com.calleza.himusic.R
import com.calleza.himusic.base.BaseActivity
import com.calleza.himusic.databinding.ActivityWxpayEntryBinding
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.util.AppManager
import com.calleza.himusic.util.SpUtil
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : BaseActivity<ActivityWxpayEntryBinding, EmptyVIewMoldel>(),IWXAPIEventHandler {

    override fun getDataBindingConfig(): DataBindingConfig {
        return  DataBindingConfig(R.layout.activity_wxpay_entry, BR.payVm, getViewModel())
    }

    fun select_user_info() {
        // No code is passed here. vipExpireDate, logonWeChar and the fixed dialog and VIP flags
        // are not written, unlike on the login screen.
        getViewModel().getUserMsgData().observe(this, Observer {
            showShortToast("支付成功")
            SpUtil.getSpUtil().put("userName", it!!.nickName)
            SpUtil.getSpUtil().put("userIcon", it.headUrl)
            SpUtil.getSpUtil().put("token", it.token)//token
            SpUtil.getSpUtil().put("userId", it.userId)
            SpUtil.getSpUtil().put("vipGrade", it.vipGrade)
            SpUtil.getSpUtil().put("vipType", it.rank)
            SpUtil.getSpUtil().put("userPhone", it.phoneNum)
            SpUtil.getSpUtil().put("openId", it.openId)
            AppManager.appManager!!.finishActivity()
        })
    }


    /**
     * Kept as a field so that onNewIntent reuses the instance from initData. If onNewIntent ran
     * before initData, the non-null assertion would throw.
     */
    private var api: IWXAPI? = null

    override fun initData() {
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER")
        api!!.handleIntent(intent, this)
        // The check comes after handleIntent, so a result carried by the intent has already
        // reached onResp before this may finish the activity.
        if (!isWeixinAvilible(this)) {
            showShortToast("支付失败，检查到您手机没有安装微信")
            finish()
            return
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return the new one rather than the launching
        // intent.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {

    }

    /**
     * Payment success is errCode 0: the screen stays until the refreshed profile closes it.
     */
    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if(baseResp.errCode==BaseResp.ErrCode.ERR_OK){
                // The flag is stored before the profile request starts, so it is set even if the
                // refreshed data never arrives.
                SpUtil.getSpUtil().put("recharge",1)
                select_user_info()
            }else{
                showShortToast("支付失败")
                finish()
            }
        }
    }

    override fun providerVMClass(): Class<EmptyVIewMoldel> = EmptyVIewMoldel::class.java

    companion object {
        fun isWeixinAvilible(context: Context): Boolean {
            val packageManager = context.packageManager// 获取packagemanager
            // Lists the installed packages and compares their names one by one. It returns true at
            // the first exact match with com.tencent.mm and false when none matches.
            val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0)// 获取所有已安装程序的包信息
            for (i in pinfo.indices) {
                val pn = pinfo[i].packageName
                if (pn == "com.tencent.mm") {
                    return true
                }
            }

            return false
        }
    }
}
