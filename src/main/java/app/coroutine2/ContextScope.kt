/*
 * Wraps a coroutine context as a scope whose close() cancels that context's job, so it works with
 * use blocks.
 */
package app.coroutine2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class ContextScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    override fun close() {
        coroutineContext.cancel(null)
    }
}
