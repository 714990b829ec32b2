package app.scenes.shortcutbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The shortcut button list (app.ui2.itemList) in the form the scene's list item passes no modifier: null = none. */
@Composable
internal fun itemList(modifier: Modifier?, items: List<ShortcutButtonItem>, onClick: (String) -> Unit) =
    app.ui2.itemList(modifier ?: Modifier, items, onClick)
