/*
 * Abstract base for internal classes that act as a CoroutineScope; subclasses supply
 * coroutineContext.
 */
package app.lifecycle

import kotlinx.coroutines.CoroutineScope

internal abstract class CoroutineScopeBase : CoroutineScope
