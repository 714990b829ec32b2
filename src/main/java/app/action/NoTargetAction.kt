package app.action

/** A command for no single device, room or set: every device it applies to (AllDevicesAction's other name). */
typealias NoTargetAction = AllDevicesAction
