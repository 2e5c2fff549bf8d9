/*
 * Runs queued Runnables in FIFO order, but only while canRun holds. It starts paused, so nothing
 * runs until resume() clears the flag and drains the queue. drain() ignores reentrant calls
 * through the draining flag and rechecks canRun before each task, so a pause() made inside a task
 * stops the loop after that task.
 */
package app.lifecycle

import java.util.ArrayDeque
import java.util.Queue

internal class PausableDispatcher {

    private val queue: Queue<Runnable> = ArrayDeque()

    private var paused = true
    private var finished = false
    private var draining = false

    val canRun: Boolean
        get() = finished || !paused

    fun drain() {
        if (draining) {
            return
        }
        draining = true
        try {
            while (queue.isNotEmpty() && canRun) {
                queue.poll()?.run()
            }
        } finally {
            draining = false
        }
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        if (!paused) {
            return
        }
        if (finished) {
            error("Cannot resume a finished dispatcher")
        }
        paused = false
        drain()
    }

}
