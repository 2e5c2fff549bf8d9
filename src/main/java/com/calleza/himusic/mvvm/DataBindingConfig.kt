package com.calleza.himusic.mvvm

import android.util.SparseArray
import androidx.lifecycle.ViewModel

/**
 * What BaseActivity/BaseFragment bind: the layout, the view model under its variable id, and any
 * further variables (adapters, click handlers) under theirs.
 */
class DataBindingConfig(val layout: Int, val vmVariableId: Int, private val stateViewModel: ViewModel?) {
    private val bindingParams = SparseArray<Any>()

    fun getStateViewModel(): ViewModel? = stateViewModel

    fun getBindingParams(): SparseArray<Any> = bindingParams

    fun addBindingParam(variableId: Int, value: Any): DataBindingConfig {
        if (bindingParams.get(variableId) == null) {
            bindingParams.put(variableId, value)
        }
        return this
    }
}
