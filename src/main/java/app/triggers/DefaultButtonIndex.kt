package app.triggers

/** A numbered button of a shortcut button or remote (DefaultButtonIndex(0): its first button). */
typealias DefaultButtonIndex = app.scene.trigger.IndexedTrigger
