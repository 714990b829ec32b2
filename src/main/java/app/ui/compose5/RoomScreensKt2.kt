/*
 * Compose screens that show a room's devices and let the user move devices in or out, plus helpers
 * for navigation and Hilt. RoomScreen collects the view model's room state and resource status. It
 * builds a MoveInDeviceNavigator once, reacts to status changes in an effect, and hands everything
 * to RoomContent. RoomContent draws nothing while loading or without a room model. Otherwise it
 * lays out a top bar action, a bottom pair of buttons, and either an empty state or the
 * participants section. The navigation helpers register graphs and destinations and record each
 * destination provider by route.
 */
@file:JvmMultifileClass
@file:JvmName("RoomScreensKt2")

package app.ui.compose5

import app.R
import app.devices.ui2.RoomCardModel
import app.dialog.ManageRoomNavigator
import app.navigation.DestinationProvider
import app.navigation.NavGraphProvider
import app.rooms.state.MoveInDeviceNavigator
import app.rooms.state.RoomDevicesSummaryUiState
import app.rooms.ui.RoomDetailViewModel2
import app.routing.DestinationRegistry
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants
import app.ui2.CardLayouts
import app.ui2.RoomDevices
import app.ui2.SecondaryActionButton
import app.ui2.SimpleTopAppBarWithMenu
import app.ui2.TextBlock
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * Shows the device count label, then either an offline-devices card whose caption calls
 * onMoreClick or a spacer, and then the device list. Either way a Space2x gap sits above the list.
 */
@Composable
private fun ParticipantsSection(
    room: RoomCardModel,
    onMoreClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.Space2x),
    ) {
        // The device count is passed as the format argument, so a room with three devices fills in
        // 3.
        ComposeVariants.secondary.textFieldLabel(
            text = androidx.compose.ui.res.stringResource(
                R.string.stateful_content_picker_placeholder,
                room.devices.size,
            ),
        )

        if (room.containsOfflineDevices) {
            CardLayouts.plainCard(
                modifier = Modifier.padding(bottom = Dimens.Space2x),
                title = androidx.compose.ui.res.stringResource(R.string.search_social_coming_soon_tag),
                subtitle = androidx.compose.ui.res.stringResource(R.string.search_results_title_games),
                caption = androidx.compose.ui.res.stringResource(R.string.vertical_section_educational_tag),
                onCaptionClick = onMoreClick,
            )
        } else {
            Spacer(modifier = Modifier.height(Dimens.Space2x))
        }

        RoomDevices(room)
    }
}

@Composable
internal fun RoomContent(
    state: RoomDevicesSummaryUiState,
    transferInNavigator: MoveInDeviceNavigator,
    isTransferInDevicesLoading: Boolean,
) {
    // Both early returns leave this composable empty, so nothing is drawn while loading or before
    // a room model arrives.
    if (state.isLoading) return
    val room = state.roomModel ?: return
    // The bottom bar's pending flag comes from isTransferInDevicesLoading, which RoomScreen
    // derives from the resource status. Both the top bar and the bottom bar route transfer-out
    // clicks to the same navigator method.
    SimpleTopAppBarWithMenu(
        topBar = {
            RoomTopBarAction(
                state = state,
                onTransferOutDevicesClick = { transferInNavigator.onTransferOutDevicesClick() },
            )
        },
        bottomBar = {
            RoomActionButton(
                state = state,
                onTransferInDevicesClick = { transferInNavigator.onTransferInDevicesClick() },
                onTransferOutDevicesClick = { transferInNavigator.onTransferOutDevicesClick() },
                isTransferOutDevicesLoading = isTransferInDevicesLoading,
            )
        },
        content = {
            if (room.devices.isEmpty()) {
                // Exactly one item is added. It is the empty state when the room has no devices,
                // otherwise the participants section.
                item { EmptyState() }
            } else {
                item {
                    ParticipantsSection(
                        room = room,
                        onMoreClick = { transferInNavigator.onMoreClick() },
                    )
                }
            }
        },
    )
}

/**
 * Pairs a transfer-in action with a transfer-out action, each enabled by its own state flag, and
 * passes the loading flag as pendingButton.
 */
