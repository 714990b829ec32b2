package roompicker

// A device's room picker (the edit device screen) under the names its lowered room rows
// (app.ui.compose.DashboardItemRenderer kind 4) read: the screen's state and what its rows call.

/** The picker's state: the room picked and the rooms offered. */
typealias RoomPickerState = app.devicesettings.EditDeviceState

/** What a room row calls: the picker's selection ([app.devicesettings.SelectionStore.select]). */
typealias RoomPickerActions = app.devicesettings.SelectionStore
