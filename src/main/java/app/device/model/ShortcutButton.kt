package app.device.model

/** A shortcut button or remote: the scenes and actions linked to its buttons, by trigger. */
interface ShortcutButton {
   val items: Map<*, *>
}