@Composable
fun RoomActionButton(
    state: RoomDevicesSummaryUiState,
    onTransferInDevicesClick: () -> Unit,
    onTransferOutDevicesClick: () -> Unit,
    isTransferOutDevicesLoading: Boolean,
) {
    val buttonLabel = androidx.compose.ui.res.stringResource(R.string.turn_on_all)
    val text = androidx.compose.ui.res.stringResource(R.string.choose_hour_activatelightpoint)
    SecondaryActionButton(
        text = buttonLabel,
        onClick = onTransferInDevicesClick,
        onSecondaryClick = onTransferOutDevicesClick,
        secondaryText = text,
        isEnabled = state.canTransferInDevices,
        isSecondaryEnabled = state.canTransferOutDevices,
        pendingButton = isTransferOutDevicesLoading,
        iconResId = 2131231525,
        secondaryIconResId = 2131231072,
    )
}

@Composable
private fun EmptyState() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.Space2x),
    ) {
        // fillMaxSize followed by wrapContentSize centres the image in the available space at its
        // own size. aspectRatio(1f) keeps it square before its corners are clipped.
        Image(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_md_list_s),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .wrapContentSize()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(androidx.compose.ui.res.dimensionResource(2131166124))),
        )
        ComposeVariants.secondary.textFieldLabel(
            text = androidx.compose.ui.res.stringResource(R.string.swve_vertical_banner_new_tag),
            modifier = Modifier.padding(vertical = Dimens.Space2x),
        )
        ComposeVariants.primary.textFieldLabel(
            text = androidx.compose.ui.res.stringResource(R.string.swve_usecases_participation_button_turn_on_all),
        )
    }
}

@Composable
internal fun RoomScreen(
    onBackClick: ManageRoomNavigator,
    viewModel: RoomDetailViewModel2 = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so new
    // values are only taken while the screen is visible.
    val uiState by viewModel.roomUiState.collectAsStateWithLifecycle()
    val status by viewModel.resourceStatusFlow.collectAsStateWithLifecycle()

    // remember has no keys, so the navigator is created once and keeps the roomId from the first
    // collected state.
    val transferInNavigator = remember { MoveInDeviceNavigator(onBackClick, uiState.roomId, viewModel) }

    // The effect restarts for each distinct status value and hands it to the view model together
    // with the navigator.
    LaunchedEffect(status) {
        viewModel.onResourceStatusChanged(onBackClick, status)
    }

    // status.isLoading() becomes the pending state of the bottom button.
    RoomContent(uiState, transferInNavigator, status.isLoading())
}

@Composable
private fun RoomTopBarAction(
    state: RoomDevicesSummaryUiState,
    onTransferOutDevicesClick: () -> Unit,
) {
    TextBlock(
        text = androidx.compose.ui.res.stringResource(R.string.choose_hour_activatelightpoint),
        enabled = state.canTransferOutDevices,
        iconResId = 2131231072,
        onClick = onTransferOutDevicesClick,
    )
}

// Adds the graph as a nested navigation graph starting at its start destination.
context(NavGraphBuilder, NavController)
fun registerNavGraph(graph: NavGraphProvider) {
    navigation(
        route = graph.route,
        startDestination = graph.startDestination.destination.route,
    ) {
        // register receives both the nested builder and the outer NavController. The
        // this@NavController label selects the context receiver rather than the lambda's own
        // builder.
        graph.register(this, this@NavController)
    }
}

context(NavGraphBuilder, NavController)
fun registerDestination(provider: DestinationProvider) {
    provider.register(this@NavGraphBuilder, this@NavController)
    // After registering, the provider goes into the shared registry map under its route, so a
    // later provider with the same route replaces the earlier entry.
    DestinationRegistry.providers[provider.destination.route] = provider
}

// Pops the back stack, or finishes the hosting activity when nothing is left to pop.
fun NavController.popBackStackOrFinish() {
    // popBackStack returns false when nothing could be popped, and only in that case is the
    // activity finished.
    val activity = context.findActivity()
    if (!popBackStack()) {
        activity.finish()
    }
}

// Copies the extras and stores the callback under Hilt's creation callback key.
@Suppress("UNCHECKED_CAST")
fun <T> CreationExtras.withViewModelCreationCallback(callback: (T) -> ViewModel): MutableCreationExtras {
    val extras = MutableCreationExtras(this)
    // The cast to T is unchecked, so the factory's type is only checked when Hilt invokes the
    // callback.
    extras[HiltViewModelFactory.CREATION_CALLBACK_KEY] = { factory -> callback(factory as T) }
    return extras
}
