package app.navigation.destinations

import app.devices.edit.DeviceEditParams
import app.devices.edit.DeviceEditViewModel

/**
 * Hands the device edit its model and saves it (ScreenActionReference kind 27: the picked devices' device set, or the
 * one picked device), as the other add-flow steps do through setCreateEditModel.
 */
internal fun DeviceEditViewModel.dispatchEdit(params: DeviceEditParams) = setCreateEditModel(params)
