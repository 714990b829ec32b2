package app.ui2

// The library-copy functions of SchedulePickerKt.kt (Compose foundation's text-selection adjustment: snapping a
// selection to word or paragraph boundaries, anchors at offsets; a JSON array builder's null filter, filterPresent),
// kept for reference, not compiled: no app file calls them.

import androidx.compose.ui.text.TextLayoutResult
import app.text.selection.OffsetBoundary
import app.text.selection.SelectableText
import app.text.selection.SelectionAnchor
import app.text.selection.SelectionLayoutState
import app.text.selection.SelectionRange
import app.text.selection.snapToWord
import app.collections.ElementList
import app.model.Element
import app.model.EmptyElement

private class SchedulePickerLibraryCopies {
fun snapToBoundaries(layout: SelectionLayoutState, boundary: OffsetBoundary): SelectionRange {
    val info = layout.info as SelectableText
    // crossStatus() == 1 marks the start handle as sitting after the end handle. The flag is
    // passed on so the range keeps that direction.
    val crossed = info.crossStatus() == 1
    return SelectionRange(
        boundaryAnchor(info, crossed, true, boundary),
        boundaryAnchor(info, crossed, false, boundary),
        crossed
    )
}

fun adjustAnchor(
    layout: SelectionLayoutState,
    info: SelectableText,
    previous: SelectionAnchor
): SelectionAnchor {
    val isStartHandle = layout.isStartHandle
    val offset = if (isStartHandle) info.startOffset else info.endOffset
    // Both lazies run at most once, and only on the paths that need them. They are not thread-safe
    // and live only for this call.
    val currentLine = lazy(LazyThreadSafetyMode.NONE) {
        (info.textLayout as TextLayoutResult).getLineForOffset(offset)
    }
    val otherOffset = if (isStartHandle) info.endOffset else info.startOffset
    val snappedAnchor = lazy(LazyThreadSafetyMode.NONE) {
        snapToWord(info, offset, otherOffset, layout, currentLine)
    }
    // Anchors from a selectable other than the current one are always snapped to a word.
    if (previous.selectableId != info.anchorForOffset(offset).selectableId) {
        return snappedAnchor.value
    }
    val previousOffset = info.previousOffset
    // A handle that has not moved returns the previous anchor unchanged.
    if (offset == previousOffset) {
        return previous
    }
    val textLayout = info.textLayout as TextLayoutResult
    // Moving to a different line always snaps to a word.
    if (currentLine.value != textLayout.getLineForOffset(previousOffset)) {
        return snappedAnchor.value
    }
    val anchorOffset = previous.offset
    val wordBoundary = textLayout.getWordBoundary(anchorOffset)
    val crossed = info.crossStatus() == 1
    // Moving further away from the previous position keeps the raw offset unless the anchor sat on a word edge
    return if (previousOffset == -1 ||
        offset != previousOffset &&
        (if (crossed xor isStartHandle) offset < previousOffset else offset > previousOffset)
    ) {
        // When the selection grows, an anchor inside a word stays at the raw offset. An anchor
        // already on a word edge snaps to the next word.
        if (anchorOffset != wordBoundary.start && anchorOffset != wordBoundary.end) {
            info.anchorForOffset(offset)
        } else {
            snappedAnchor.value
        }
    } else {
        // When the selection shrinks, the handle follows the raw offset without snapping.
        info.anchorForOffset(offset)
    }
}

fun boundaryAnchor(
    info: SelectableText,
    crossed: Boolean,
    isStart: Boolean,
    boundary: OffsetBoundary
): SelectionAnchor {
    val range = boundary.getBoundary(if (isStart) info.startOffset else info.endOffset, info)
    // Without crossing, the start anchor takes range.start and the end anchor takes range.end.
    // Crossing swaps them, so the start handle takes range.end.
    val offset = if (crossed xor isStart) range.start else range.end
    return info.anchorForOffset(offset)
}

fun anchorAtOffset(anchor: SelectionAnchor, info: SelectableText, offset: Int): SelectionAnchor {
    // The direction is read from the bidi run at the offset. The selectable id is carried over
    // from the given anchor.
    val direction = (info.textLayout as TextLayoutResult).getBidiRunDirection(offset)
    return SelectionAnchor(direction, offset, anchor.selectableId)
}


fun filterPresent(list: ArrayList<Element?>): ElementList {
    val result = ElementList()
    for (item in list) {
        // Nulls and EmptyElement are dropped, and the remaining items keep their order.
        if (item != null && item != EmptyElement) {
            result.add(item)
        }
    }
    return result
}
}
