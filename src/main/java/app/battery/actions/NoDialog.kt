package app.battery.actions

import app.ui.compose5.BatteryDialogs

/** No dialog is shown. */
data object NoDialog : BatteryDialogs()
