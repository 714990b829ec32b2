package app.ui.compose5

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import app.roomdevice.RoomDeviceRemovalAction
import app.ui2.BackButton
import colorpicker.ColorPickerState

/** The colour picker panel's top bar (ActionsPanel): back ([RoomDeviceRemovalAction.onBack]). */
@Composable
fun BoxScope.ActionsPanelTopBar(actions: RoomDeviceRemovalAction) {
    BackButton(onClick = actions::onBack)
}

/**
 * The colour picker panel's grid: one swatch per colour of [state], the selected one outlined; a tap
 * on another swatch picks it ([RoomDeviceRemovalAction.onColorSelected]).
 */
fun LazyGridScope.colorPickerItems(state: ColorPickerState, actions: RoomDeviceRemovalAction) {
    items(state.colors, key = { it.name }) { swatch ->
        ColorSwatchItem(swatch, swatch == state.selectedColor, actions::onColorSelected)
    }
}
