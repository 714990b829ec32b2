package app.hub3

import ui.text.TextValue

/**
 * ErrorStateUpdater picks which no-internet flag to set from isOldHub, so it never sets both.
 */
data class JalraViaUpdateHubState(
    val title: TextValue,
    val body: TextValue,
    val statusText: TextValue?,
    val progressText: TextValue?,
    val animation: Int,
    val showNextButton: Boolean,
    val showFactoryReset: Boolean,
    val showNoInternet: Boolean,
    val isOldHub: Boolean,
    val showNoInternetOldHub: Boolean
)
