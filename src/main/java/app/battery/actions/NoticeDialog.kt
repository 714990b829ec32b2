package app.battery.actions

import app.ui.compose5.BatteryDialogs

/** A notice about the remote's mode is shown. */
data object NoticeDialog : BatteryDialogs()
