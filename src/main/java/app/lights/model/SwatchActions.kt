package app.lights.model

import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch

/**
 * What the scene bar and the last used swatches row of a light in a scene call (SceneUiComponents'
 * SceneActionsBar and LastUsedSwatchesRow; DeviceControlViewModel implements it): back, edit, save,
 * more colours and a swatch pick.
 */
interface SwatchActions {
    fun goBack()

    fun goToEdit()

    fun saveScene()

    fun onMoreColorsClick()

    fun onColorSelected(swatch: ColorSwatch)
}
