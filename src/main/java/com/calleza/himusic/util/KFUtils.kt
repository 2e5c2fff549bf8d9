/*
 * Sets up and opens the Unicorn customer-service SDK using the user profile saved in SpUtil. init
 * registers the SDK with options whose right-side avatar comes from the stored profile, plus a
 * Glide-backed image loader. setKFUserInfo calls Unicorn.logout, uploads the stored id, name, icon
 * and app version as a JSON array, and opens the service screen only when that upload succeeds.
 * Both methods read the same SpUtil keys, "userName", "userIcon" and "userId", so the profile
 * should be saved before either is called.
 */
package com.calleza.himusic.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import com.calleza.himusic.util.net.Utils
import com.calleza.himusic.bean.UserBean
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnicornImageLoader
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.YSFUserInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import org.json.JSONObject

object KFUtils {


    /**
     * The value is read again on every access. Any lookup failure logs the stack trace and yields
     * an empty string.
     */
    private val appVersion: String
        get() {
            var appVersion = ""
            try {
                val packageManager = Utils.getApp().getPackageManager()
                val packageInfo = packageManager.getPackageInfo(Utils.getApp().getPackageName(), 0)
                appVersion = packageInfo.versionName
            } catch (e: Exception) {
                e.printStackTrace()
                appVersion = ""
            }

            return appVersion
        }

    private fun options(): YSFOptions {
        val options = YSFOptions()
        // A fresh StatusBarNotificationConfig is attached with its default settings.
        options.statusBarNotificationConfig = StatusBarNotificationConfig()
        val userName = SpUtil.getSpUtil().getString("userName", "")
        val userIcon = SpUtil.getSpUtil().getString("userIcon", "")
        val userId = SpUtil.getSpUtil().getInt("userId", 0)
        // When nothing is stored, the profile is built from defaults: empty strings for name and
        // icon, and id 0.
        val user = UserBean(userIcon, userId, userName)
        val customization = UICustomization()
        customization.rightAvatar = user.headUrl
        customization.titleBarStyle = 0
        customization.hideAudio = true
        options.uiCustomization = customization
        return options
    }

    /**
     * 用于初始化七鱼客服系统
     */
    fun init(context: Context) {
        // The boolean result of Unicorn.init is only logged, and nothing here acts on a failed
        // init.
        val success = Unicorn.init(context, "YOUR_QIYU_APP_KEY", options(), GlideImageLoader(context))
        Log.i("KFUtils", "kf init $success")
    }

    /**
     * 配置用户信息，成功后打开客服页面
     */
    fun setKFUserInfo(activity: Activity?) {
        // Unicorn.logout runs before every upload, so each call starts from a logged-out state.
        Unicorn.logout()
        val userName = SpUtil.getSpUtil().getString("userName", "")
        val userIcon = SpUtil.getSpUtil().getString("userIcon", "")
        val userId = SpUtil.getSpUtil().getInt("userId", 0)
        val user = UserBean(userIcon, userId, userName)
        val userInfo = YSFUserInfo()
        // The numeric id is sent as a decimal string. For example, 42 becomes "42", and with
        // nothing stored it is "0".
        userInfo.userId = user.userId.toString()
        userInfo.authToken = "auth-token-from-user-server"
        // real_name and avatar are quoted as JSON strings, so quotes or backslashes in them stay
        // text. Example: userId 42 and nickName "Ann" give real_name "短剧-Ann-42".
        userInfo.data =
            "[" +
                    "{\"key\":\"real_name\", \"value\":" + JSONObject.quote("短剧-" + user.nickName + "-" + user.userId) + "}," +
                    "{\"key\":\"mobile_phone\", \"hidden\":true}," +
                    "{\"key\":\"email\", \"value\":\"\"}," +
                    "{\"key\":\"app_version\",\"label\":\"App版本\", \"value\":\"$appVersion\"}," +
                    "{\"key\":\"avatar\", \"value\":" + JSONObject.quote(user.headUrl) + "}]"
        // The log line holds the full JSON, including name and avatar.
        Log.i("KFUtils", "userInfo:" + userInfo.data)
        // Failures and exceptions are only logged. In those cases the service screen is not opened
        // and the caller gets no signal.
        Unicorn.setUserInfo(userInfo, object : RequestCallback<Void?> {
            override fun onSuccess(result: Void?) {
                Log.i("KFUtils", "setUserInfo success")
                val consultSource = ConsultSource("/home/profile/kf",
                    "专属人工客服","")
                // activity may be null as passed in, and it is handed to the SDK unchecked. The
                // screen title matches the consult source title.
                Unicorn.openServiceActivity(activity, "专属人工客服", consultSource)
            }

            override fun onFailed(code: Int) {
                Log.i("KFUtils", "setUserInfo onFailed $code")
            }

            override fun onException(throwable: Throwable) {
                Log.i("KFUtils", "setUserInfo onException")
            }
        })


    }


    /**
     * 给七鱼SDK提供的Glide加载图片的实现
     */
    class GlideImageLoader(context: Context) : UnicornImageLoader {
        /**
         * Keeping only the application context avoids holding an Activity for as long as this
         * loader lives.
         */
        private val context: Context = context.applicationContext

        override fun loadImageSync(uri: String, width: Int, height: Int): Bitmap? {
            return null
        }

        override fun loadImage(uri: String, width: Int, height: Int, listener: ImageLoaderListener) {
            var width = width
            var height = height
            // 尺寸无效时按原图尺寸加载
            if (width <= 0 || height <= 0) {
                // Example: width 0 with height 300 turns both values into MIN_VALUE, because one
                // invalid side switches both.
                width = Int.MIN_VALUE
                height = Int.MIN_VALUE
            }
            // The image loads asynchronously as a Bitmap and only success is reported. A failed
            // load never calls the listener, and clearing the target does nothing.
            Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(object : CustomTarget<Bitmap>(width, height) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                    ) {
                        listener?.onLoadComplete(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }
}
