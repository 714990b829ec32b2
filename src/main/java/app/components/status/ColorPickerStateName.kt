package app.components.status

/**
 * The colour picker's state (its swatches and the selected one) under the name the swatch item body
 * (app.ui.compose.DashboardItemRenderer's colour picker kinds) reads it by: the state the light studio's grid
 * hands in (app.lights.StudioScreenComposable, SceneActionDispatcher kind 3).
 */
typealias ColorPickerState = app.lights.ColorPickerState
