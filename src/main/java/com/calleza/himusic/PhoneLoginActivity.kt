/*
 * Logs a user in with a phone number and a verification code. Watchers on both input fields
 * recolor the login button through the loginBg binding variable, and onClick validates input
 * before calling the view model. A successful code request starts a 60-second CountDownTimer; its
 * label text also serves as the state that blocks new requests. Login also needs the agreement
 * flag to be false. Login results are copied into SpUtil, and onDestroy cancels any running timer.
 */
package com.calleza.himusic

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.calleza.himusic.base.BaseActivity
import com.calleza.himusic.databinding.ActivityPhoneLoginBinding
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.util.AppManager
import com.calleza.himusic.util.RegularUtil
import com.calleza.himusic.util.SpUtil
import com.calleza.himusic.viewmoldel.PhoneLoginViewMoldel

class PhoneLoginActivity : BaseActivity<ActivityPhoneLoginBinding, PhoneLoginViewMoldel>(),View.OnClickListener {

    /**
     * Starts true, so login is refused until the agreement row is tapped.
     */
    private var notAgreed:Boolean = true

    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private var timer: CountDownTimer? = null


    /**
     * 获取验证码倒计时
     */
    fun downCound():Unit{

        // 60000 ms in 1000 ms steps; millisUntilFinished / 1000 truncates, so 59999 ms shows as
        // 59s.
        timer = object : CountDownTimer(60000L,1000){
            override fun onFinish() {
                // Restoring this exact text matters: onClick asks for a new code only while the
                // label equals it.
                mBinding.authenticationCodeTv.text = "获取验证码"
            }
            override fun onTick(millisUntilFinished: Long) {
                mBinding.authenticationCodeTv.text = "倒计时" + millisUntilFinished / 1000 +"s" //设置倒计时时间
            }
        }.start()

    }


    /**
     * 获取验证码
     */

    private fun getAuthenticationCode(phone:String):Unit{
        val getCodeMsgData = getViewModel().getCodeMsgData(phone)
        // Only a status of exactly 1 counts as sent; null or any other value gives the failure
        // toast and no countdown, so the button stays usable.
        getCodeMsgData.observe(this){

            val status = it.status

            if (status != null && status == 1){
                showShortToast("验证码发送成功")
                downCound()
            }else{
                showShortToast("验证码发送失败")
            }
        }

    }

