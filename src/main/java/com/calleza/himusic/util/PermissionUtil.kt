/*
 * Checks and requests storage permissions on Android 6.0 and later. initPermission either requests
 * four permissions, directly or after a DialogUtil tip when mode is 1, or calls getPermission when
 * its check passes. On older versions it does nothing, not even the callback. hasPermissions
 * reports whether both external-storage read and write are granted, without requesting anything.
 */
package com.calleza.himusic.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {
    /**
     * Callback that initPermission invokes when it decides no request is needed.
     */
    interface IPerMission {
        fun getPermission()
    }



    private val mPermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Returns true only when the check gives PERMISSION_DENIED.
     */
    private fun lacksPermission(context: Context, permission: String): Boolean {
        return PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(context, permission)
    }

    fun initPermission(activity: Activity, mode: Int, iPerMission: IPerMission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Continues when either storage permission is missing and the other two checks fail;
            // otherwise getPermission runs instead.
            if ((activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                && activity.checkSelfPermission(Manifest.permission.WRITE_SETTINGS) != PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS) != PackageManager.PERMISSION_GRANTED
            ) {
                val permissions_all = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_SETTINGS,
                    Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS
                )
                // Mode 1 shows a tip first and requests once isAgree runs, whatever its isSH
                // argument. Any other mode requests at once.
                if (mode == 1) {
                    DialogUtil.user_premission_tips(activity, object : DialogUtil.IBtnClickListener {
                        override fun isAgree(isSH: Boolean) {
                            // Both branches use request code 10, so the activity's
                            // onRequestPermissionsResult must handle 10. getPermission is not
                            // called on this path.
                            ActivityCompat.requestPermissions(activity, permissions_all, 10)
                        }
                    })
                } else {
                    ActivityCompat.requestPermissions(activity, permissions_all, 10)
                }
            } else {
                iPerMission.getPermission()
            }
        }
    }

    fun hasPermissions(context: Context?): Boolean {
        for (permission in mPermissions) {
            // context must be non-null, because null throws NullPointerException. The loop returns
            // false at the first missing permission.
            if (lacksPermission(context!!, permission)) {
                return false
            }
        }
        return true
    }
}
