/*
 * Suspends for delayMillis, then runs block; cancellation during the delay skips block.
 */
package app.coroutine3

import kotlinx.coroutines.delay

suspend fun delayedAction(delayMillis: Long, block: () -> Unit) {
    delay(delayMillis)
    block()
}
