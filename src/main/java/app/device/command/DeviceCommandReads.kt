package app.device.command

import app.home3.ShortcutSceneManager

/** The home's devices behind the commands (its repository), under the name the list loader reads it by. */
internal val DeviceCommandHandler.shortcutSceneManager: ShortcutSceneManager get() = repository
