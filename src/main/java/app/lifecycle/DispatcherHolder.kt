package app.lifecycle

import app.lifecycle.i_2

/**
 * Holds an optional scope and dispatcher. Both stay null until assigned.
 */
internal class DispatcherHolder {

    var scope: i_2.c_2? = null
    var dispatcher: PausableDispatcher? = null

    // Always fails; not meant to be reached.
    fun release() {
        throw NullPointerException()
    }

}
