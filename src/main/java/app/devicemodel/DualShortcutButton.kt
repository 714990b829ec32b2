package app.devicemodel

/** app.device.model.DualShortcutButton under the package app.estimate.ScreenEventHandler imports it from. */
typealias DualShortcutButton = app.device.model.DualShortcutButton
