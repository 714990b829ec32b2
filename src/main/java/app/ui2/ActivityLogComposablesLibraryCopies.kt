package app.ui2

// The library-copy members of ActivityLogComposables (Guava's AbstractFuture.AtomicHelper slots; Compose's
// anchored-draggable animateTo and its finished-signal runner), kept for reference, not compiled: uncalled.

import androidx.compose.foundation.MutatePriority
import app.anchors.AnchorState
import kotlinx.coroutines.coroutineScope
import app.anchors.FinishedSignal
import app.concurrent.FutureState
import app.concurrent.ListenerNode
import app.concurrent.WaiterNode

private abstract class ActivityLogComposablesLibraryCopies {
suspend fun <T> animateToTarget(state: AnchorState<T>, targetValue: T, velocity: Float) {
    state.drag(targetValue, MutatePriority.Default) {
        state.settle(velocity)
    }
}


/** Runs [block] with the current [inputs]; a [FinishedSignal] ends it quietly. */
suspend fun <T> runUntilFinished(inputs: () -> T, block: suspend (T) -> Unit) {
    try {
        // coroutineScope waits for everything block launches, so a FinishedSignal from a child is
        // caught here too; any other exception still propagates.
        coroutineScope {
            block(inputs())
        }
    } catch (e: FinishedSignal) {
        // finishing is the expected way out
    }
}


    abstract fun getHeadSlot(future: FutureState): ListenerNode
    abstract fun getTailSlot(future: FutureState): WaiterNode
    abstract fun canSwap(future: FutureState, expected: ListenerNode, update: ListenerNode): Boolean
    abstract fun canMerge(future: FutureState, expected: Any?, update: Any?): Boolean
    abstract fun bindThread(waiter: WaiterNode, thread: Thread?)
    abstract fun linkSlots(waiter: WaiterNode, next: WaiterNode?)
    abstract fun canCompare(future: FutureState, expected: WaiterNode, update: WaiterNode): Boolean
}
