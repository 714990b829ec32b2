@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui2

import designsystem.SettingsListScaffold as ContentScaffold
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.selection.ClicksCounter
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextDragObserver
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastForEach
import app.activitylog.ActivityLogViewModel
import app.ui2.DividerOrientation
import app.tokens.Dimens
import app.tokens.LocalAppTheme
import app.ui2.selection.TextFieldMouseSelectionObserver
import app.update.state.Ipv4Endpoint
import app.update.state.Ipv6HubAddress
import app.update.state.NetworkEndpoint
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLog
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLogRequestStatus
import java.net.InetAddress
import kotlin.coroutines.cancellation.CancellationException

@Composable
fun showTitle(title: String) {
    val headings = LocalAppTheme.current.headings
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = Dimens.spaceLarge, vertical = Dimens.spaceLarge),
        style = headings.medium
    )
}

@Composable
fun showErrorText(errorText: String) {
    val headings = LocalAppTheme.current.headings
    Text(
        text = errorText,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally)
            .padding(vertical = Dimens.spaceLarge),
        textAlign = TextAlign.Center,
        style = headings.medium
    )
}

@Composable
fun showActivityLogItem(activityLog: ActivityLog) {
    Row(
        modifier = Modifier
            .padding(horizontal = Dimens.spaceLarge, vertical = Dimens.spaceLarge)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(activityLog.iconDrawableId), contentDescription = null)
        Column {
            Text(
                text = activityLog.deviceName,
                modifier = Modifier.padding(horizontal = Dimens.spaceSmall),
                color = appColors().textPrimary,
                style = LocalAppTheme.current.typography.labelPrimary
            )
            Text(
                text = "${stringResource(activityLog.valueStringRes)} \u2022 ${activityLog.time}",
                modifier = Modifier.padding(horizontal = Dimens.spaceSmall),
                color = appColors().textSecondary,
                style = LocalAppTheme.current.typography.labelSecondary
            )
        }
    }
    AppDivider(Modifier.padding(horizontal = Dimens.spaceLarge), DividerOrientation.Horizontal)
}

@Composable
fun showLoadingIndicator() {
    ProgressIndicator(
        Modifier
            .padding(top = Dimens.spaceXLarge)
            .fillMaxWidth(),
        0f,
        true,
        false,
        0f,
        0f
    )
}

@Composable
fun ActivityLogScreen(
    viewModel: ActivityLogViewModel,
    onBackPressed: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    val status = uiState.status
    val logsMap = uiState.logsMap

    val onRefreshLogs = { viewModel.refresh() }

    ActivityLogContent(
        status = status,
        activityLogMap = logsMap,
        onRefreshLogs = onRefreshLogs,
        onBackPressed = onBackPressed
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActivityLogContent(
    status: ActivityLogRequestStatus,
    activityLogMap: Map<String, List<ActivityLog>>,
    onRefreshLogs: () -> Unit,
    onBackPressed: () -> Unit
) {
    // While loading, the pull-refresh indicator shows and the list holds only the loading item,
    // hiding any existing logs.
    val isLoading = status == ActivityLogRequestStatus.LOADING
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isLoading,
        onRefresh = { onRefreshLogs() }
    )

    ContentScaffold(
        modifier = Modifier.pullRefresh(pullRefreshState),
        topBar = { AppTopBar(onBackPressed = onBackPressed) }
    ) {
        if (status == ActivityLogRequestStatus.LOADING) {
            item { showLoadingIndicator() }
        } else {
            // Sections appear in the map's iteration order, each as a title followed by its logs.
            activityLogMap.forEach { (title, logs) ->
                item { showTitle(title) }
                items(logs) { showActivityLogItem(it) }
            }
        }
    }
}

/** Waits on the main pass until every pointer of the event has gone up. */
suspend fun AwaitPointerEventScope.awaitMainIdle(): PointerEvent {
    var event = awaitPointerEvent(PointerEventPass.Main)
    // Loops until a single event reports every pointer up, counting ups that were already
    // consumed, and returns that event.
    while (!event.changes.fastAll { it.changedToUpIgnoreConsumed() }) {
        event = awaitPointerEvent(PointerEventPass.Main)
    }
    return event
}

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

fun toInetAddress(endpoint: NetworkEndpoint): InetAddress {
    // This `when` has no `else`, so any new `NetworkEndpoint` subtype fails to compile until it is
    // handled here and in `isRoutableAddress`.
    return when (endpoint) {
        is Ipv4Endpoint -> endpoint.address
        is Ipv6HubAddress -> endpoint.address
    }
}

fun isAllCompleted(event: PointerEvent): Boolean {
    // True only if every change comes from a mouse. An empty change list also yields true.
    return event.changes.fastAll { it.type == PointerType.Mouse }
}

fun isRoutableAddress(endpoint: NetworkEndpoint): Boolean {
    val address = when (endpoint) {
        is Ipv4Endpoint -> endpoint.address
        is Ipv6HubAddress -> endpoint.address
    }
    // Only loopback and link-local addresses are rejected. Site-local and all other addresses
    // count as routable.
    return !address.isLoopbackAddress && !address.isLinkLocalAddress
}
