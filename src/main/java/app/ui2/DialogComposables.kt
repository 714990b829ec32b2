package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.concurrent.futures.CallbackToFutureAdapter
import compose2.PanelButton
import com.google.common.util.concurrent.ListenableFuture
import device.AirPurifier
import device.Blind
import device.Light
import device.Outlet
import device.Speaker
import devicecontrols.applyMotorStateToAll
import devicecontrols.findPrimary
import devicecontrols.toggleAll
import devicecontrols.toggleAllSpeakers
import devicecontrols.withExclusiveL
import app.studio.Buttons
import app.studio.TopBarLayout
import layout.TopBarTitle
import app.scenes.SceneItem
import app.tokens.Dimens
import trigger.SceneState
import trigger.TriggerActions
import trigger.TriggerHeader
import trigger.triggerContent
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import app.state2.HomeSizeState
import app.state2.HomeSizeViewModel
import app.state2.SaveHomeSizeCoroutine
import app.state2.ScreenState2
import kotlin.math.roundToInt

@Composable
fun ConfirmDialog(
    state: SceneState,
    actions: TriggerActions
) {
    TopBarLayout.TopBar(
        title = TopBarTitle({ TriggerHeader(actions, state) }, 3),
        contentPadding = PaddingValues(horizontal = Dimens.spacingLarge),
        buttons = Buttons(
            confirm = PanelButton(
                title = stringResource(2132018949),
                action = actions::onConfirm
            ),
            delete = if (state.editing) {
                PanelButton(
                    title = stringResource(2132018434),
                    isDanger = true,
                    action = actions::onDeleteTrigger
                )
            } else {
                null
            }
        ),
        content = { triggerContent(state, actions) }
    )
}

// Full-screen scrim that dismisses on tap or back press, with the content box placed inside it.
@Composable
fun ModalScrim(
    visible: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(),
    shape: Shape = sheetShape(currentShapes()),
    contentAlignment: Alignment = Alignment.BottomCenter,
    backgroundColor: Color = appColors().surface,
    onDismiss: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // While this is composed, the system back press calls onDismiss instead of leaving the
    // screen.
    BackHandler { onDismiss() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(appColors().scrim.copy(alpha = 0.6f), RectangleShape)
            .clickableWithoutRipple(onDismiss),
        contentAlignment = contentAlignment
    ) {
        // Taps here that the content does not consume reach the scrim's click handler and also
        // dismiss.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .let { if (visible) it.then(Modifier.background(backgroundColor, shape)) else it }
                .navigationBarsPadding()
        ) {
            content()
        }
    }
}

/**
 * Adapts a callback-style resolver into a ListenableFuture for callers that expect Guava futures.
 */
fun <T> getFuture(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> =
    CallbackToFutureAdapter.getFuture(resolver)

// The first device decides which type all items of the scene are treated as.
fun SceneItem.toTypedDevices(): ArrayList<*> {
    // Throws NoSuchElementException when the scene has no items. Every later item is cast to the
    // first item's type, so a scene that mixes device types fails with ClassCastException.
    return when (items.first()) {
        is Light -> items.map { it as Light }.toggleAll()
        is Outlet -> items.map { it as Outlet }.findPrimary()
        is AirPurifier -> items.map { it as AirPurifier }.applyMotorStateToAll()
        is Blind -> items.map { it as Blind }.withExclusiveL()
        is Speaker -> items.map { it as Speaker }.toggleAllSpeakers()
        else -> throw NoWhenBranchMatchedException()
    }
}

/** The sizes the home size step offers, in square metres. */
private const val HOME_SIZE_MIN = 10
private const val HOME_SIZE_MAX = 500

/**
 * The home size step (RouteScreens.java and NavRouteContent.java draw it with the home size view model's state): the
 * home's size in square metres on a slider, and Confirm, which stores the size ([SaveHomeSizeCoroutine]: the step then
 * ends) and shows its progress meanwhile. [titleRes] names the step above the value (0: no title). Until the stored
 * size is loaded (size -1) the slider waits.
 */
@Composable
fun HomeSizeScreen(state: HomeSizeState, viewModel: HomeSizeViewModel, titleRes: Int = 0) {
    val size = state.size()
    TopBarLayout.Screen(
        bottomBar = Buttons(
            ButtonModel(
                text = stringResource(com.selravik.system2.R.string.btn_confirm),
                enabled = state.confirmButtonEnabled() && size >= 0,
                isLoading = state.showButtonLoading(),
            ) {
                val saving: (ScreenState2) -> ScreenState2 = { current -> ScreenState2(current.size, true, false) }
                viewModel.dispatch(saving)
                viewModel.launch { SaveHomeSizeCoroutine(viewModel, size)(this) }
            },
            null,
        ),
    ) {
        val padding = Modifier.fillMaxWidth().padding(horizontal = Dimens.HorizontalPadding, vertical = Dimens.Spacing)
        if (titleRes != 0) Text(stringResource(titleRes), modifier = padding)
        if (size >= 0) {
            Text(stringResource(com.selravik.system2.R.string.home_size_square_metres, size), modifier = padding)
            Slider(
                value = size.coerceIn(HOME_SIZE_MIN, HOME_SIZE_MAX).toFloat(),
                onValueChange = { value ->
                    val newSize = value.roundToInt()
                    val resized: (ScreenState2) -> ScreenState2 = { current -> ScreenState2(newSize, current.showButtonLoading, true) }
                    viewModel.dispatch(resized)
                },
                valueRange = HOME_SIZE_MIN.toFloat()..HOME_SIZE_MAX.toFloat(),
                modifier = padding,
            )
        }
    }
}

/** The home size step as the energy settings open it (RouteScreens.java): the same screen. */
@Composable
fun homeSizeDialog(state: HomeSizeState, viewModel: HomeSizeViewModel, titleRes: Int = 0) =
    HomeSizeScreen(state, viewModel, titleRes)

/**
 * The consumption screen over its view model (DashboardContentLambda kind 10): the view model's
 * consumption state as it changes, drawn by [UpdateComponents.showStateScaffold] with [events]
 * (back, edit, help, save).
 */
@Composable
fun SensorConfigContent(events: app.consumption.SensorConfigEvents, viewModel: app.consumption.SensorConfigViewModel) {
    val state = viewModel.state.collectAsState().value
    UpdateComponents.showStateScaffold(state as app.consumption.ConsumptionState, events)
}
