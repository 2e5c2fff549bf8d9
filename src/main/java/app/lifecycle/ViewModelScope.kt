package app.lifecycle

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

/**
 * One scope per ViewModel, cancelled when the ViewModel is cleared. The ViewModel's keyed tags are
 * package-private to androidx.lifecycle, so the scope it keeps there (SupervisorJob +
 * Dispatchers.Main.immediate, stored under its JOB_KEY) is the one handed out.
 */
val ViewModel.viewModelScope: CoroutineScope
    get() = this.lifecycleViewModelScope
