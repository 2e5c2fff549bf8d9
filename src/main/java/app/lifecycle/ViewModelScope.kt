package app.lifecycle

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

/**
 * One scope per ViewModel, stored under JOB_KEY. Being Closeable, it is cancelled when the
 * ViewModel is cleared.
 */
val ViewModel.viewModelScope: CoroutineScope
    get() {
        val scope: CoroutineScope? = this.getTag(JOB_KEY)
        if (scope != null) {
            return scope
        }
        // setTagIfAbsent returns whichever scope was stored first. SupervisorJob keeps one failed
        // child from cancelling its siblings.
        return setTagIfAbsent(
            JOB_KEY,
            CloseableScope(SupervisorJob() + Dispatchers.Main.immediate)
        )
    }
