package app.navigation.destinations

import app.devices.edit.DeviceEditParams
import app.devices.edit.DeviceEditViewModel

/**
 * Hands the device edit its model and saves it (ScreenActionReference kind 27: the picked devices' device set, or the
 * one picked device), as the other add-flow steps do through setCreateEditModel.
 */
internal fun DeviceEditViewModel.dispatchEdit(params: DeviceEditParams) = setCreateEditModel(params)

// The first-form name of the add flow's type pickers' navigation (ScreenActionReference kinds 12-24): `navigator`.

/** The air purifier picker's navigation (its fragment's nav controller). */
internal val app.devices.onboarding.AirPurifierTypeSelector.navigator: androidx.navigation.NavController
    get() = fragment

/** The blinds picker's navigation (its nav controller field). */
internal val app.devices.onboarding.BlindsTypeSelector.navigator: androidx.navigation.NavController
    get() = viewModel
