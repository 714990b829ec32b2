package app.ui.compose5

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// A button's interaction states under the holders app.ui2's IconTextButton (ChipButtons.kt) reads them through
// (the file facades the states were merged into): hover here, focus in QrScannerScreens, press in PressStates.

/** The hover state of an interaction source, as ChipButtons reads it. */
object AnimationUtils2 {
    /** Whether a pointer hovers over the component ([rememberHoverState]). */
    @Composable
    fun rememberVisibilityState(interactionSource: InteractionSource): State<Boolean> = rememberHoverState(interactionSource)
}

/** The pressed state of an interaction source, as ChipButtons reads it. */
object PressStates {
    /** Whether the component is pressed: set on press, cleared on release or cancel (AnimationUtils2.kt's rememberPressedState). */
    @Composable
    fun rememberPressedState(interactionSource: InteractionSource): MutableState<Boolean> =
        app.ui.compose5.rememberPressedState(interactionSource)
}
