package app.rooms.ui

import app.lights.model.SwatchActions
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch

/**
 * A swatch's click in a light's last used swatches row (SceneUiComponents.LastUsedSwatchesRow): the
 * swatch goes to the row's actions.
 */
class ActionDispatcher(private val actions: SwatchActions, private val swatch: ColorSwatch) : () -> Unit {
    override fun invoke() = actions.onColorSelected(swatch)
}
