package app.ui.state

/**
 * A Compose state holder as the playlist list hands it on untyped (app.devices.ui.HomeContentBuilder kind 2: whether
 * the chosen audio source plays shuffled).
 */
typealias ComposeState = androidx.compose.runtime.MutableState<*>
