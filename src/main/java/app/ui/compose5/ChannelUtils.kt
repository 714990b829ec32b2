/*
 * Builds kotlinx coroutine channels straight from the library's internal channel classes, choosing
 * one from the capacity and overflow policy. SUSPEND gives a BufferedChannel; a dropping policy
 * gives a ConflatedBufferedChannel. A small composable also places a confirmation dialog inside a
 * RoomListBox.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose5

import app.ui2.RoomListBox
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import androidx.compose.runtime.Composable

/**
 * Creates a channel for [capacity]: 0 hands elements over directly, -1 is conflated,
 * -2 uses the default buffer size and [Int.MAX_VALUE] never suspends senders.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): Channel<Any> {
    // With capacity 0 and SUSPEND, a sender waits for a receiver. With a dropping policy there is
    // no zero-size buffer, so it gets a one-slot channel that drops under that policy.
    return when (capacity) {
        0 -> when (onBufferOverflow) {
            BufferOverflow.SUSPEND -> BufferedChannel(0, null)
            else -> ConflatedBufferedChannel(1, onBufferOverflow, null)
        }
        -1 -> {
            // A conflated channel already drops the oldest element, so asking for any other policy
            // is rejected rather than ignored.
            if (onBufferOverflow != BufferOverflow.SUSPEND) {
                throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            }
            // Keeps only the most recent element.
            ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null)
        }
        -2 -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY, null)
            } else {
                ConflatedBufferedChannel(1, onBufferOverflow, null)
            }
        }
        // An unlimited buffer never fills, so onBufferOverflow is ignored here.
        Int.MAX_VALUE -> BufferedChannel(Int.MAX_VALUE, null)
        else -> {
            // For example, capacity 5 with DROP_LATEST keeps five elements and discards new ones
            // once full.
            if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(capacity, null)
            else ConflatedBufferedChannel(capacity, onBufferOverflow, null)
        }
    }
}

@Composable
fun ConfirmationDialog(
    show: Boolean,
    onOkClick: () -> Unit,
    onCreateClick: () -> Unit
) {
    // onOkClick becomes the dismiss action and onCreateClick the confirm action.
    RoomListBox(
        frameContent = {
            ConfirmationDialogContent(
                show = show,
                onDismiss = onOkClick,
                onConfirm = onCreateClick
            )
        }
    )
}
