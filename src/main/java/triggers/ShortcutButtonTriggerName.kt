package triggers

/** A scene trigger on a shortcut button's click pattern (the button, its index, the pattern). */
typealias ShortcutButtonTrigger = app.scene.trigger.ControllerTrigger
