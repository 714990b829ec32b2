package components

/** The device icon drawer (app.ui.widgets.DeviceIcons) under the name the device row's lowered content imports it by. */
typealias DeviceIcons = app.ui.widgets.DeviceIcons
