/*
 * Receives the result of a WeChat authorization request and turns it into a stored login. initData
 * hands the launching intent to the SDK, which calls back onResp. On success with an empty openId,
 * the auth code goes to bindViewMoldel. That method asks the view model for the profile and, once
 * it arrives, writes its fields to SpUtil and closes the screen through AppManager. Denied,
 * cancelled and other error codes only call AppManager's finishActivity.
 */
package com.calleza.himusic.wxapi

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.calleza.himusic.BR
import com.calleza.himusic.R
import com.calleza.himusic.base.BaseActivity
import com.calleza.himusic.databinding.ActivityWxentryBinding
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.util.AppManager
import com.calleza.himusic.util.SpUtil
import com.calleza.himusic.viewmoldel.WeCharViewMoldel
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : BaseActivity<ActivityWxentryBinding, WeCharViewMoldel>(), IWXAPIEventHandler {
   fun bindViewMoldel(code: String){
        // The observer runs once the view model posts the response data, and it is bound to this
        // activity's lifecycle.
        getViewModel().getUserMsgData(code).observe(this, Observer {
            SpUtil.getSpUtil().put("logonWeChar", true)
            // If the posted data is null, the non-null assertion throws here before anything is
            // stored.
            SpUtil.getSpUtil().put("userName", it!!.nickName)
            SpUtil.getSpUtil().put("userIcon", it.headUrl)
            SpUtil.getSpUtil().put("token", it.token)//token
            SpUtil.getSpUtil().put("userId", it.userId)
            SpUtil.getSpUtil().put("vipGrade", it.vipGrade)
            SpUtil.getSpUtil().put("vipExpireDate", it.vipExpireDate)
            SpUtil.getSpUtil().put("vipType", it.rank)
            SpUtil.getSpUtil().put("userPhone", it.phoneNum)
            SpUtil.getSpUtil().put("openId", it.openId)
            // These two flags get fixed values on every WeChat login, whatever the response holds.
            SpUtil.getSpUtil().put("isTelephoneDialog",true)
            SpUtil.getSpUtil().put("isVipUser",false)
            AppManager.appManager!!.finishActivity()
        })
   }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_wxentry, BR.loginVm, getViewModel())
    }

    override fun initData() {
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true)
        // handleIntent reads the intent that launched this activity and dispatches to onResp or
        // onReq on this handler.
        api.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp?) {
        // The non-null assertion means a null response throws before any branch runs.
        when (resp!!.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
               // A non-empty openId finishes the activity without a profile request. Only an empty
               // one leads to the cast, which expects the response of an authorization request.
               if (!TextUtils.isEmpty(resp.openId)){
                   finish()
               }else{
                   bindViewMoldel((resp as SendAuth.Resp).code)
               }
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                AppManager.appManager!!.finishActivity()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                AppManager.appManager!!.finishActivity()
            }
            else -> AppManager.appManager!!.finishActivity()
        }
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    override fun onReq(baseReq: BaseReq?) {
    }

    override fun providerVMClass(): Class<WeCharViewMoldel> = WeCharViewMoldel::class.java
}
