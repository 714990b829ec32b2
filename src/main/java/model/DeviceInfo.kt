package model

/** A device offered in a speaker picker's card list (app.ui.compose.DashboardItemRenderer kind 13): a speaker. */
typealias DeviceInfo = app.device.model.Speaker
