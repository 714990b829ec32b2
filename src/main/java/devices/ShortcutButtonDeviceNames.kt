package devices

// The home's shortcut buttons under the names Dispatcher2.clickPatternActions gives them.

/** A shortcut button of any kind (battery products with buttons). */
typealias ShortcutButtonDevice = app.device.model.BatteryProductItem

/** The single shortcut button: one button ([app.device.model.SingleShortcutButton.item]). */
typealias SingleButtonShortcut = app.device.model.SingleShortcutButton

/** The dual shortcut button: its buttons by index. */
typealias MultiButtonShortcut = app.device.model.DualShortcutButton

/** The multi-mode dual button remote: its buttons by index. */
typealias MultiButtonController = app.device.model.MultiModeDualButtonController
