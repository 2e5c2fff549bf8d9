/*
 * Splash screen that clears several preference keys on start, then opens MainActivity after a
 * 3-second delay. While the firstOpenApp preference reads true (true when absent), the delay
 * starts only once the user answers the agreement dialog; otherwise it starts at once. The delayed
 * jump is posted on handler, and onDestroy empties that handler so a queued jump never fires after
 * the activity is gone.
 */
package com.calleza.himusic

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import androidx.core.app.ActivityCompat
import com.calleza.himusic.base.BaseActivity
import com.calleza.himusic.databinding.ActivitySplachBinding
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.util.AppManager
import com.calleza.himusic.util.DialogUtil
import com.calleza.himusic.util.SpUtil
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel

class SplachActivity : BaseActivity<ActivitySplachBinding, EmptyVIewMoldel>() {
    /**
     * Posts the delayed navigation; it is kept as a field so onDestroy can cancel whatever is
     * still queued.
     */
    var handler = Handler()
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_splach, BR.splVm, viewModel)
    }

    override fun initData() {
        // These keys are removed on every launch, so values saved under them do not carry over
        // into a new session.
        SpUtil.getSpUtil().remove("type")
        SpUtil.getSpUtil().remove("music_position")
        SpUtil.getSpUtil().remove("playMusicName")
        SpUtil.getSpUtil().remove("playMusicSecond")
        SpUtil.getSpUtil().remove("isReject")
        if (SpUtil.getSpUtil().getBoolean("firstOpenApp", true)) {
            DialogUtil.userAgreementDialog(this, object : DialogUtil.IBtnClickListener {
                // The agree flag is not checked, so either answer schedules the same 3000 ms
                // navigation.
                override fun isAgree(agree: Boolean) {
                    handler.postDelayed({ intentPage() }, 3000)
                }
            })
        } else {
            handler.postDelayed({ intentPage() }, 3000)
        }
    }

    fun initPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) &&
                checkSelfPermission(Manifest.permission.WRITE_SETTINGS) != PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request code 10 is the value matched in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_SETTINGS,
                        Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS
                    ), 10
                )
            }
        }
    }

    fun intentPage() {
        startActivity(Intent(this@SplachActivity, MainActivity::class.java))
        AppManager.getAppManager()!!.finishActivity()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For request code 10, every outcome schedules the same delayed jump to MainActivity:
        // granted, denied or an empty result array.
        if (requestCode == 10) {
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                handler.postDelayed({ intentPage() }, 3000)
            } else {
                handler.postDelayed({ intentPage() }, 3000)
            }
        }
    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message on this handler, including a
        // queued intentPage, so navigation cannot run after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun providerVMClass(): Class<EmptyVIewMoldel>? {
        return EmptyVIewMoldel::class.java
    }
}
