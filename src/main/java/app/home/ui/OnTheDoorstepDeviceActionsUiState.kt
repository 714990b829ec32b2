package app.home.ui

import app.doorstep.OnTheDoorstepDeviceCard

/** The "on the doorstep" device actions screen: one card per device, and whether they still load. */
data class OnTheDoorstepDeviceActionsUiState(
    val items: List<OnTheDoorstepDeviceCard>,
    val isLoading: Boolean,
) {
    /**
     * The form the doorstep view model (app.home4.DeviceListViewModel) builds it in: the cards as the use case's
     * combined flow hands them on, untyped (OnTheDoorstepDevicesUseCase.observeDeviceCards combines through
     * DeviceFlowCombineSuspendLambda, whose result is Any?); they are the cards' list.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(items: Any?, isLoading: Boolean) : this(items as List<OnTheDoorstepDeviceCard>, isLoading)
}
