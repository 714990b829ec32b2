/*
 * Exposes an Int SharedFlowImpl as a StateFlow whose value is the newest slot of its ring buffer.
 * increment emits that newest value plus a delta. Both members read the buffer while holding the
 * flow's lock.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package velvevio

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.StateFlow

internal class MutableStateFlowCache(
    replay: Int,
    bufferCapacity: Int,
    onBufferOverflow: BufferOverflow
) : SharedFlowImpl<Int>(
    replay,
    bufferCapacity,
    onBufferOverflow,
), StateFlow<Int> {

    // Last replayed value in the ring buffer
    override val value: Int
        get() = synchronized(this) {
            val array = buffer!!
            // The index reduces to head + bufferSize - 1, the last written slot, and the mask
            // wraps it. For example, head 5, bufferSize 3 and array size 8 give 7 and 7 = 7.
            array[(replayIndex + (head + bufferSize - replayIndex).toInt() - 1L).toInt() and (array.size - 1)] as Int
        }

    /** Emits the last replayed value increased by [delta]. */
    fun increment(delta: Int) {
        synchronized(this) {
            val array = buffer!!
            tryEmit((array[(replayIndex + (head + bufferSize - replayIndex).toInt() - 1L).toInt() and (array.size - 1)] as Int) + delta)
        }
    }

}
