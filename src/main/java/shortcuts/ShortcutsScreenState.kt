package shortcuts

import scene.UserScene

/**
 * The shortcut list's state (app.injection.ActionDispatcher2 kind 28 draws it: a heading, its text, one row per item,
 * then a footer): the user scenes the home's shortcuts start, in list order.
 */
data class ShortcutsScreenState(
    val items: List<UserScene> = emptyList(),
)
