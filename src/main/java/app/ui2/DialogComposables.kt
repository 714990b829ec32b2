package app.ui2

import androidx.activity.compose.BackHandler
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
