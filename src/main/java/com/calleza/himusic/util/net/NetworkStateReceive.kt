package com.calleza.himusic.util.net

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Gets CONNECTIVITY_ACTION broadcasts only between the manager's resume and pause.
 */
class NetworkStateReceive : BroadcastReceiver() {

    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        // The connectivity change is only matched; nothing is done with it yet
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
        }
    }
}
