package app.battery.actions

import app.ui.compose5.BatteryDialogs

/** A change is being saved: the loading overlay is shown. */
data object LoadingDialog : BatteryDialogs()
