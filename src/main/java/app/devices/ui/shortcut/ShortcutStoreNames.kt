package app.devices.ui.shortcut

// The shortcut button screen's device source (ShortcutButtonViewModel's `scenesRepository.store.scenes`), in a package
// of its own and imported by name, so the home's other pieces' unresolved `store` / `scenes` reads don't bind to them.

/** The device source of the shortcut button screen's use case (its repository), whose devices the screen lists. */
internal val app.device.command.DeviceCommandHandler.store get() = repository

/** The home's devices as the source keeps them (ShortcutSceneManager.devices), under the name the screen reads. */
internal val app.home3.ShortcutSceneManager.scenes get() = devices
