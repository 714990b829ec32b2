package scene2

import app.scenes.shortcutbutton.ShortcutButtonItem

/**
 * Takes the shortcut button the user picked in the list and goes on with it.
 */
fun interface NextClickListener {
    fun onNextClick(item: ShortcutButtonItem)
}
