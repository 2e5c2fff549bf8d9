/*
 * Wraps a coroutine context as a CoroutineScope whose close() cancels the context's Job, so the
 * scope can be handled as any other Closeable.
 */
package app.lifecycle

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CloseableScope constructor(
    override val coroutineContext: CoroutineContext
) : Closeable, CoroutineScope {

    override fun close() {
        coroutineContext.cancel()
    }

}
