package buttons

/** A remote with several buttons (its buttons by index: app.device.model.ShortcutButton.items). */
typealias MultiButtonDevice = app.device.model.ShortcutButton
