package app.shortcuts

import app.device.model.BatteryProductItem

/** A device row of the shortcut button screen (app.dashboard.ActionLambda kind 16): the device it shows. */
data class ShortcutDeviceItem(val device: BatteryProductItem)
