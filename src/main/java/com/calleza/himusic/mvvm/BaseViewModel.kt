/*
 * Base view model whose coroutines run in viewModelScope, so they are cancelled when the model is
 * cleared.
 */
package com.calleza.himusic.mvvm

import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

open class BaseViewModel : ViewModel(), LifecycleObserver {
    fun launchUI(block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch {
            try {
                // Each block gets 15 seconds. The timeout and any other exception are caught and
                // only logged.
                withTimeout(15000L) {
                    block()
                }
            } catch (e: Exception) {
                Log.e("zwl", "launchUI: ${e.message}")
            }
        }
}
