package app.ui.compose5

/** The lights helpers under the facade name (LightsUiKt) that the scene reducers call them by. */
typealias LightsUiKt = app.ui.helpers.LightLists
