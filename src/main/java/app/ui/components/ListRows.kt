package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The list rows ComposeScreenContent draws, in their compiled form: the rows of ui.ListItems under this name. */
object ListRows {

    @JvmStatic
    fun Item(
        modifier: Modifier?, title: Any?, icon: Int?, size: ItemSize, trailing: listitem.ListItemTrailing?,
        onClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) = ui.ListItems.ListItem(modifier, title, icon, size, trailing, onClick, composer, changed, defaults)
}
