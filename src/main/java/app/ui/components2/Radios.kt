package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.ItemSize
import listitem.LabelText
import listitem.ListItemTrailing

/** Radio rows in the compiled form the lowered screens call them (ScreenSectionsLambda's "no scene" choice). */
object Radios {
    /**
     * A list row ([ui.ListItems.ListItem]) with a radio at its end: its [title] (a [TextOnly]'s text, or any title the
     * list row takes), an optional leading [icon], its [size] (null: medium) and [trailing] radio, whose tap the whole
     * row takes; [onClick] serves rows without one. Bit 0 of [defaults] leaves [modifier] at its default.
     */
    @JvmStatic
    fun RadioButton(
        modifier: Modifier?, title: Any?, icon: Int?, size: ItemSize?, trailing: ListItemTrailing?, onClick: (() -> Unit)?,
        composer: Composer, changed: Int, defaults: Int,
    ) = ui.ListItems.ListItem(
        modifier, if (title is TextOnly) LabelText(title.header) else title, icon, size ?: ItemSize.Medium, trailing, onClick,
        composer, changed, defaults,
    )
}
