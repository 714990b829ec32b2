package app.scenes.shortcutbutton

/**
 * Where the shortcut button selection screen goes next: back or closed, or on to assigning a click
 * pattern on a single ([SingleShortcutButtonArgs]) or dual ([DualShortcutButtonArgs]) button.
 */
sealed class ShortcutButtonNavigation

/** Back from the selection screen. */
object SelectShortcutBack : ShortcutButtonNavigation() {
    override fun toString(): String = "Back"
}

/** Closes the selection screen. */
object SelectShortcutClose : ShortcutButtonNavigation() {
    override fun toString(): String = "Close"
}
