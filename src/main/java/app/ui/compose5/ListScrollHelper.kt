/*
 * Provides a status card and a panel for sound selection in Compose, plus three helpers that size
 * a RecyclerView scrollbar. SonosStatusCard adapts its flags to ActionCard. SonosPanel lays out
 * ActionList, then adds SonosModal when the dialog state is paused. computeScrollExtent,
 * computeScrollOffset and computeScrollRange share units, so callers must pass the same
 * smoothScrollbar to all three. The units are item counts when smoothScrollbar is false and pixels
 * estimated from the laid-out children when it is true.
 */
@file:JvmName("ListScrollHelper")

package app.ui.compose5

import app.R
import android.view.View
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import app.playback.ui.PlayingState
import app.playback.ui.SelectSoundState
import app.playback.ui.SelectSoundViewModel
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@Composable
fun SonosStatusCard(
    modifier: Modifier, isHighlighted: Boolean, isClickable: Boolean, isEnabled: Boolean,
    title: String, subtitle: String, onCardClick: () -> Unit, onInfoClick: () -> Unit,
) {
    // TAG holds the card heading from a string resource; the title parameter reaches only the
    // content slot.
    val TAG = stringResource(id = R.string.repeat_playlist)

    // isEnabled shows the badge, isHighlighted shows the spinner, and isClickable makes the status
    // icon tappable, routing its taps to onInfoClick.
    ActionCard(
        showBadge = isEnabled,
        isLoading = isHighlighted,
        showRefresh = isClickable,
        title = TAG,
        backgroundColorRes = 2131099790,
        onClick = onCardClick,
        onRefresh = onInfoClick,
        modifier = modifier,
        content = { Text(text = if (isHighlighted) title else subtitle) }
    )
}

/**
 * Displays the Sonos status panel.
 */
@Composable
fun SonosPanel(state: SelectSoundState, viewModel: SelectSoundViewModel) {
    ActionList(state, viewModel)
    // Only the paused state opens the modal, with no device passed; playing adds nothing beyond
    // the list.
    when (state.dialogState) {
        PlayingState.playing -> {}
        PlayingState.paused -> {
            SonosModal(
                onDismiss = viewModel::hideAllDialogs,
                onSonosConfirmed = viewModel::onSonosClicked,
                sonosDevice = null
            )
        }
    }
}

fun computeScrollExtent(
    state: RecyclerView.State, orientation: OrientationHelper, startChild: View?, endChild: View?,
    layoutManager: RecyclerView.LayoutManager, smoothScrollbar: Boolean,
): Int {
    // Returns 0 when there are no children or no items, or when either boundary view is null.
    if (layoutManager.childCount != 0 && state.itemCount != 0 && startChild != null && endChild != null) {
        if (!smoothScrollbar) {
            // Counts the visible items inclusively, e.g. positions 3 and 7 give 5.
            return abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
        }
        val extent = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
        // Uses the pixel span of the visible children, capped at the usable space, e.g. a 1200px
        // span in 1000px of space gives 1000.
        return min(orientation.totalSpace, extent)
    }
    return 0
}

fun computeScrollOffset(
    state: RecyclerView.State, orientation: OrientationHelper, startChild: View?, endChild: View?,
    layoutManager: RecyclerView.LayoutManager, smoothScrollbar: Boolean, reverseLayout: Boolean,
): Int {
    if (layoutManager.childCount != 0 && state.itemCount != 0 && startChild != null && endChild != null) {
        val minPosition = min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
        val maxPosition = max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
        // In reverse layout, items before the window are counted from the far end, e.g. 20 items
        // with positions 5 to 9 give 10.
        val itemsBefore = if (reverseLayout) {
            max(0, state.itemCount - maxPosition - 1)
        } else {
            max(0, minPosition)
        }
        if (!smoothScrollbar) {
            // Without smoothing, the offset is just the number of items ahead of the window, in
            // the same units as the extent and range.
            return itemsBefore
        }
        // Estimate the scrolled distance from the average size of the laid out items
        val laidOutArea = abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
        val itemRange = abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
        val averageItemSize = laidOutArea.toFloat() / itemRange
        // Adds how far the first child sticks out before the start padding. E.g. 500px over 5
        // items averages 100px; with itemsBefore 5 and a child starting at -30 against padding 0,
        // the result is 530.
        return Math.round(
            itemsBefore * averageItemSize + (orientation.startAfterPadding - orientation.getDecoratedStart(startChild))
        )
    }
    return 0
}

fun computeScrollRange(
    state: RecyclerView.State, orientation: OrientationHelper, startChild: View?, endChild: View?,
    layoutManager: RecyclerView.LayoutManager, smoothScrollbar: Boolean,
): Int {
    if (layoutManager.childCount != 0 && state.itemCount != 0 && startChild != null && endChild != null) {
        if (!smoothScrollbar) {
            // Without smoothing, the range is the item count, matching the item-count extent.
            return state.itemCount
        }
        val laidOutArea = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
        val laidOutRange = abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
        // Projects the total length from the average visible item size, e.g. 500px over 5 items
        // with 20 items gives 2000.
        return (laidOutArea.toFloat() / laidOutRange * state.itemCount).toInt()
    }
    return 0
}
