package app.scene.shortcut

/** Whether the shortcut screen's dialog shows (StateUpdateLambda kinds 6 and 7 open and close it). */
enum class ShortcutDialog { Open, Closed }

/** The shortcut screen's state as StateUpdateLambda kinds 6 and 7 read it: its dialog. */
data class ShortcutState(val dialog: ShortcutDialog = ShortcutDialog.Closed)
