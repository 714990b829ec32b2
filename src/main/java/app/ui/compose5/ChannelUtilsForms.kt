package app.ui.compose5

import kotlinx.coroutines.channels.Channel

/** [createChannel] under the class name ChannelViewModel.java calls it by. */
object ChannelUtils {
    /**
     * The lowered default form `createChannel(capacity, mask, marker)`: bit 0 of [mask] set gives the default capacity
     * (0, a rendezvous channel); the overflow is always the default (suspend). The trailing marker is unused.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createChannel(capacity: Int, mask: Int, marker: Any?): Channel<Any> =
        createChannel(if ((mask and 1) != 0) 0 else capacity)
}
