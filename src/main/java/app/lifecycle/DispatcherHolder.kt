package app.lifecycle


/**
 * Holds an optional scope and dispatcher. Both stay null until assigned.
 */
internal class DispatcherHolder {

    var scope: CloseableScope? = null
    var dispatcher: PausableDispatcher? = null

    // Always fails; not meant to be reached.
    fun release() {
        throw NullPointerException()
    }

}
