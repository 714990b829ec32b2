package components

import androidx.annotation.DrawableRes

// The slots of a lowered list item (screens.ListItems.ListItem; LambdaDispatcher kind 3, the sensor placement list).

/** How strongly an item's title is set. */
enum class ItemEmphasis { Default, Emphasised }

/** An item's leading icon. */
class IconLeading(@DrawableRes val iconRes: Int)

/** An item's trailing check mark, set while [checked]. */
class CheckTrailing(val checked: Boolean)
