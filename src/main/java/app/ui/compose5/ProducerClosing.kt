package app.ui.compose5

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Keeps a discovery job producing until its callback closes the channel (the library's
 * awaitClose, as [awaitProducerClose] does); [block] (none by default) runs once it is closed.
 */
suspend fun ProducerScope<*>.produceUntilClosed(block: () -> Unit = {}) = awaitClose(block)
