package app.ui.compose5

/** The shared group-end helpers (app.ui.compose) under the package kit's stepper imports them from. */
typealias ComposeHelpers = app.ui.compose.ComposeHelpers
