package app.ui2

// The library-copy functions of ActivityLogScreens.kt (Compose foundation's text selection gestures: mouse
// click counting and touch long-press drag), kept for reference, not compiled: no app file calls them.

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.text.selection.ClicksCounter
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextDragObserver
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.util.fastForEach
import app.ui2.selection.TextFieldMouseSelectionObserver
import kotlin.coroutines.cancellation.CancellationException

private class ActivityLogScreensLibraryCopies {
/** Mouse selection: counts clicks to pick the selection adjustment, then follows the drag. */
suspend fun AwaitPointerEventScope.processScrollSnap(
    observer: TextFieldMouseSelectionObserver,
    clicksCounter: ClicksCounter,
    down: PointerEvent,
) {
    val downChange = down.changes[0]
    val previous = clicksCounter.prevClick
    // A press extends the click streak only if it comes within the double-tap timeout and under
    // 100 px of the previous press. Otherwise the streak restarts at 1. For example, a third press
    // 150 ms after the second and 20 px away gives 3 clicks.
    if (previous != null &&
        downChange.uptimeMillis - previous.uptimeMillis < clicksCounter.viewConfiguration.doubleTapTimeoutMillis &&
        (downChange.position - previous.position).getDistance() < 100.0
    ) {
        clicksCounter.clicks++
    } else {
        clicksCounter.clicks = 1
    }
    // This press becomes the reference for the next one, even when the selection below never
    // starts.
    clicksCounter.prevClick = downChange

    val firstChange = down.changes[0]
    // 1 click selects by character, 2 by word, and 3 or more by paragraph.
    val adjustment = when (clicksCounter.clicks) {
        1 -> SelectionAdjustment.None
        2 -> SelectionAdjustment.Word
        else -> SelectionAdjustment.Paragraph
    }
    val downPosition = firstChange.position
    val manager = observer.manager
    var started = false
    // With empty text or no layout result, the function returns before `drag`, so nothing is
    // consumed and no selection starts.
    if (manager.value.text.length != 0) {
        val state = manager.state
        if (state != null && state.layoutResult != null) {
            manager.focusRequester?.requestFocus()
            manager.dragBeginPosition = downPosition
            manager.previousRawDragOffset = -1
            manager.enterSelectionMode(true)
            manager.updateSelection(manager.value, manager.dragBeginPosition, true, false, adjustment, false)
            started = true
        }
    }
    if (!started) return

    // `drag` returns true when the pointer lifts and false when it is cancelled. Only the lift is
    // consumed here, so later handlers see that up as already handled.
    val completed = drag(firstChange.id) { observer.onDrag(it.position, adjustment) }
    if (completed) {
        currentEvent.changes.fastForEach {
            if (it.changedToUp()) it.consume()
        }
    }
}

/** Touch selection: starts after a long press that stayed within touch slop, then follows the drag. */
suspend fun AwaitPointerEventScope.prefetchNextPage(
    observer: TextDragObserver,
    down: PointerEvent,
) {
    try {
        val firstDown = down.changes.first()
        // A null result means the pointer lifted or was cancelled before the long-press timeout.
        // The observer is then never called.
        val longPress = awaitLongPressOrCancellation(firstDown.id) ?: return
        // The long press must stay strictly within touch slop of the original down position.
        // Otherwise no selection starts.
        if (!((firstDown.position - longPress.position).getDistance() < viewConfiguration.touchSlop)) return
        observer.onStart(longPress.position)
        val completed = drag(longPress.id) {
            // Each move is consumed so that enclosing gesture handlers do not also act on it.
            observer.onDrag(it.positionChange())
            it.consume()
        }
        if (completed) {
            currentEvent.changes.fastForEach {
                if (it.changedToUp()) it.consume()
            }
            // `onStop` is called only after a normal lift. Every other ending calls `onCancel`.
            observer.onStop()
        } else {
            observer.onCancel()
        }
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

}
