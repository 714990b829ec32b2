package app.ui2

import app.ui.dialogs.ConfirmationState

// The confirmation state's flags under the names the home residents confirmation reads them by
// (DeviceSelectionScreenKt.HomeResidentsConfirmation).

/** Whether the confirm button takes clicks ([ConfirmationState.confirmButtonEnabled]). */
val ConfirmationState.isButtonEnabled: Boolean get() = confirmButtonEnabled

/** Whether the confirm button shows progress ([ConfirmationState.showButtonLoading]). */
val ConfirmationState.isLoading: Boolean get() = showButtonLoading