    /**
     *
     * 用户登录
     */
    fun  getAuthenticationCodeLogin(phoneCode: String,code:String) :Unit{
        val userMsgData = getViewModel().getUserMsgData(phoneCode,code)
        // logonWeChar set here unlocks the analysis and mine tabs in MainActivity. Once all fields
        // are stored, the activity is closed through AppManager. A wrong code gets no profile: the
        // screen stays with a toast.
        userMsgData.observe(this){
            if (it == null) { showShortToast("登录失败"); return@observe }
            SpUtil.getSpUtil().put("logonWeChar",true)
            SpUtil.getSpUtil().put("userName",it.nickName)
            SpUtil.getSpUtil().put("userIcon",it.headUrl)
            SpUtil.getSpUtil().put("token",it.token)
            SpUtil.getSpUtil().put("userId",it.userId)
            SpUtil.getSpUtil().put("vipGrade",it.vipGrade)
            SpUtil.getSpUtil().put("vipExpireDate",it.vipExpireDate)
            SpUtil.getSpUtil().put("vipType",it.rank)
            SpUtil.getSpUtil().put("userPhone",it.phoneNum)
            SpUtil.getSpUtil().put("openId",it.openId)

            // These two flags are written with fixed values on every phone login, whatever the
            // profile holds.
            SpUtil.getSpUtil().put("isTelephoneDialog",true)
            SpUtil.getSpUtil().put("isVipUser",false)

            AppManager.getAppManager()!!.finishActivity()
        }

    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_phone_login,BR.phoneVm,getViewModel())
    }
    override fun initData() {

        // Starts grey because both fields are empty when the screen opens.
        mBinding.loginBg = Color.parseColor("#AFAEB6")

        mBinding.authenticationCodeTv.setOnClickListener(this)
        mBinding.authenticationCodeLoginTv.setOnClickListener(this)
        mBinding.loginAgreeLin.setOnClickListener(this)

        initListener()
    }

    private  fun initListener():Unit{

        mBinding.authenticationCodeEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Both fields are checked whichever one changed, so the color reflects the pair;
                // TextUtils.isEmpty does not trim, so spaces alone count as filled here even
                // though onClick trims them.
                if (TextUtils.isEmpty(mBinding.authenticationCodeEt.text.toString()) ||  TextUtils.isEmpty(mBinding.phoneNumEt.text.toString())){
                    mBinding.loginBg = Color.parseColor("#AFAEB6")
                }else{
                    mBinding.loginBg = Color.parseColor("#0BE48A")
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        mBinding.phoneNumEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Same rule as the code field's watcher, run when the number changes.
                if (TextUtils.isEmpty(mBinding.authenticationCodeEt.text.toString()) ||  TextUtils.isEmpty(mBinding.phoneNumEt.text.toString())){
                    mBinding.loginBg = Color.parseColor("#AFAEB6")
                }else{
                    mBinding.loginBg = Color.parseColor("#0BE48A")
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun onClick(v: View?) {

        when(v!!.id){
            R.id.authentication_code_tv ->{
                // Surrounding whitespace is trimmed before the empty check and the isMobilPhone
                // format check.
                val phoneNum : String = mBinding.phoneNumEt.text.trim().toString()
                if (TextUtils.isEmpty(phoneNum)){
                    showShortToast("手机号不能为空")
                }else{
                    val regularUtil = RegularUtil()
                    if (regularUtil.isMobilPhone(phoneNum)){
                        // While a countdown shows in the label, taps fall through here with no
                        // request and no toast.
                        if ("获取验证码".equals(mBinding.authenticationCodeTv.text.toString())){
                            getAuthenticationCode(phoneNum)
                        }
                    }else{
                        showShortToast("手机号输入有误，请查验")
                    }
                }
            }
            R.id.authentication_code_login_tv ->{
                // Checks run in order: agreement, both fields filled, phone format; only the first
                // that fails shows its toast, so an empty code with agreement given gives the
                // empty-fields toast.
                if (!notAgreed) {
                    val phoneNum : String = mBinding.phoneNumEt.text.trim().toString()
                    val authenticationCode : String = mBinding.authenticationCodeEt.text.trim().toString()
                    if (!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(authenticationCode)){
                        val regularUtil = RegularUtil()
                        // The format is checked again because the number can change between asking
                        // for the code and logging in.
                        if (regularUtil.isMobilPhone(phoneNum)){
                            getAuthenticationCodeLogin(phoneNum,authenticationCode)
                        }else{
                            showShortToast("手机号输入有误，请查验")
                        }
                    }else{
                        showShortToast("手机号或验证码不能为空")
                    }
                }else{
                    showShortToast("请阅读同意《用户协议》和《隐私政策》")
                }
            }
            R.id.login_agree_lin ->{
                // Each tap flips the flag, showing the selected icon while it is false.
                if (notAgreed){
                    mBinding.agreeBg.setImageResource(R.mipmap.icon_checkbox_sel)
                    notAgreed = false
                }else{
                    mBinding.agreeBg.setImageResource(R.mipmap.icon_checkbox_def)
                    notAgreed = true
                }
            }
            else -> {


            }

        }

    }


    override fun onDestroy() {
        // Cancelling before super stops further ticks from writing to mBinding after the activity
        // is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    override fun providerVMClass(): Class<PhoneLoginViewMoldel>? {

        return PhoneLoginViewMoldel::class.java
    }

}
