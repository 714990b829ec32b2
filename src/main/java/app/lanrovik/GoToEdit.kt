/*
 * Shortcut event carrying a device id; as a data class, events with equal ids are equal.
 */
package app.lanrovik

data class GoToEdit(val deviceId: String) : ShortcutItemBase()
