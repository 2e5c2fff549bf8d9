/*
 * Wraps activity navigation so that most launches first check a stored login flag: when the SpUtil
 * boolean "logonWeChar" is false, LoginActivity is started instead and the requested target, its
 * extras and any request code are dropped. setResult and setResult2 skip that check, set a result
 * code on the calling activity and then finish it. The no-extras result launch hands off to the
 * bundle variant with a null bundle.
 */
package com.calleza.himusic.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calleza.himusic.LoginActivity

object IntentUtil {

    /**
     * 自定义跳转（无参数）
     */
    fun inTentNoParameter(mContext: Context, mClass: Class<*>) {
        // 如果没有登录就跳转至登录页
        if(SpUtil.getSpUtil().getBoolean("logonWeChar", false)){
            val intent = Intent(mContext, mClass)
            // The target receives its own class name under "className", and no other extras are
            // added.
            intent.putExtra("className", mClass.name)
            mContext.startActivity(intent)
        }else{
            mContext.startActivity(Intent(mContext, LoginActivity::class.java))
        }
    }

    /**
     * 自定义跳转（带参数）
     */
    fun inTentParameter(mContext: Context, mClass: Class<*>?, bundle: Bundle?) {
        // 如果没有登录就跳转至登录页
        if (SpUtil.getSpUtil().getBoolean("logonWeChar", false)) {
            val intent = Intent(mContext, mClass)
            // bundle must be non-null here. Once the login check passes, a null bundle throws
            // NullPointerException.
            intent.putExtras(bundle!!)
            mContext.startActivity(intent)
        } else {
            mContext.startActivity(Intent(mContext, LoginActivity::class.java))
        }
    }

    fun setResult(formContext: Activity, bundle: Bundle?, resultCode: Int) {
        val intent = Intent()
        // The same non-null rule applies here. The bundle's extras become the result data that
        // reaches the caller's onActivityResult.
        intent.putExtras(bundle!!)
        formContext.setResult(resultCode, intent)
        formContext.finish()
    }


    /**
     * 其实就是setResult的第二种
     */
    fun setResult2(formContext: Activity, resultCode: Int) {
        val intent = Intent()
        // An empty Intent is still passed, so the caller gets non-null result data that carries no
        // extras.
        formContext.setResult(resultCode, intent)
        formContext.finish()
    }

    /**
     * startActivityForResult跳转（无参数）
     */
    fun startActivityForResultNoParameter(formClass: Activity, toClass: Class<*>?, requestCode: Int) {
        IntentUtil.startActivityForResultParameter(formClass, toClass, requestCode, null)
    }

    /**
     * startActivityForResult跳转（带参数）
     */
    fun startActivityForResultParameter(
        formClass: Activity,
        toClass: Class<*>?,
        requestCode: Int,
        bundle: Bundle?
    ) {
        //如果没有登录就跳转至登录页
        if (SpUtil.getSpUtil().getBoolean("logonWeChar", false)) {
            val intent = Intent()
            // toClass must be non-null. It is not checked the way bundle is, so a null value
            // throws here.
            intent.setClass(formClass, toClass!!)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            formClass.startActivityForResult(intent, requestCode)
        } else {
            // The login screen starts with plain startActivity, so in this branch the caller's
            // requestCode never gets a result.
            formClass.startActivity(Intent(formClass, LoginActivity::class.java))
        }
    }
}
