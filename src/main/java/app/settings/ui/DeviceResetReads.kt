package app.settings.ui

import app.devices5.DeviceRepository

/*
 * The device repository's states under the names the hub location's reset (deviceResetCoroutine) reads.
 */

/** The hub as last loaded. */
internal val DeviceRepository.hubState get() = hubStateFlow

/** The home's devices by id. */
internal val DeviceRepository.devicesState get() = devicesStateFlow
