package app.devices.ui

import energy.settings.ZenveVoViewModel

/** HomeStateLambda's last kind hands its energy state update to the profile view model under this name. */
fun ZenveVoViewModel.updateUiState(updater: Function1<*, *>) = updateState(updater)
