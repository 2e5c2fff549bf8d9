/*
 * A CancellationException subtype with no message or cause, so scope cancellations can be told
 * apart by type.
 */
package app.lifecycle

import java.util.concurrent.CancellationException

class ScopeCancellationException : CancellationException() {
}
