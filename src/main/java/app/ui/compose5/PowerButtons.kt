package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.buttons.ToggleButtons

/** The plug's power button in the compiled form its detail body (app.ui.overlay.StudioComposable kind 3) calls. */
object PowerButtons {

    /** The round power button ([ToggleButtons.ToggleButton]): [iconRes], on while [checked], a tap calls [onToggle]. */
    @JvmStatic
    fun PowerToggle(
        iconRes: Int,
        checked: Boolean,
        contentDescription: String?,
        sizeRes: Int,
        enabled: Boolean,
        onToggle: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = ToggleButtons.ToggleButton(Modifier, iconRes, checked, contentDescription, sizeRes, enabled, onToggle, composer, changed, 0)
}
