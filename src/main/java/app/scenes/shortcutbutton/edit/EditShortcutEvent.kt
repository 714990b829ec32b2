package app.scenes.shortcutbutton.edit

/** What the edit-shortcut-button-trigger screen asks of its host (ScreenEventHandler kind 12): done, back, close. */
enum class EditShortcutEvent { DONE, BACK, CLOSE }

/** The edit-shortcut-button-trigger screen's events under the name its host compares them by. */
object EditShortcutEvents {
    val DONE = EditShortcutEvent.DONE
    val BACK = EditShortcutEvent.BACK
    val CLOSE = EditShortcutEvent.CLOSE
}
