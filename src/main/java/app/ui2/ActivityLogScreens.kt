/*
 * Renders an activity log screen that groups log entries under titled sections and reloads them
 * with pull-to-refresh, plus separate helpers for pointer input and network endpoints.
 * ActivityLogScreen collects the view model's state and passes the status, grouped logs and
 * callbacks to ActivityLogContent. ActivityLogContent fills a scrollable scaffold with either a
 * loading row or the sections, and a refresh gesture goes back to the view model through
 * onRefreshLogs. The endpoint helpers unwrap the InetAddress from the two supported
 * NetworkEndpoint kinds and throw IllegalArgumentException for any other kind.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui2

import designsystem.SettingsListScaffold as ContentScaffold
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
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
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.util.fastAll
import app.activitylog.ActivityLogViewModel
import app.components.DividerOrientation
import app.tokens.Dimens
import app.tokens.LocalAppTheme
import app.update.state.Ipv4Endpoint
import app.update.state.Ipv6HubAddress
import app.update.state.NetworkEndpoint
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLog
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLogRequestStatus
import java.net.InetAddress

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
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Image(painter = painterResource(activityLog.iconDrawableId), contentDescription = null)
        Column {
            Text(
                text = activityLog.deviceName,
                modifier = Modifier.padding(horizontal = Dimens.spaceSmall),
                color = appColors().textPrimary,
                style = LocalAppTheme.current.typography.labelPrimary
            )
            // The second line joins the resolved status string and the time with a bullet, for
            // example "Connected • 10:42".
            Text(
                text = "${stringResource(activityLog.valueStringRes)} \u2022 ${activityLog.time}",
                modifier = Modifier.padding(horizontal = Dimens.spaceSmall),
                color = appColors().textSecondary,
                style = LocalAppTheme.current.typography.labelSecondary
            )
        }
    }
    // The divider follows every row, including the last row of a section.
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
    // collectAsState makes this screen recompose on each new uiState emission, so status and
    // logsMap always match the latest state.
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
    status: ActivityLogRequestStatus?,
    activityLogMap: Map<String, List<ActivityLog>>,
    onRefreshLogs: () -> Unit,
    onBackPressed: () -> Unit
) {
    // A null status counts as not loading, so the log sections are shown.
    val isLoading = status == ActivityLogRequestStatus.LOADING
    // The same isLoading value drives both the pull gesture state and the indicator below, so the
    // spinner stays visible until the view model leaves LOADING.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isLoading,
        onRefresh = { onRefreshLogs() }
    )

    // The Box lets the refresh indicator draw on top of the scaffold's list instead of scrolling
    // with it.
    Box {
        ContentScaffold(
            modifier = Modifier.pullRefresh(pullRefreshState),
            topBar = { AppTopBar(onBackPressed = onBackPressed) }
        ) {
            // While loading, only the progress row is emitted and any logs already loaded are
            // hidden until the request ends.
            if (status == ActivityLogRequestStatus.LOADING) {
                item { showLoadingIndicator() }
            } else {
                // Sections appear in the map's iteration order, each as a title item followed by
                // its logs; an empty map gives a list with no items.
                activityLogMap.forEach { (title, logs) ->
                    item { showTitle(title) }
                    items(logs) { showActivityLogItem(it) }
                }
            }
        }
        PullRefreshIndicator(
            refreshing = isLoading,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/** Waits on the main pass until every pointer of the event has gone up. */
suspend fun AwaitPointerEventScope.awaitMainIdle(): PointerEvent {
    var event = awaitPointerEvent(PointerEventPass.Main)
    // The loop ends only on an event in which every change went up, ignoring consumption; an event
    // with no changes passes fastAll at once and is returned.
    while (!event.changes.fastAll { it.changedToUpIgnoreConsumed() }) {
        event = awaitPointerEvent(PointerEventPass.Main)
    }
    return event
}

fun toInetAddress(endpoint: NetworkEndpoint): InetAddress {
    // Only these two `NetworkEndpoint` kinds are known; any other is refused, so a new one must be
    // handled here and in `isRoutableAddress`.
    return when (endpoint) {
        is Ipv4Endpoint -> endpoint.address
        is Ipv6HubAddress -> endpoint.address
        else -> throw IllegalArgumentException("Unknown endpoint kind: $endpoint")
    }
}

fun isAllCompleted(event: PointerEvent): Boolean {
    // Returns true only when every change in the event came from a mouse; an event with no changes
    // also returns true, because fastAll holds on an empty list.
    return event.changes.fastAll { it.type == PointerType.Mouse }
}

fun isRoutableAddress(endpoint: NetworkEndpoint): Boolean {
    val address = when (endpoint) {
        is Ipv4Endpoint -> endpoint.address
        is Ipv6HubAddress -> endpoint.address
        else -> throw IllegalArgumentException("Unknown endpoint kind: $endpoint")
    }
    return !address.isLoopbackAddress && !address.isLinkLocalAddress
}
