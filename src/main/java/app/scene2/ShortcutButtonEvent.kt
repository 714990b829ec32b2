package app.scene2

/** What the add-shortcut-button-trigger screen asks of its host (ScreenEventHandler kind 2): go on, go back, close. */
enum class ShortcutButtonEvent { NEXT, BACK, CLOSE }

/** The add-shortcut-button-trigger screen's events under the name its host compares them by. */
object ShortcutButtonEvents {
    val NEXT = ShortcutButtonEvent.NEXT
    val BACK = ShortcutButtonEvent.BACK
    val CLOSE = ShortcutButtonEvent.CLOSE
}
