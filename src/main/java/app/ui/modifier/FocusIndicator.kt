package app.ui.modifier

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.compose5.FocusBorderModifiers
import focus.BorderType

/** Whether the element that [interactionSource] serves holds keyboard focus, for its focus indicator. */
@Composable
fun collectFocusIndicatorState(interactionSource: InteractionSource): State<Boolean> =
    interactionSource.collectIsFocusedAsState()

/** The default focus ring in [shape] around the element while it is [focused] and [enabled]. */
fun Modifier.focusIndicator(focused: State<Boolean>, enabled: Boolean, shape: RoundedCornerShape): Modifier =
    FocusBorderModifiers.focusBorder(
        context = this,
        focused = focused,
        enabled = enabled,
        shape = shape,
        borderType = BorderType.Default,
        clipOverride = false,
        circleAdjust = false,
        paddingValues = PaddingValues(),
    )
