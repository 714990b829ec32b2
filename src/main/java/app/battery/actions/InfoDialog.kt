package app.battery.actions

import app.ui.compose5.BatteryDialogs

/** The information dialog about the remote's modes is shown. */
data object InfoDialog : BatteryDialogs()
