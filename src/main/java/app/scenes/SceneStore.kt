package app.scenes

/**
 * The home's device command use case (DeviceCommandHandler: its device source and its dispatchers) as the shortcut
 * button screen takes it (app.devices.ui.ShortcutButtonViewModel: its buttons come from the source's devices, read on
 * the use case's dispatcher).
 */
typealias SceneStore = app.device.command.DeviceCommandHandler
