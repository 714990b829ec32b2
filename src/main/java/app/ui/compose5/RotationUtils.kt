/*
 * Builds a confirmation screen, plus an angle helper and a shadow modifier. The screen puts a top
 * bar, a done button and a remembered action handler into a top-bar layout, and the button is
 * enabled by the state's isConfirmed flag. degreesToQuarterTurns maps right angles to counts of
 * quarter turns, and withShadow adds a shadow layer only when it is needed.
 */
@file:JvmName("RotationUtils")

package app.ui.compose5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.devices.ui.SceneScreenState
import app.devices.ui.ScreenSectionsLambda
import app.devices.ui.ShortcutButtonViewModel

@androidx.compose.runtime.Composable
fun showConfirmationContent(
    state: SceneScreenState,
    viewModel: ShortcutButtonViewModel,
) {
    val topBar = app.studio.TopBar(
        title = ScreenSectionsLambda(state, viewModel, 0),
    )
    val contentPadding = PaddingValues(horizontal = app.tokens.Dimens.horizontalPadding)
    val doneLabel = app.ui2.stringResource(2132018949)
    // Remembered per view model, so the button keeps the same click reference across
    // recompositions.
    val onDone = androidx.compose.runtime.remember(viewModel) { viewModel::onDoneClicked }
    val doneButton = compose2.PanelButton(
        label = doneLabel,
        enabled = state.isConfirmed,
        onClick = onDone,
    )
    val buttons = app.studio.Buttons(
        primaryButton = doneButton,
    )
    val handler = androidx.compose.runtime.remember(state, viewModel) {
        app.home2.SceneActionHandler(
            state = state,
            viewModel = viewModel,
            index = 2,
        )
    }

    app.studio.TopBarLayout.Screen(
        title = topBar,
        actions = buttons,
        padding = contentPadding,
        handler = handler,
    )
}

/**
 * Only exact right angles are accepted; e.g. 270 gives 3, while -90 or 360 throw.
 */
fun degreesToQuarterTurns(degrees: Int): Int = when (degrees) {
    0 -> 0
    90 -> 1
    180 -> 2
    270 -> 3
    else -> throw IllegalArgumentException("Invalid rotation: $degrees")
}

fun Modifier.withShadow(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation > 0.dp,
    spotColor: Color = DefaultShadowColor,
): Modifier {
    // The ambient colour is fixed to the default; only the spot colour can be chosen.
    val ambientColor = DefaultShadowColor

    // Zero elevation with no clipping returns the receiver unchanged and skips the graphics layer.
    // clip defaults to true only when elevation is positive.
    return if (elevation > 0.dp || clip) {
        this.then(
            Modifier.graphicsLayer {
                shadowElevation = elevation.toPx()
                this.shape = shape
                this.clip = clip
                ambientShadowColor = ambientColor
                spotShadowColor = spotColor
            },
        )
    } else {
        this
    }
}
