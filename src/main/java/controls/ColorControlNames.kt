package controls

/**
 * What a light's colour swatch items (app.ui.compose.DashboardItemRenderer kind 11) call: the colour picker's
 * listener ([app.lights.ColorPickerListener.onColorSelected]).
 */
typealias ColorControlViewModel = app.lights.ColorPickerListener
