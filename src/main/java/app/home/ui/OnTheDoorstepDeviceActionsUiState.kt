package app.home.ui

import app.doorstep.OnTheDoorstepDeviceCard

/** The "on the doorstep" device actions screen: one card per device, and whether they still load. */
data class OnTheDoorstepDeviceActionsUiState(
    val items: List<OnTheDoorstepDeviceCard>,
    val isLoading: Boolean,
)
