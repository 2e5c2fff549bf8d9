/*
 * Keeps a connectivity-change receiver registered only while an observed lifecycle is resumed:
 * each resume registers it with the application, and each pause unregisters it through the
 * application context.
 */
package com.calleza.himusic.util.net

import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class NetworkStateManager private constructor() : LifecycleObserver {

    private var mNetworkStateReceive: NetworkStateReceive? = null

    companion object {
        val instance = NetworkStateManager()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        Utils.getApp().applicationContext.unregisterReceiver(mNetworkStateReceive)
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        // A fresh receiver is made on every resume, and the field keeps only the latest one, which
        // the next pause removes.
        mNetworkStateReceive = NetworkStateReceive()
        var filter =IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        Utils.getApp().registerReceiver(mNetworkStateReceive, filter)
    }
}
